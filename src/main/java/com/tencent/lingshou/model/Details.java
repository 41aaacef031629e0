/*
 * Per-day figures of one article for the total write, nested in AddWxArticleTotalList.details.
 * Gson renders each field in snake_case, so intPageFromFeedReadUser goes out as
 * int_page_from_feed_read_user and feedShareFromSessionCnt as feed_share_from_session_cnt. Fields
 * left null are omitted, as the test's details holding only share_user show.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class Details {

    private String statDate;
    private Long targetUser;
    private Long intPageReadUser;
    private Long intPageReadCount;
    private Long oriPageReadUser;
    private Long oriPageReadCount;
    private Long shareUser;
    private Long shareCount;
    private Long addToFavUser;
    private Long addToFavCount;
    private Long intPageFromSessionReadUser;
    private Long intPageFromSessionReadCount;
    private Long intPageFromHistMsgReadUser;
    private Long intPageFromHistMsgReadCount;
    private Long intPageFromFeedReadUser;
    private Long intPageFromFeedReadCount;
    private Long intPageFromFriendsReadUser;
    private Long intPageFromFriendsReadCount;
    private Long intPageFromOtherReadUser;
    private Long intPageFromOtherReadCount;
    private Long feedShareFromSessionUser;
    private Long feedShareFromSessionCnt;
    private Long feedShareFromFeedUser;
    private Long feedShareFromFeedCnt;
    private Long feedShareFromOtherUser;
    private Long feedShareFromOtherCnt;
}
