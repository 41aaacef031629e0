/*
 * Body of addWxArticleTotal: the data source id and raw_msg entries.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxArticleTotalRequest {

    private String dataSourceId;
    private List<AddWxArticleTotalRawMsg> rawMsg;
}
