/*
 * Body of addWxappVisitPage: the data source id and its days.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxappVisitPageRequest {

    private String dataSourceId;
    private List<AddWxappVisitPageRawMsg> rawMsg;
}
