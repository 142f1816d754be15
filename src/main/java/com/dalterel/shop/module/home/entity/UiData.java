/*
 * Holds three pieces of state with plain accessors: a list of HomeGoodsDetailDialogAdapter, a map
 * from String keys to BaseSkuModel, and the chosen attribute entries.
 */
package com.dalterel.shop.module.home.entity;

import com.dalterel.shop.module.home.adapter.HomeGoodsDetailDialogAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UiData {
    List<HomeGoodsDetailDialogAdapter> adapters = new ArrayList<>();
    /**
     * Unlike the two lists, which start empty, result stays null until setResult runs, so readers
     * must check it. The setters store the caller's references without copying them.
     */
    Map<String, BaseSkuModel> result;
    List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> selectedEntities = new ArrayList<>();


    public List<HomeGoodsDetailDialogAdapter> getAdapters() {
        return adapters;
    }

    public void setAdapters(List<HomeGoodsDetailDialogAdapter> adapters) {
        this.adapters = adapters;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }


    public List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> getSelectedEntities() {
        return selectedEntities;
    }

    public void setSelectedEntities(List<HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> selectedEntities) {
        this.selectedEntities = selectedEntities;
    }

}
