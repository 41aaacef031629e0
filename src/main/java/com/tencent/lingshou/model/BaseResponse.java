/*
 * Answer of each add call; only 2xx answers are parsed into it.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class BaseResponse {

    private Integer code;
    private String msg;
}
