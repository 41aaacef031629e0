/*
 * Answer of a create call; data_source_id fills dataSourceId for the add calls.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class CreateOrderResponse {

    private Integer code;
    private String msg;
    private String dataSourceId;
}
