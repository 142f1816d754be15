/*
 * Multi-type list adapter: type 1 rows are purchase records and type 2 rows are live broadcasts. A
 * layout is also registered for type 3, which convert does not fill. The init block maps each type
 * to a layout, and BaseMultiItemQuickAdapter inflates the layout for each entity's item type.
 * convert then casts the item to the bean that matches helper.itemViewType. For live rows,
 * isAnchor chooses the replay label, and the size of index_goods decides how many of the three
 * product slots are shown.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.dalterel.live.R
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.LiveUserBean

class UserLiveAdapter(info : List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(info){

    /**
     * Read only while binding status 2 rows, so a change shows on rows only after they are bound
     * again.
     */
    var isAnchor = false // 主播

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when(helper.itemViewType){
            1 -> {
                // The cast assumes every type 1 entity is a VideoOrder; any other class throws
                // ClassCastException.
                val bean = item as LiveUserBean.Data.VideoOrder
                helper.apply {
                    setText(R.id.buy_money,"${bean.price}元")
                    setText(R.id.title,bean.title)
                    setText(R.id.order_num,bean.trade_no)
                    // pay_time is force-unwrapped and multiplied by 1000 before formatting, so a
                    // null pay_time throws NullPointerException.
                    setText(R.id.pay_time,TimeUtils.getThisDateTime(bean.pay_time!!*1000,"yyyy.MM.dd HH:mm:ss"))
                }
            }
            2 -> {
                val bean = item as LiveListBean.Data.DetailBean
                val cover = helper.getView<ImageView>(R.id.liveCover)
                val goodsOne = helper.getView<ImageView>(R.id.goodsOne)
                val goodsTwo = helper.getView<ImageView>(R.id.goodsTwo)
                val goodThree = helper.getView<ImageView>(R.id.goodsThree)
                val statusTv = helper.getView<TextView>(R.id.live_status)
                val roomName = helper.getView<TextView>(R.id.room_name)
                val anchor = bean.anchor
                helper.setText(R.id.user_name,anchor?.nick_name)
                ImageUtil.loadCdnLow(mContext,bean.back_img,cover)
                // The same back_img is loaded twice: plainly into the cover, and blurred into
                // end_colver with anchor_info_bg passed alongside.
                ImageUtil.loadStringBlur(mContext,bean.back_img,helper.getView<ImageView>(R.id.end_colver)
                        ,R.drawable.anchor_info_bg)
                ImageUtil.loadStringCircle(mContext,bean.anchor_header_img,helper.getView<ImageView>(R.id.user_head))
                // setGone with false sets the view to GONE, so a row with no goods collapses all
                // three thumbnails and prices.
                if (bean.index_goods == null || bean.index_goods!!.isEmpty()){
                    helper.setGone(R.id.goodsOne, false)
                    helper.setGone(R.id.goodsTwo, false)
                    helper.setGone(R.id.goodsThree, false)
                    helper.setGone(R.id.goodsOnePrice, false)
                    helper.setGone(R.id.goodsTwoPrice, false)
                    helper.setGone(R.id.goodsThreePrice, false)
                }else{
                    // Each size state sets every slot explicitly, so a recycled row never keeps
                    // slots from its previous item. For example, 2 goods shows slots one and two
                    // and removes slot three, and 3 or more shows all three.
                    when(bean.index_goods?.size){
                        1->{
                            helper.setVisible(R.id.goodsOne,true)
                            helper.setVisible(R.id.goodsOnePrice,true)
                            helper.setGone(R.id.goodsTwo, false)
                            helper.setGone(R.id.goodsTwoPrice, false)
                            helper.setGone(R.id.goodsThree, false)
                            helper.setGone(R.id.goodsThreePrice, false)
                        }
                        2->{
                            helper.setVisible(R.id.goodsOne,true)
                            helper.setVisible(R.id.goodsOnePrice,true)
                            helper.setVisible(R.id.goodsTwo,true)
                            helper.setVisible(R.id.goodsTwoPrice,true)
                            helper.setGone(R.id.goodsThree, false)
                            helper.setGone(R.id.goodsThreePrice, false)
                        }
                        in 3..Int.MAX_VALUE ->{
                            helper.setVisible(R.id.goodsOne,true)
                            helper.setVisible(R.id.goodsOnePrice,true)
                            helper.setVisible(R.id.goodsTwo,true)
                            helper.setVisible(R.id.goodsTwoPrice,true)
                            helper.setVisible(R.id.goodsThree,true)
                            helper.setVisible(R.id.goodsThreePrice,true)
                        }
                    }

                    // Only indices 0 to 2 have a slot; with 5 goods, indices 3 and 4 match no
                    // branch and are skipped.
                    repeat(bean.index_goods?.size!!){
                        when(it){
                            0 -> {
                                helper.setText(R.id.goodsOnePrice,"¥${bean.index_goods?.get(it)?.shop_price}")
                                ImageUtil.loadCdnRounded(mContext,bean.index_goods?.get(it)?.goods_img,goodsOne,0,4)
                            }
                            1 -> {
                                helper.setText(R.id.goodsTwoPrice,"¥${bean.index_goods?.get(it)?.shop_price}")
                                ImageUtil.loadCdnRounded(mContext,bean.index_goods?.get(it)?.goods_img,goodsTwo,0,4)
                            }
                            2 -> {
                                helper.setText(R.id.goodsThreePrice,"¥${bean.index_goods?.get(it)?.shop_price}")
                                ImageUtil.loadCdnRounded(mContext,bean.index_goods?.get(it)?.goods_img,goodThree,0,4)
                            }
                        }

                    }

                }
                // A type 1 row with status 0 is shown as an upcoming broadcast. The label keeps
                // only the notice icon, with no text or background, and the timing view appears.
                // In place of the room name, the start time is shown in green, made by multiplying
                // yugao_time by 1000 (0 when null) and formatting it.
                if (bean.type == 1 && bean.status == 0){
                    statusTv?.text = ""
                    statusTv?.setBackgroundResource(0)
                    statusTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_notice_mark, 0, 0, 0)
                    helper.setVisible(R.id.timing,true)
                    roomName?.setTextColor(mContext.resources.getColor(R.color.green_start))
                    roomName?.text = TimeUtils.getThisDateTime((bean.yugao_time?.times(1000)) ?: 0, "MM月dd日 HH点mm分") + " 开播"
                }else{
                    // Every other row resets the room name colour and text and hides timing,
                    // undoing what the upcoming branch may have set on a recycled view.
                    roomName?.setTextColor(mContext.resources.getColor(R.color.white))
                    roomName?.text = bean.room_name
                    helper.setGone(R.id.timing,false)
                    // Status 1 or 6 also hides live_info_group, while status 2 leaves it
                    // unchanged. Any other status leaves the label with whatever text, icon and
                    // background it already had.
                    when(bean.status){
                        1, 6 -> { // 直播中
                            statusTv?.text = "正在直播"
                            statusTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_status_live, 0, 0, 0)
                            helper.setGone(R.id.live_info_group,false)
                            statusTv?.setBackgroundResource(R.drawable.live_type)
                        }
                        2 -> { // 回放
                            if (isAnchor){
                                statusTv?.text = "查看数据"
                            }else{
                                statusTv?.text = "查看回放"
                            }
                            statusTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_status_back, 0, 0, 0)
                            statusTv?.setBackgroundResource(R.drawable.live_type)
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 3 maps to item_user_live_hint, but convert has no branch for it, so those rows show the
     * layout exactly as inflated.
     */
    init {
        addItemType(1,R.layout.item_buy_record)
        addItemType(3,R.layout.item_user_live_hint)
        addItemType(2,R.layout.item_live_list)
    }
}
