/*
 * Renders a store page as one mixed list whose rows are told apart by itemType: a horizontal
 * recommendation strip, a collapsible strip of picked goods, section titles, a two-column goods
 * grid and an empty-store prompt. Each goods row carries its own status flag, which isSelectAll,
 * noSelect, select, selectAll and selectId read or write, while the adapter-level status switches
 * edit mode and shows the rows' radio buttons on their next bind. isOpen decides whether the
 * picked-goods strip is shown or replaced by its placeholder, and left sets which grid column gets
 * the wider outer padding. Taps on child views are not handled here but passed to the
 * item-child-click listener.
 */
package com.dalterel.myshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.SelectGoods
import com.dalterel.myshop.bean.StoreRecommend
import com.dalterel.myshop.bean.TitleBean

class MiStoreGoodAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Item type codes, each tied to one layout in init; a model's itemType must return one of
     * these to be bound.
     */
    companion object {
        const val RECOMMEND_GOODS = 1

        const val SHOP_PER_SELECT = 2

        const val SHOP_TITLE = 4

        const val SHOP_GOODS = 3

        const val EMPTY_SHOP_TITLE = 5
    }

    //是否打开
    var isOpen = false
    //商品列表中左列条目位置的奇偶值
    var left = 0


    /**
     * Initializers run in declaration order, so isOpen is first false and then set true here,
     * which makes the picked-goods strip start expanded.
     */
    init {
        //添加欲对应显示的布局
        addItemType(RECOMMEND_GOODS, R.layout.my_shop_good_layout)
        addItemType(SHOP_PER_SELECT, R.layout.my_shop_select_layout)
        addItemType(SHOP_TITLE, R.layout.my_shop_title_layout)
        addItemType(SHOP_GOODS, R.layout.item_store_goods)
        addItemType(EMPTY_SHOP_TITLE, R.layout.my_shop_empty_layout)
        isOpen = true
    }

    /**
     * 0 is normal mode with the goods radio buttons hidden; any other value is edit mode, and
     * since nothing is notified here, rows only change once they are rebound.
     */
    var status = 0

    /**
     * 判断是否全选
     */
    fun isSelectAll(): Boolean {
        // Only goods rows are checked and other row types are skipped, so a list with no goods
        // rows, or an empty one, reports true.
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MyStoreGoodInfo.Data) {
                if (multiItemEntity.status == 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 取消选择
     */
    fun noSelect() {
        // Each goods row is notified on its own, leaving titles and strips untouched.
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MyStoreGoodInfo.Data) {
                multiItemEntity.status = 0
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 修改对应角标的选中状态
     */
    fun select(position: Int, status: Int) {
        // The cast throws if the position holds a non-goods row, so callers must pass the position
        // of a goods item.
        val addEntity = data[position] as MyStoreGoodInfo.Data
        addEntity.status = status
        notifyItemChanged(position)
    }


    /**
     * 全选
     */
    fun selectAll() {
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MyStoreGoodInfo.Data) {
                multiItemEntity.status = 1
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 获取所有选中的id
     */
    fun selectId(): MutableList<Int?>? {
        // A selected goods row with a null goods_id is added as 0; unselected and non-goods rows
        // are left out, and an empty list is returned rather than null.
        val list = ArrayList<Int?>()
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MyStoreGoodInfo.Data) {
                if (multiItemEntity.status == 1) {
                    list.add(multiItemEntity.goods_id ?: 0)
                }
            }
        }
        return list
    }


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {

            //精选推荐
            RECOMMEND_GOODS -> {
                val recommend = item as StoreRecommend
                val recommendList = helper.getView<RecyclerView>(R.id.recommend_list)
                // A new layout manager and child adapter are created on every bind of this row,
                // replacing the previous ones.
                recommendList.layoutManager = LinearLayoutManager(
                    mContext, LinearLayoutManager.HORIZONTAL, false
                )
                val adapter = RecommendStoreAdapter()
                recommendList.adapter = adapter
                adapter.setNewData(recommend.data)

            }

            //精选商品
            SHOP_PER_SELECT -> {
                //挑选好物
                val goods = item as SelectGoods
                // Registers three clickable children whose taps go to the item-child-click
                // listener.
                helper.addOnClickListener(R.id.add_featured).addOnClickListener(R.id.open_show)
                    .addOnClickListener(R.id.open_eye)
                val selectRecommendList = helper.getView<RecyclerView>(R.id.good_list)
                val openView = helper.getView<ImageView>(R.id.open_eye)
                // A null or empty list shows the empty layout and hides both the eye toggle and
                // the collapsed placeholder, whatever isOpen holds.
                if ((goods.data?.size ?: 0) > 0) {
                    helper.setVisible(R.id.open_eye, true)
                    helper.setGone(R.id.empty_layout, false)
                    selectRecommendList.layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    val recommendAdapter = StoreSelectAdapter()
                    selectRecommendList.adapter = recommendAdapter
                    recommendAdapter.setNewData(goods.data)
                    // Expanded shows the strip and removes the placeholder; collapsed does the
                    // reverse and swaps the eye icon.
                    if (isOpen) {
                        openView.setImageResource(R.drawable.self_eye_open)
                        helper.setVisible(R.id.good_list, true)
                        helper.setGone(R.id.hide_layout, false)
                    } else {
                        openView.setImageResource(R.drawable.self_close)
                        helper.setGone(R.id.good_list, false)
                        helper.setVisible(R.id.hide_layout, true)
                    }
                } else {
                    helper.setGone(R.id.good_list, false)
                    helper.setVisible(R.id.empty_layout, true)
                    helper.setGone(R.id.open_eye, false)
                    helper.setGone(R.id.hide_layout, false)
                }
            }

            //title
            SHOP_TITLE -> {
                val bean = item as TitleBean
                helper.setText(R.id.store_title, bean.title)
                // The title row keeps its own status, so its button text changes only when that
                // bean is updated, not the adapter-level status.
                if (bean.status == 0) {
                    helper.setText(R.id.store_edit, "编辑")
                } else {
                    helper.setText(R.id.store_edit, "完成")
                }
                helper.addOnClickListener(R.id.store_edit)
            }

            //商品列表
            SHOP_GOODS -> {
                //注入对应的左右间距
                val position = helper.layoutPosition
                val view = helper.getView<RelativeLayout>(R.id.store_layout)
                // layoutPosition counts every row above, so left holds the parity of the left
                // column; with left 0, position 4 gets 10dp left and 5dp right padding and
                // position 5 gets 5dp and 10dp, making the outer edges wider than the gap between
                // columns.
                if (position % 2 == left) {
                    view.setPadding(DensityUtil.dpToPx(10), 0, DensityUtil.dpToPx(5), 0)
                } else {
                    view.setPadding(DensityUtil.dpToPx(5), 0, DensityUtil.dpToPx(10), 0)
                }
                val data = item as MyStoreGoodInfo.Data
                helper.addOnClickListener(R.id.add_select)
                val typeTextView = helper.getView<TextView>(R.id.my_good_type)
                val nameTextView = helper.getView<TextView>(R.id.my_good_name)
                //如果是编辑模式  展示RadioButton
                if (status == 0) {
                    // Outside edit mode the radio button is GONE; in edit mode its checked state
                    // mirrors the item flag, where 1 means selected.
                    helper.setGone(R.id.add_select, false)
                } else {
                    helper.setVisible(R.id.add_select, true)
                    helper.getView<RadioButton>(R.id.add_select).isChecked = data.status == 1
                }
                //如果是0.00 则消失
                if ((data.profit_tuiguang_money?.toFloat() ?: 0f) > 0) {
                    helper.setVisible(R.id.share_reward, true)
                    helper.setText(R.id.share_reward, " 分享赚¥" + NumberUtils.formatString(data.profit_tuiguang_money))
                } else {
                    helper.setGone(R.id.share_reward, false)
                }
                // Unlike the share label, a zero store reward is only made INVISIBLE, so its space
                // stays.
                if ((data.mi_money?.toFloat() ?: 0f) > 0) {
                    helper.setVisible(R.id.my_good_reward, true)
                    helper.setText(R.id.my_good_reward, "蜜店赚¥" + NumberUtils.formatString(data.mi_money))
                } else {
                    helper.setVisible(R.id.my_good_reward, false)
                }
                // Types 2 and 4 show a tag badge and give the name a 40dp leading margin;
                // goods_name must be non-null for them. Any other type hides the badge and shows
                // the plain name.
                when (data.type) {
                    //蜜桃
                    2 -> {
                        typeTextView.visibility = View.VISIBLE
                        typeTextView.text = "蜜桃"
                        typeTextView.setBackgroundResource(R.drawable.good_type_mitao)
                        nameTextView.text = SpanUtil.leadingMargin(
                            data.goods_name!!.trim().toString(), DensityUtil.dpToPx(40), 0
                        )
                    }

                    //优惠
                    4 -> {
                        typeTextView.visibility = View.VISIBLE
                        typeTextView.text = "优惠"
                        typeTextView.setBackgroundResource(R.drawable.good_type_youhui)
                        nameTextView.text = SpanUtil.leadingMargin(
                            data.goods_name!!.trim().toString(), DensityUtil.dpToPx(40), 0
                        )
                    }

                    else -> {
                        typeTextView.visibility = View.GONE
                        nameTextView.text = data.goods_name
                    }
                }
                val storeGoodImage = helper.getView<ImageView>(R.id.my_good_image)
                val price = helper.getView<TextView>(R.id.my_good_price)
                // The price is split before its last two characters, e.g. "12.50" becomes "12."
                // and "50 " with a trailing space; a null price falls back to "0.00", which still
                // has two characters to take.
                val goodsPrice = data.goods_price ?: "0.00"
                val builder =
                    SpanUtil.create(mContext.resources.getString(R.string.renmingbi))
                builder.append(goodsPrice.substring(0, goodsPrice.length - 2))
                builder.build()
                builder.setRelativeSize(1.5F)
                builder.append("${goodsPrice.substring(goodsPrice.length - 2, goodsPrice.length)} ")
                builder.into(price)
                ImageUtil.loadCdnLow(mContext, data.goods_thumb, storeGoodImage)
            }
            //空店铺
            EMPTY_SHOP_TITLE -> {
                // The empty-store row only registers its add button, whose tap goes to the
                // item-child-click listener.
                helper.addOnClickListener(R.id.add_store)
            }
        }
    }
}
