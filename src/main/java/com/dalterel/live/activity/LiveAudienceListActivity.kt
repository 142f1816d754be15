/*
 * Shows a screen built from LiveAudienceListBinding and serves as the LiveRoomControlView for a
 * LiveAudienceListPresenter that it creates with itself as both arguments. bindView inflates the
 * layout and returns its root to the base activity, and initData then attaches a ChatListAdapter
 * to the binding's listPager. The room, goods and attention callbacks have empty bodies, so the
 * screen does not change when the presenter calls them.
 */
package com.dalterel.live.activity

import android.view.LayoutInflater
import android.view.View
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.dalterel.live.adapter.ChatListAdapter
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.binding.LiveAudienceListBinding
import com.dalterel.live.callback.LiveRoomControlView
import com.dalterel.live.presenter.LiveAudienceListPresenter

class LiveAudienceListActivity : BindViewBaseActivity<LiveRoomControlView, LiveAudienceListPresenter>(),
    LiveRoomControlView {

    /**
     * Assigned only in bindView. initData reads it, so the base activity has to call bindView
     * before initData, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var bindView: LiveAudienceListBinding

    override fun bindView(): View {
        bindView = LiveAudienceListBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        super.initData()
        // The adapter is built from an empty IntArray, so no values are handed to it when it is
        // attached.
        bindView.listPager.adapter = ChatListAdapter(intArrayOf())
    }

    override fun createPresenter(): LiveAudienceListPresenter {
        return LiveAudienceListPresenter(this, this)
    }

    override fun activities(data: LiveAdBean) {
    }

    override fun activitiesBottom(data: LiveAdBean) {
    }

    override fun anchorInfo(info: AnchorBean) {
    }

    override fun enterRoom(info: EnterRoomBean) {
    }

    override fun closeRoomOk(info: CloseRoomBean) {
    }

    override fun closeRoomError() {
    }

    override fun exitRoom() {
    }

    override fun goodInfo(goodsDetailInfo: GoodsDetailInfo) {
    }

    override fun goodsError() {
    }

    override fun goodList(goodsListBean: LiveGoodsListBean, isShow: Boolean) {
    }

    override fun addAttention() {
    }

    override fun cancelAttention() {
    }

    override fun roomInfo(info: RoomDetailBean.Data.Info?) {

    }
}
