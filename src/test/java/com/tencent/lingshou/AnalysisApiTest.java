/*
 * Builds sample payloads for four analytics write endpoints and four data-source creation
 * endpoints of AnalysisApi, sends each through one shared client, and prints what comes back.
 * Every write test nests its data the same way: the request carries a data source id and a list of
 * raw messages, each raw message holds a list of rows, and article-total rows hold a further list
 * of per-day details. The class is marked @Ignore, so JUnit skips every test while that annotation
 * stays. No test asserts anything, so a run fails only when a call throws ApiException.
 */
package com.tencent.lingshou;

import com.tencent.ApiException;
import com.tencent.lingshou.model.AddWxArticleSummaryList;
import com.tencent.lingshou.model.AddWxArticleSummaryRawMsg;
import com.tencent.lingshou.model.AddWxArticleSummaryRequest;
import com.tencent.lingshou.model.AddWxArticleTotalList;
import com.tencent.lingshou.model.AddWxArticleTotalRawMsg;
import com.tencent.lingshou.model.AddWxArticleTotalRequest;
import com.tencent.lingshou.model.AddWxappVisitDistributionList;
import com.tencent.lingshou.model.AddWxappVisitDistributionRawMsg;
import com.tencent.lingshou.model.AddWxappVisitDistributionRequest;
import com.tencent.lingshou.model.AddWxappVisitPageList;
import com.tencent.lingshou.model.AddWxappVisitPageRawMsg;
import com.tencent.lingshou.model.AddWxappVisitPageRequest;
import com.tencent.lingshou.model.BaseResponse;
import com.tencent.lingshou.model.CreateOrderRequest;
import com.tencent.lingshou.model.CreateOrderResponse;
import com.tencent.lingshou.model.Details;
import com.tencent.lingshou.model.ItemList;

import java.util.LinkedList;
import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for AnalysisApi
 */
@Ignore
public class AnalysisApiTest {

    /**
     * All eight tests share this client; the builder takes the app id, the app secret and the base
     * URL in that order, and the URL here targets the test host's data-api v1 path.
     */
    private final AnalysisApi api = new AnalysisApi.AnalysisBuilder("YOUR_APP_ID", "YOUR_APP_SECRET", "https://test.zhls.qq.com/data-api/v1").build();

