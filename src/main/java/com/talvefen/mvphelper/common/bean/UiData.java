/*
 * Holds the state of a goods-detail dialog: a list of adapters, a map from string keys to
 * BaseSkuModel, and the selected attribute entries. Getters return the held references, so callers
 * that change a returned list change this object's state.
 */
package com.talvefen.mvphelper.common.bean;

import com.talvefen.mvphelper.adapter.HomeGoodsDetailDialogAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UiData {

    List<HomeGoodsDetailDialogAdapter> adapters = new ArrayList<>();

    public List<HomeGoodsDetailDialogAdapter> getAdapters() {
        return adapters;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> getSelectedEntities() {
        return selectedEntities;
    }

    public void setAdapters(List<HomeGoodsDetailDialogAdapter> adapters) {
        this.adapters = adapters;
    }

    /**
     * Starts null, unlike the two lists, until setResult is called.
     */
    Map<String,  BaseSkuModel> result;
    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public void setSelectedEntities(List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> selectedEntities) {
        this.selectedEntities = selectedEntities;
    }

    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> selectedEntities=new ArrayList<>();


}
