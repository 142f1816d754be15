/*
 * Renders the mixed list used when creating a room. View types 1 and 2 share one layout as header
 * rows, showing the added-goods count or a fixed label, and type 3 rows show a product with its
 * price, thumbnail and add/remove icon. convertPayloads handles partial refreshes: it rebinds only
 * the count text, the add/remove icon and, for type 0, the cover image and location. Taps on the
 * add/remove icon reach the caller through the adapter's child-click listener registered with
 * addOnClickListener.
 */
package com.dalterel.live.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.live.R
import com.dalterel.live.beans.AddNumBean
import com.dalterel.live.beans.GoodsListBean
import com.dalterel.live.beans.TopTypeBean

class CreateRoomAdapter(info: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(info) {

    init {
        // The numbers must match each entity's item type; types 1 and 2 reuse one layout with
        // different text.
        addItemType(1, R.layout.item_select_type)
        addItemType(2, R.layout.item_select_type)
        addItemType(3, R.layout.item_select_goods)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            1 -> {
                // Type 1 entries must be AddNumBean, otherwise the cast throws ClassCastException.
                val item = item as AddNumBean
                helper.setText(R.id.tv_type, "已添加" + item.num + "商品")
            }

            2 -> {
                helper.setText(R.id.tv_type, "可添加商品")
            }

            3 -> {
                val data = item as GoodsListBean.Data.DataInfo
                helper.setText(R.id.tv_good_name, data.goodsName)
                val iv_good_image = helper.getView<ImageView>(R.id.iv_good_image)
                val tv_good_price = helper.getView<TextView>(R.id.tv_good_price)

                // A null group price counts as 0, which hides the reward tag.
                val shop_group_price = data.shop_group_price?.toDouble() ?: 0.0
                if (shop_group_price > 0) helper.setVisible(R.id.tv_good_reward, true) else helper.setGone(R.id.tv_good_reward, false)
                //根据选中状态赋值
                val iv_select_good = helper.getView<ImageView>(R.id.iv_select_good)
                // isAdd picks the delete icon for goods already added and the add icon otherwise.
                if (data.isAdd)
                    iv_select_good.setImageResource(R.drawable.live_delete_goods)
                else
                    iv_select_good.setImageResource(R.drawable.add_shop)

                val price = "${data.shopPrice}"
                // Example: "12.5" becomes "12;5", splits to ["12","5"] and gives ("12", ".5");
                // "30" gives ("30", "").
                val newprice = if (price.contains(".")) {
                    val arr = price.replace(".", ";").split(";")
                    Pair(arr[0], "." + arr[1])
                } else {
                    Pair(price, "")
                }
                val span = SpanUtil.getBuilder("¥")
                span.append(newprice.first)
                // setProportion is called after the integer part and before the decimal part.
                span.setProportion(1.3f)
                span.append(newprice.second)
                span.into(tv_good_price)
                ImageUtil.loadCdnLow(mContext, data.goods_thumb, iv_good_image)

                // Registers the icon so that taps on it reach the adapter's child-click listener.
                helper.addOnClickListener(R.id.iv_select_good)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: MultiItemEntity?, payloads: MutableList<Any>) {
        // The payload contents are not read; any payload rebinds the matching branch.
        when (helper.itemViewType) {
            0 -> {
                val item = item as TopTypeBean
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val location = helper.getView<TextView>(R.id.location)
                // An empty path or name leaves the previously shown image or text in place.
                if (!TextUtils.isEmpty(item.path)) {
                    ImageUtil.loadStringDefault(mContext, item.path, ivCover)
                }
                if (!TextUtils.isEmpty(item.positionName)) {
                    location.text = item.positionName
                }
            }

            1 -> {
                val item = item as AddNumBean
                helper.setText(R.id.tv_type, "已添加" + item.num + "商品")
            }

            3 -> {
                // Only the icon is refreshed here, so a toggle of isAdd does not reload the image
                // or the price.
                val data = item as GoodsListBean.Data.DataInfo
                //根据选中状态赋值
                val iv_select_good = helper.getView<ImageView>(R.id.iv_select_good)
                if (data.isAdd)
                    iv_select_good.setImageResource(R.drawable.live_delete_goods)
                else
                    iv_select_good.setImageResource(R.drawable.add_shop)
            }

        }
    }
}
