/*
 * One article row of a summary write; Lombok @Data supplies accessors, and Gson sends set fields
 * in snake_case.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class AddWxArticleSummaryList {

    private String refDate;
    private String msgid;
    private String title;
    private Long intPageReadUser;
    private Long intPageReadCount;
    private Long oriPageReadUser;
    private Long oriPageReadCount;
    private Long shareUser;
    private Long shareCount;
    private Long addToFavUser;
    private Long addToFavCount;
}
