/*
 * One key and value pair in a distribution's item_list.
 */
package com.tencent.lingshou.model;

import lombok.Data;

@Data
public class ItemList {

    private Integer key;
    private Long value;
}
