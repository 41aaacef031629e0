/*
 * Groups total rows under list, with no date of its own.
 */
package com.tencent.lingshou.model;

import java.util.List;

import lombok.Data;

@Data
public class AddWxArticleTotalRawMsg {

    private List<AddWxArticleTotalList> list;
}
