/*
 * RxJava Function that groups a product's attr_list by attribute name for the specification
 * dialog. Each source item is copied into an AttrListBean and appended to its name's group. The
 * result has one GoodsTypesBean per distinct name, in the order each name first appears. For
 * example, items (color red), (size M), (color blue) give [color: red, blue] and [size: M]. An
 * empty attr_list gives an empty list.
 */
package com.dalterel.live.activity

import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo

import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.HashMap

/**
 * 按属性名把商品属性分组，整理成规格弹窗使用的数据
 */
internal object SpecificationsFunction : Function<GoodsDetailInfo, List<GoodsDetailDialogInfo.GoodsTypesBean>> {
    /**
     * Each item is read once, so the result always has as many AttrListBean entries in total as
     * attr_list has items.
     */
    override fun apply(goodsDetailInfo: GoodsDetailInfo): List<GoodsDetailDialogInfo.GoodsTypesBean> {

        // HashMap keeps no order, so attrNames records each name once, in the order it first
        // appears, and the output is built from that.
        val goodsTypesHashMap = HashMap<String, MutableList<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean>?>()
        val goodsTypesList: MutableList<GoodsDetailDialogInfo.GoodsTypesBean> = ArrayList()
        val attrNames: MutableList<String> = ArrayList()

        for (i in 0 until goodsDetailInfo.data.attr_list.size) {
            val attrListBean = goodsDetailInfo.data.attr_list[i]

            // On the first sighting of a name, a new group is created and the name is recorded;
            // later items with that name are appended to the existing group.
            if (!goodsTypesHashMap.containsKey(attrListBean.attr.attr_name)) {
                val attrNameList: MutableList<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> = ArrayList()
                val bean = GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean()
                bean.attr_id = attrListBean.attr_id
                bean.attr_value = attrListBean.attr_value.toString()
                bean.img_url = attrListBean.attr_img_flie.toString()
                bean.goods_attr_id = attrListBean.goods_attr_id
                bean.attr_gallery_flie = attrListBean.attr_gallery_flie

                attrNameList.add(bean)
                attrNames.add(attrListBean.attr.attr_name)

                goodsTypesHashMap[attrListBean.attr.attr_name] = attrNameList
            } else {
                val attrNameList: MutableList<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean>? = goodsTypesHashMap[attrListBean.attr.attr_name]
                val bean = GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean()
                bean.attr_id = attrListBean.attr_id
                bean.attr_value = attrListBean.attr_value.toString()
                bean.img_url = attrListBean.attr_img_flie.toString()
                bean.goods_attr_id = attrListBean.goods_attr_id
                bean.attr_gallery_flie = attrListBean.attr_gallery_flie

                // The key was stored with a non-null list when first seen, so the append always
                // takes effect, and the put stores that same list back.
                attrNameList?.add(bean)
                goodsTypesHashMap[attrListBean.attr.attr_name] = attrNameList
            }
        }

        /* 重新整理属性结构 */
        for (j in attrNames.indices) {
            // Groups are emitted in attrNames order, so the dialog shows names in the order they
            // first appear in attr_list.
            val goodsTypesBean = GoodsDetailDialogInfo.GoodsTypesBean()
            goodsTypesBean.attr_name = attrNames[j]
            goodsTypesBean.attr_list = goodsTypesHashMap[attrNames[j]]

            goodsTypesList.add(goodsTypesBean)
        }

        return goodsTypesList
    }
}
