/*
 * Answer of DataApi.get; data stays a raw JsonArray of whatever rows were stored.
 */
package com.tencent.lingshou.model;

import com.google.gson.JsonArray;

import lombok.Data;

@Data
public class GetResponse {

    private Integer code;
    private String msg;
    private JsonArray data;
}