    /**
     * 写入公众号“文章数据汇总”
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void addWxArticleSummaryTest() throws ApiException {
        // The data source id is a string and sits on the request itself, not on the raw message or
        // the rows.
        AddWxArticleSummaryRequest body = new AddWxArticleSummaryRequest();
        body.setDataSourceId("96");
        AddWxArticleSummaryRawMsg addWxArticleSummaryRawMsg = new AddWxArticleSummaryRawMsg();
        AddWxArticleSummaryList addWxArticleSummaryList = new AddWxArticleSummaryList();
        // The article tests write dates in dashed year-month-day form, while the mini-program
        // tests further down use the compact eight-digit form.
        addWxArticleSummaryList.setRefDate("2014-12-08");
        addWxArticleSummaryList.setMsgid("10000050_1");
        addWxArticleSummaryList.setTitle("12月27日 DiLi日报");
        // Every count in this row is passed as a long literal; user and count fields come in pairs
        // for each metric.
        addWxArticleSummaryList.setIntPageReadUser(23676L);
        addWxArticleSummaryList.setIntPageReadCount(25615L);
        addWxArticleSummaryList.setOriPageReadUser(29L);
        addWxArticleSummaryList.setOriPageReadCount(34L);
        addWxArticleSummaryList.setShareUser(122L);
        addWxArticleSummaryList.setShareCount(994L);
        addWxArticleSummaryList.setAddToFavUser(1L);
        addWxArticleSummaryList.setAddToFavCount(3L);
        // The single row goes into a one-element list that becomes the raw message's list; that
        // raw message is then wrapped in its own one-element list for the request, giving the
        // three levels request, raw messages, rows.
        List<AddWxArticleSummaryList> addWxArticleSummaryLists = new LinkedList<AddWxArticleSummaryList>();
        addWxArticleSummaryLists.add(addWxArticleSummaryList);
        addWxArticleSummaryRawMsg.setList(addWxArticleSummaryLists);
        List<AddWxArticleSummaryRawMsg> addWxArticleSummaryRawMsgs = new LinkedList<AddWxArticleSummaryRawMsg>();
        addWxArticleSummaryRawMsgs.add(addWxArticleSummaryRawMsg);
        body.setRawMsg(addWxArticleSummaryRawMsgs);
        // The assembled body goes to addWxArticleSummary, which returns a BaseResponse that is
        // only printed.
        BaseResponse response = api.addWxArticleSummary(body);
        System.out.println(response);
    }

    /**
     * 写入公众号“文章总数据”
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void addWxArticleTotalTest() throws ApiException {
        AddWxArticleTotalRequest body = new AddWxArticleTotalRequest();
        body.setDataSourceId("99");
        AddWxArticleTotalRawMsg addWxArticleTotalRawMsg = new AddWxArticleTotalRawMsg();
        // A total row carries its own date, message id and title, while its metrics live in the
        // Details entries attached below rather than on the row.
        AddWxArticleTotalList addWxArticleTotalList = new AddWxArticleTotalList();
        addWxArticleTotalList.setRefDate("2014-12-14");
        addWxArticleTotalList.setMsgid("202457380_1");
        addWxArticleTotalList.setTitle("马航丢画记");
        List<Details> details = new LinkedList<Details>();
        // One Details entry holds the figures for one stat date, split by where reads came from
        // (session, history messages, feed, friends, other) and where feed shares came from
        // (session, feed, other).
        Details detailsItem = new Details();
        // Here the stat date equals the row's ref date, so the sample sends a single day of
        // figures for that article.
        detailsItem.setStatDate("2014-12-14");
        detailsItem.setTargetUser(261917L);
        detailsItem.setIntPageReadUser(23676L);
        detailsItem.setIntPageReadCount(25615L);
        detailsItem.setOriPageReadUser(29L);
        detailsItem.setOriPageReadCount(34L);
        detailsItem.setShareUser(994L);
        detailsItem.setShareCount(994L);
        detailsItem.setAddToFavUser(1L);
        detailsItem.setAddToFavCount(3L);
        detailsItem.setIntPageFromSessionReadUser(657283L);
        detailsItem.setIntPageFromSessionReadCount(753486L);
        detailsItem.setIntPageFromHistMsgReadUser(1669L);
        detailsItem.setIntPageFromHistMsgReadCount(1920L);
        detailsItem.setIntPageFromFeedReadUser(367308L);
        detailsItem.setIntPageFromFeedReadCount(433422L);
        detailsItem.setIntPageFromFriendsReadUser(19645L);
        detailsItem.setIntPageFromFriendsReadCount(19645L);
        detailsItem.setIntPageFromOtherReadUser(477L);
        detailsItem.setIntPageFromOtherReadCount(703L);
        detailsItem.setFeedShareFromSessionUser(63925L);
        detailsItem.setFeedShareFromSessionCnt(66489L);
        detailsItem.setFeedShareFromFeedUser(18249L);
        detailsItem.setFeedShareFromFeedCnt(19319L);
        detailsItem.setFeedShareFromOtherUser(731L);
        detailsItem.setFeedShareFromOtherCnt(775L);
        details.add(detailsItem);
        addWxArticleTotalList.setDetails(details);
        List<AddWxArticleTotalList> addWxArticleTotalLists = new LinkedList<AddWxArticleTotalList>();
        addWxArticleTotalLists.add(addWxArticleTotalList);
        // The raw-message list is created before the row list is attached to the raw message; the
        // request still ends up with the same three-level nesting as the summary test.
        List<AddWxArticleTotalRawMsg> addWxArticleTotalRawMsgs = new LinkedList<AddWxArticleTotalRawMsg>();
        addWxArticleTotalRawMsg.setList(addWxArticleTotalLists);
        addWxArticleTotalRawMsgs.add(addWxArticleTotalRawMsg);
        body.setRawMsg(addWxArticleTotalRawMsgs);
        // addWxArticleTotal returns a BaseResponse, printed like the other write calls.
        BaseResponse response = api.addWxArticleTotal(body);
        System.out.println(response);
    }

    /**
     * 写入小程序“用户访问应用场景分布”
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void addWxappVisitDistributionTest() throws ApiException {
        AddWxappVisitDistributionRequest body = new AddWxappVisitDistributionRequest();
        body.setDataSourceId("100");
        AddWxappVisitDistributionRawMsg addWxappVisitDistributionRawMsg = new AddWxappVisitDistributionRawMsg();
        // For this endpoint the date is set on the raw message instead of on each row, in the
        // compact eight-digit form.
        addWxappVisitDistributionRawMsg.setRefDate("20170313");
        AddWxappVisitDistributionList addWxappVisitDistributionList = new AddWxappVisitDistributionList();
        // A distribution row is identified by an index name string, and its figures come as a list
        // of key/value items rather than named fields.
        addWxappVisitDistributionList.setIndex("access_source_session_cnt");
        ItemList itemList = new ItemList();
        // The item key is an int and its value a long.
        itemList.setKey(10);
        itemList.setValue(5L);
        List<ItemList> itemLists = new LinkedList<ItemList>();
        itemLists.add(itemList);
        addWxappVisitDistributionList.setItemList(itemLists);
        List<AddWxappVisitDistributionList> addWxappVisitDistributionLists = new LinkedList<AddWxappVisitDistributionList>();
        addWxappVisitDistributionLists.add(addWxappVisitDistributionList);
        addWxappVisitDistributionRawMsg.setList(addWxappVisitDistributionLists);
        List<AddWxappVisitDistributionRawMsg> addWxappVisitDistributionRawMsgs = new LinkedList<AddWxappVisitDistributionRawMsg>();
        addWxappVisitDistributionRawMsgs.add(addWxappVisitDistributionRawMsg);
        body.setRawMsg(addWxappVisitDistributionRawMsgs);
        // addWxappVisitDistribution receives the body with one raw message, one row and one item.
        BaseResponse response = api.addWxappVisitDistribution(body);
        System.out.println(response);
    }

    /**
     * 写入小程序“访问页面”
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void addWxappVisitPageTest() throws ApiException {
        AddWxappVisitPageRequest body = new AddWxappVisitPageRequest();
        body.setDataSourceId("10987");
        AddWxappVisitPageRawMsg addWxappVisitPageRawMsg = new AddWxappVisitPageRawMsg();
        // As in the distribution test, the date belongs to the raw message and the rows below
        // carry only page-level figures.
        addWxappVisitPageRawMsg.setRefDate("20201201");
        AddWxappVisitPageList addWxappVisitPageList = new AddWxappVisitPageList();
        addWxappVisitPageList.setPagePath("pages/main/main.html");
        addWxappVisitPageList.setPageVisitPv(2134L);
        addWxappVisitPageList.setPageVisitUv(2134L);
        // Stay time is the one float field in this row; the share page views and share users below
        // are int literals, while the other counts are longs.
        addWxappVisitPageList.setPageStaytimePv(8.139198F);
        addWxappVisitPageList.setEntrypagePv(117L);
        addWxappVisitPageList.setExitpagePv(117L);
        addWxappVisitPageList.setPageSharePv(180);
        addWxappVisitPageList.setPageShareUv(166);
        List<AddWxappVisitPageList> addWxappVisitPageLists = new LinkedList<AddWxappVisitPageList>();
        addWxappVisitPageLists.add(addWxappVisitPageList);
        addWxappVisitPageRawMsg.setList(addWxappVisitPageLists);
        List<AddWxappVisitPageRawMsg> addWxappVisitPageRawMsgs = new LinkedList<AddWxappVisitPageRawMsg>();
        addWxappVisitPageRawMsgs.add(addWxappVisitPageRawMsg);
        body.setRawMsg(addWxappVisitPageRawMsgs);
        // addWxappVisitPage returns a BaseResponse, which is printed without checks.
        BaseResponse response = api.addWxappVisitPage(body);
        System.out.println(response);
    }

    /**
     * 创建公众号“文章数据汇总”数据源
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void createWxArticleSummaryDataSourceTest() throws ApiException {
        // Each creation test sends a CreateOrderRequest that carries only a merchant id and
        // receives a CreateOrderResponse; the four tests differ only in which create method they
        // call.
        CreateOrderRequest body = new CreateOrderRequest();
        body.setMerchantId("9999999");
        // This create call targets the article-summary data source type.
        CreateOrderResponse response = api.createWxArticleSummaryDataSource(body);
        System.out.println(response);
    }

    /**
     * 创建公众号“文章总数据”数据源
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void createWxArticleTotalDataSourceTest() throws ApiException {
        CreateOrderRequest body = new CreateOrderRequest();
        body.setMerchantId("9999999");
        // Same body shape as the summary test, sent to the article-total creation endpoint.
        CreateOrderResponse response = api.createWxArticleTotalDataSource(body);
        System.out.println(response);
    }

    /**
     * 创建小程序“用户访问应用场景分布”数据源
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void createWxappVisitDistributionDataSourceTest() throws ApiException {
        CreateOrderRequest body = new CreateOrderRequest();
        body.setMerchantId("9999999");
        // Same merchant-id-only body, sent to the distribution creation endpoint.
        CreateOrderResponse response = api.createWxappVisitDistributionDataSource(body);
        System.out.println(response);
    }

    /**
     * 创建小程序“访问页面”数据源
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void createWxappVisitPageDataSourceTest() throws ApiException {
        CreateOrderRequest body = new CreateOrderRequest();
        body.setMerchantId("9999999");
        // Same body again, sent to the visit-page creation endpoint; the response is printed and
        // nothing is asserted.
        CreateOrderResponse response = api.createWxappVisitPageDataSource(body);
        System.out.println(response);
    }
}
