/*
 * Shows a live room's goods in a list dialog with a count label, a close button and, for the
 * anchor only, an add-goods button. init fills the adapter with the goods in reverse order,
 * records their ids in idList, then wires the buttons through listener. Deleting a row asks for
 * confirmation and calls the delete API; on success it removes the row, drops its id and reports
 * the new count through ShopListener. The add-goods button closes the dialog and opens the goods
 * picker with idList.
 */
package com.dalterel.live.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.live.R
import com.dalterel.live.adapter.LiveGoodsListAdapter
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.binding.GoodsPanelBinding
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class DialogGoodsList(
  context: Context,
  private val liveShopListener: ShopListener,
  private val goodList: LiveGoodsListBean?,
  private val isAnchor: Boolean,
  val mActivity: RxAppCompatActivity,
  private val videoId: Int?
) : BaseDialog(
  context,
  R.layout.dialog_goods_list,
  R.style.Dialog,
  0.5
) {
  private var adapter: LiveGoodsListAdapter? = null
  /**
   * Bound on first access, which is the first line of init.
   */
  private val binding: GoodsPanelBinding by lazy {
    GoodsPanelBinding.bind(mView)
  }

  override fun init() {
    binding.goodsNum.text = "共" + goodList?.data?.count.toString() + "件商品"
    binding.goodsList.layoutManager = LinearLayoutManager(mContext)
    adapter = LiveGoodsListAdapter(isAnchor)
    binding.goodsList.adapter = adapter
    // goods are shown in reverse order, in a list of their own that 删除 can remove from; their ids are kept for the goods picker
    val reverse = goodList?.data?.list?.asReversed()?.toMutableList()
    adapter?.run {

      setNewData(reverse)
      // A null or empty list skips the loop and leaves idList empty.
      if ((reverse?.size?:0) > 0) {
        reverse?.map { idList.add(it.goods_id.toString()) }
      }
      listener()
    }
    if (isAnchor) {
      binding.addGoods.visibility = View.VISIBLE
    } else {
      binding.addGoods.visibility = View.GONE
    }
  }

  private fun listener() {

    binding.close.setOnClickListener {
      dismiss()
    }

    adapter?.setOnItemChildClickListener { adapter, view, position ->
      val good = adapter.data[position] as LiveGoodsListBean.Data.GoodBean
      when (view.id) {
        R.id.delete -> {
          val cancel = ZxxDialogSureCancel(mContext)
          cancel.setContentText("确定删除当前商品？")
          cancel.dismissOnCancel()
          cancel.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
            override fun onSure() {
              // A missing id or videoId is sent as 0.
              deleteGood(good.goods_id ?: 0, videoId ?: 0, position)
            }
          })
          cancel.show()
        }
        R.id.add_cart -> {
          // The dialog closes only after the listener has taken the id.
          liveShopListener.addToCart(good.goods_id!!)
          dismiss()
        }
      }


    }

    binding.addGoods.setOnClickListener {
      dismiss()
      // Passing mActivity with request code 1 sends the picker's result to that activity, since
      // this dialog has already been dismissed.
      ARouter.getInstance().build("/store/store_goods")
        .withInt("videoId", videoId ?: 0)
        .withInt("type", 1)
        .withBoolean("fromLive", true)
        .withStringArrayList("idList", idList)
        .navigation(mActivity, 1, GoodsNavigationCallback());
    }
  }

  private fun deleteGood(goods_id: Long, videoId: Int, position: Int) {

    ApiManager.getInstance().deleteLiveGoods(goods_id.toString(), videoId.toString())
      .compose(BaseActivity.setThread())
      .compose(mActivity.bindToLifecycle())
      .subscribe(object : CustomObserver<BaseBean>() {
        override fun onSuccess(data: BaseBean?) {
          // Any non-zero error code leaves the list unchanged.
          if (data?.error == 0) {
            // Removes the row that holds this goods id when the response arrives.
            if (!mActivity.isDestroyed) {
              // The row is found again by goods_id rather than by the click position, because
              // other deletions may have shifted rows; -1 (not found or no adapter) skips the
              // removal.
              val index = adapter?.data?.indexOfFirst { (it as LiveGoodsListBean.Data.GoodBean).goods_id == goods_id } ?: -1
              if (index >= 0) adapter?.remove(index)
              idList.remove(goods_id.toString())
              // Reports the rows left, so a list of 3 reports 2 after one delete.
              liveShopListener.onGoodsCountChanged(adapter?.data?.size ?: 0)
              ToastUtil.show(mContext, "直播间商品移除成功")
            }
          }
        }

        override fun onFail(str: String?) {

        }
      })
  }

  /**
   * Implemented by the caller: gets the remaining count after a delete and the goods_id picked for
   * the cart.
   */
  interface ShopListener {
    fun onGoodsCountChanged(count: Int)

    fun addToCart(goods_id: Long)
  }

  /**
   * Goods ids as strings, filled in init, shrunk by deleteGood and passed to the goods picker.
   */
  private val idList: ArrayList<String> = ArrayList<String>()
}
