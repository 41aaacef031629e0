/*
 * Wraps one ApiClient and gives each of four data kinds a pair of POST calls: one creates a data
 * source for a merchant and returns its id, and the other writes rows into a source. Callers must
 * create the source first and put the returned dataSourceId into the add request. Every call
 * passes an empty extra query, and a non-2xx answer surfaces as ApiException rather than as a
 * BaseResponse.
 */
package com.tencent.lingshou;

import com.tencent.ApiClient;
import com.tencent.ApiException;
import com.tencent.lingshou.model.AddWxArticleSummaryRequest;
import com.tencent.lingshou.model.AddWxArticleTotalRequest;
import com.tencent.lingshou.model.AddWxappVisitDistributionRequest;
import com.tencent.lingshou.model.AddWxappVisitPageRequest;
import com.tencent.lingshou.model.BaseResponse;
import com.tencent.lingshou.model.CreateOrderRequest;
import com.tencent.lingshou.model.CreateOrderResponse;

/** Creates data sources of the data API and writes rows into them. */
public class AnalysisApi {

    /**
     * Made by the builder, so one AnalysisApi signs all its requests with one app id and secret.
     */
    private final ApiClient client;

    private AnalysisApi(ApiClient client) {
        this.client = client;
    }

    /** 写入公众号“文章数据汇总” */
    public BaseResponse addWxArticleSummary(AddWxArticleSummaryRequest body) throws ApiException {
        // The empty query adds nothing after the sign parameter, and the non-null body makes call
        // POST it as JSON.
        return client.call("/analysis/add_wx_article_summary", "", body, BaseResponse.class);
    }

    /** 写入公众号“文章总数据” */
    public BaseResponse addWxArticleTotal(AddWxArticleTotalRequest body) throws ApiException {
        return client.call("/analysis/add_wx_article_total", "", body, BaseResponse.class);
    }

    /** 写入小程序“用户访问应用场景分布” */
    public BaseResponse addWxappVisitDistribution(AddWxappVisitDistributionRequest body) throws ApiException {
        return client.call("/analysis/add_wxapp_visit_distribution", "", body, BaseResponse.class);
    }

    /** 写入小程序“访问页面” */
    public BaseResponse addWxappVisitPage(AddWxappVisitPageRequest body) throws ApiException {
        return client.call("/analysis/add_wxapp_visit_page", "", body, BaseResponse.class);
    }

    /** 创建公众号“文章数据汇总”数据源 */
    public CreateOrderResponse createWxArticleSummaryDataSource(CreateOrderRequest body) throws ApiException {
        // Returns the new source's dataSourceId, which the matching add call needs; the merchant
        // id is sent as merchant_id.
        return client.call("/analysis/create_wx_article_summary_data_source", "", body, CreateOrderResponse.class);
    }

    /** 创建公众号“文章总数据”数据源 */
    public CreateOrderResponse createWxArticleTotalDataSource(CreateOrderRequest body) throws ApiException {
        return client.call("/analysis/create_wx_article_total_data_source", "", body, CreateOrderResponse.class);
    }

    /** 创建小程序“用户访问应用场景分布”数据源 */
    public CreateOrderResponse createWxappVisitDistributionDataSource(CreateOrderRequest body) throws ApiException {
        return client.call("/analysis/create_wxapp_visit_distribution_data_source", "", body, CreateOrderResponse.class);
    }

    /** 创建小程序“访问页面”数据源 */
    public CreateOrderResponse createWxappVisitPageDataSource(CreateOrderRequest body) throws ApiException {
        return client.call("/analysis/create_wxapp_visit_page_data_source", "", body, CreateOrderResponse.class);
    }

    /**
     * The only way to get an AnalysisApi, since the constructor is private; each build() reuses
     * the one ApiClient made here.
     */
    public static class AnalysisBuilder {

        private final ApiClient client;

        public AnalysisBuilder(String appId, String appSecret, String baseUrl) {
            client = new ApiClient(appId, appSecret, baseUrl);
        }

        public AnalysisApi build() {
            return new AnalysisApi(client);
        }
    }
}
