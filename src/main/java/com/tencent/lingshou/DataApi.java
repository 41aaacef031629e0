/*
 * Reads stored rows back: get passes no body, so ApiClient sends a GET, and the type number
 * travels in the query.
 */
package com.tencent.lingshou;

import com.tencent.ApiClient;
import com.tencent.ApiException;
import com.tencent.lingshou.model.GetResponse;

/** Reads back the rows written into the data API's data sources. */
public class DataApi {

    private final ApiClient client;

    private DataApi(ApiClient client) {
        this.client = client;
    }

    /** 按数据源类型提取数据 */
    public GetResponse get(Integer dataSourceType) throws ApiException {
        // The tests read back types 1 to 4; a null type is concatenated as the text null.
        return client.call("/data/get", "&data_source_type=" + dataSourceType, null, GetResponse.class);
    }

    public static class DataApiBuilder {

        private final ApiClient client;

        public DataApiBuilder(String appId, String appSecret, String baseUrl) {
            client = new ApiClient(appId, appSecret, baseUrl);
        }

        public DataApi build() {
            return new DataApi(client);
        }
    }
}
