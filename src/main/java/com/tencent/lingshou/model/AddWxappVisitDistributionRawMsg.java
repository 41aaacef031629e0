/*
 * One day, sent as ref_date, of distributions.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxappVisitDistributionRawMsg {

    private String refDate;
    private List<AddWxappVisitDistributionList> list;
}
