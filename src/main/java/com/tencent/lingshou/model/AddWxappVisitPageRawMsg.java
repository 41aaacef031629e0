/*
 * One day, sent as ref_date, of page rows.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxappVisitPageRawMsg {

    private String refDate;
    private List<AddWxappVisitPageList> list;
}
