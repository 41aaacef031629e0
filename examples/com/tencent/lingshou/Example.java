// Writes one day with two pages into a new mini program visit page data source and prints the
// answer and the rows read back. Takes the app id, the app secret and the data API's base URL.
package com.tencent.lingshou;

import com.tencent.ApiException;
import com.tencent.lingshou.model.AddWxappVisitPageList;
import com.tencent.lingshou.model.AddWxappVisitPageRawMsg;
import com.tencent.lingshou.model.AddWxappVisitPageRequest;
import com.tencent.lingshou.model.CreateOrderRequest;

import java.util.Arrays;

public class Example {

    public static void main(String[] args) throws ApiException {
        AnalysisApi analysisApi = new AnalysisApi.AnalysisBuilder(args[0], args[1], args[2]).build();
        CreateOrderRequest merchant = new CreateOrderRequest();
        merchant.setMerchantId("9999999");
        AddWxappVisitPageList main = new AddWxappVisitPageList();
        main.setPagePath("pages/main/main.html");
        AddWxappVisitPageList detail = new AddWxappVisitPageList();
        detail.setPagePath("pages/detail/detail.html");
        AddWxappVisitPageRawMsg day = new AddWxappVisitPageRawMsg();
        day.setRefDate("20201201");
        day.setList(Arrays.asList(main, detail));
        AddWxappVisitPageRequest body = new AddWxappVisitPageRequest();
        body.setDataSourceId(analysisApi.createWxappVisitPageDataSource(merchant).getDataSourceId());
        body.setRawMsg(Arrays.asList(day));
        System.out.println(analysisApi.addWxappVisitPage(body));
        System.out.println(new DataApi.DataApiBuilder(args[0], args[1], args[2]).build().get(4));
    }
}
