package com.talvefen.mvphelper.common.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods dialog's products: the skus in stock by their sorted attribute-id key, and the attribute rows.
 */
public class ProductModel {

    private final Map<String, BaseSkuModel> productStocks = new HashMap<>();
    private List<GoodsDetailDialogInfo.GoodsTypesBean> attributes;

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public List<GoodsDetailDialogInfo.GoodsTypesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<GoodsDetailDialogInfo.GoodsTypesBean> attributes) {
        this.attributes = attributes;
    }
}
