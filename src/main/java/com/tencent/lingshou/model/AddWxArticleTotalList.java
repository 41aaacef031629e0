/*
 * One article row whose per-day figures sit in the nested details list.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxArticleTotalList {

    private String refDate;
    private String msgid;
    private String title;
    private List<Details> details;
}
