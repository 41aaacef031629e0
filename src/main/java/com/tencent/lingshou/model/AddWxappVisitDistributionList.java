/*
 * One distribution, named by index, holding key and value pairs in item_list.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxappVisitDistributionList {

    private String index;
    private List<ItemList> itemList;
}
