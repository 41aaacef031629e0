/*
 * Fetches data by data source type through a DataApi client and prints the result; @Ignore makes
 * JUnit skip it.
 */
package com.tencent.lingshou;

import com.tencent.ApiException;
import com.tencent.lingshou.model.GetResponse;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for DataApi
 */
@Ignore
public class DataApiTest {

    private final DataApi api = new DataApi.DataApiBuilder("YOUR_APP_ID", "YOUR_APP_SECRET", "https://test.zhls.qq.com/data-api/v1").build();

    /**
     * 按数据源类型提取数据
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void getTest() throws ApiException {
        Integer dataSourceType = 12;
        // get takes the type as an Integer and returns a GetResponse, printed unchecked.
        GetResponse response = api.get(dataSourceType);
        System.out.println(response);
    }
}
