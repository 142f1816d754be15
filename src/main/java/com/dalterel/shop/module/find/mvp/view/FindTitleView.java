/*
 * Callback that receives the list of find-page titles.
 */
package com.dalterel.shop.module.find.mvp.view;

import java.util.List;

public interface FindTitleView {
    /**
     * 发现页头部标题
     */
    void getFindTitleList(List<String> data);
}
