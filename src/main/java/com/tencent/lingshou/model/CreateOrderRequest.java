/*
 * Body of every create call; Gson sends merchantId as merchant_id.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class CreateOrderRequest {

    private String merchantId;
}
