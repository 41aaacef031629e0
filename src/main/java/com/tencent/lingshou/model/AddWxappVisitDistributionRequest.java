/*
 * Body of addWxappVisitDistribution: the data source id and its days.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxappVisitDistributionRequest {

    private String dataSourceId;
    private List<AddWxappVisitDistributionRawMsg> rawMsg;
}
