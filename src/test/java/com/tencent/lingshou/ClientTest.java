/*
 * Runs the two API classes against a DataApiStub started once on a free local port, writes rows of
 * each kind and checks the JSON read back through DataApi.get. Each write test creates its own
 * data source and then reads a type number, 1 to 4, that only it fills. The assertions compare the
 * whole stored array, so they rely on each test running once per server. The last test checks the
 * status codes carried by ApiException.
 */
package com.tencent.lingshou;

import com.tencent.ApiException;
import com.tencent.lingshou.model.AddWxArticleSummaryList;
import com.tencent.lingshou.model.AddWxArticleSummaryRawMsg;
import com.tencent.lingshou.model.AddWxArticleSummaryRequest;
import com.tencent.lingshou.model.AddWxArticleTotalList;
import com.tencent.lingshou.model.AddWxArticleTotalRawMsg;
import com.tencent.lingshou.model.AddWxArticleTotalRequest;
import com.tencent.lingshou.model.AddWxappVisitDistributionRawMsg;
import com.tencent.lingshou.model.AddWxappVisitDistributionRequest;
import com.tencent.lingshou.model.AddWxappVisitPageRawMsg;
import com.tencent.lingshou.model.AddWxappVisitPageRequest;
import com.tencent.lingshou.model.CreateOrderRequest;
import com.tencent.lingshou.model.Details;

import java.io.IOException;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** The client's calls against the stand-in server. */
public class ClientTest {

    private static String baseUrl;
    private static AnalysisApi analysisApi;
    private static DataApi dataApi;
    /**
     * Shared by every create call; its merchant id is set in start(), which runs before any test.
     */
    private static CreateOrderRequest merchant = new CreateOrderRequest();

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 lets the system pick a free port, read back with getPort; the clients use the
        // same app id and secret, so their signatures match.
        DataApiStub stub = new DataApiStub(0, "app", "secret");
        baseUrl = "http://127.0.0.1:" + stub.getPort();
        analysisApi = new AnalysisApi.AnalysisBuilder("app", "secret", baseUrl).build();
        dataApi = new DataApi.DataApiBuilder("app", "secret", baseUrl).build();
        merchant.setMerchantId("9999999");
    }

    @Test
    public void wxArticleSummaryTest() throws ApiException {
        AddWxArticleSummaryList row = new AddWxArticleSummaryList();
        row.setShareUser(1L);
        AddWxArticleSummaryRawMsg rawMsg = new AddWxArticleSummaryRawMsg();
        rawMsg.setList(Arrays.asList(row));
        AddWxArticleSummaryRequest body = new AddWxArticleSummaryRequest();
        body.setDataSourceId(analysisApi.createWxArticleSummaryDataSource(merchant).getDataSourceId());
        // The same raw message twice yields two stored entries, so the expected array repeats it;
        // only share_user appears because Gson omits null fields.
        body.setRawMsg(Arrays.asList(rawMsg, rawMsg));
        analysisApi.addWxArticleSummary(body);
        assertEquals("[{\"list\":[{\"share_user\":1}]},{\"list\":[{\"share_user\":1}]}]", dataApi.get(1).getData().toString());
    }

    @Test
    public void wxArticleTotalTest() throws ApiException {
        Details details = new Details();
        details.setShareUser(1L);
        AddWxArticleTotalList row = new AddWxArticleTotalList();
        row.setDetails(Arrays.asList(details, details));
        AddWxArticleTotalRawMsg rawMsg = new AddWxArticleTotalRawMsg();
        rawMsg.setList(Arrays.asList(row));
        AddWxArticleTotalRequest body = new AddWxArticleTotalRequest();
        body.setDataSourceId(analysisApi.createWxArticleTotalDataSource(merchant).getDataSourceId());
        body.setRawMsg(Arrays.asList(rawMsg));
        analysisApi.addWxArticleTotal(body);
        // Nested details keep their order, and their null fields are dropped, leaving only
        // share_user.
        assertEquals("[{\"list\":[{\"details\":[{\"share_user\":1},{\"share_user\":1}]}]}]", dataApi.get(2).getData().toString());
    }

    @Test
    public void wxappVisitDistributionTest() throws ApiException {
        AddWxappVisitDistributionRawMsg first = new AddWxappVisitDistributionRawMsg();
        first.setRefDate("20170313");
        AddWxappVisitDistributionRawMsg second = new AddWxappVisitDistributionRawMsg();
        second.setRefDate("20170314");
        AddWxappVisitDistributionRequest body = new AddWxappVisitDistributionRequest();
        body.setDataSourceId(analysisApi.createWxappVisitDistributionDataSource(merchant).getDataSourceId());
        body.setRawMsg(Arrays.asList(first, second));
        analysisApi.addWxappVisitDistribution(body);
        // Messages with no list serialize to ref_date alone, and both days are stored in order.
        assertEquals("[{\"ref_date\":\"20170313\"},{\"ref_date\":\"20170314\"}]", dataApi.get(3).getData().toString());
    }

    @Test
    public void wxappVisitPageTest() throws ApiException {
        AddWxappVisitPageRawMsg rawMsg = new AddWxappVisitPageRawMsg();
        rawMsg.setRefDate("20201201");
        AddWxappVisitPageRequest body = new AddWxappVisitPageRequest();
        body.setDataSourceId(analysisApi.createWxappVisitPageDataSource(merchant).getDataSourceId());
        body.setRawMsg(Arrays.asList(rawMsg, rawMsg));
        analysisApi.addWxappVisitPage(body);
        assertEquals("[{\"ref_date\":\"20201201\"},{\"ref_date\":\"20201201\"}]", dataApi.get(4).getData().toString());
    }

    @Test
    public void failedCallsThrowApiExceptionTest() throws ApiException {
        AddWxArticleTotalRequest body = new AddWxArticleTotalRequest();
        // A summary source's id is sent to the total write, and the server started above accepts
        // only ids created for the same type, hence 404.
        body.setDataSourceId(analysisApi.createWxArticleSummaryDataSource(merchant).getDataSourceId());
        assertEquals(404, assertThrows(ApiException.class, () -> analysisApi.addWxArticleTotal(body)).getCode());
        // A wrong secret changes the sign, so the server answers 401.
        assertEquals(401, assertThrows(ApiException.class, () -> new DataApi.DataApiBuilder("app", "wrong", baseUrl).build().get(1)).getCode());
        // Connecting to port 0 fails, so call wraps the IOException and the code stays 0.
        assertEquals(0, assertThrows(ApiException.class, () -> new DataApi.DataApiBuilder("app", "secret", "http://127.0.0.1:0").build().get(1)).getCode());
    }
}
