/*
 * One page's figures for a day; pagePath goes out as page_path, and unset counters are left out of
 * the JSON.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class AddWxappVisitPageList {

    private String pagePath;
    private Long pageVisitPv;
    private Long pageVisitUv;
    private Float pageStaytimePv;
    private Long entrypagePv;
    private Long exitpagePv;
    private Integer pageSharePv;
    private Integer pageShareUv;
}
