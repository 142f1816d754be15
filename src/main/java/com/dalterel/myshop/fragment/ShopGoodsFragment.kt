/*
 * Shows a store's goods in a two-column grid and lets the user reorder, pin to the top, delete and
 * select them, and switch a featured section on or off. initData binds the layout and asks the
 * presenter for all data. The presenter answers through allGoods, storeGoods, storeSelect and
 * updateStore, which rebuild the shared multiBean row list and pass it to the adapter. Rows keep a
 * fixed order: an optional StoreRecommend, one SelectGoods, one title row, then the goods items,
 * and several handlers find rows by those positions. idList mirrors the goods ids in display order
 * and is the base for every reorder request.
 */
package com.dalterel.myshop.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.StoreGoodsView
import com.dalterel.myshop.activity.AddStoreGoodsActivity
import com.dalterel.myshop.activity.StoreGoodsActivity
import com.dalterel.myshop.adapter.MiStoreGoodAdapter
import com.dalterel.myshop.bean.EmptyDataTitleBean
import com.dalterel.myshop.bean.MiStoreInfo
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.SelectGoods
import com.dalterel.myshop.bean.StoreRecommend
import com.dalterel.myshop.bean.TitleBean
import com.dalterel.myshop.binding.GoodsEditBinding
import com.dalterel.myshop.presenter.MyShopGoodPresenter

class ShopGoodsFragment : RxBaseFragment<StoreGoodsView, MyShopGoodPresenter>(), StoreGoodsView {

    /**
     * True while every goods row is selected; while it is true the up, down and top buttons stay
     * hidden, and the select-all click handler reads it to decide which way to toggle.
     */
    private var isAll = false
    /**
     * Last action sent to the presenter: 1 up, 2 down, 3 top, 0 delete; editGoodsSuccess maps it
     * to a toast.
     */
    private var mType: Int = 0
    private var adapter: MiStoreGoodAdapter? = null
    /**
     * Rows in display order, in the layout given in the overview, so the title row sits at index 1
     * or 2 and SelectGoods at index 0 or 1.
     */
    private val multiBean = mutableListOf<MultiItemEntity>()
    private val goodsList = mutableListOf<MyStoreGoodInfo.Data>()
    private lateinit var bindView: GoodsEditBinding
    /**
     * Scratch copy of idList that removeUp and removeDown swap in place before building the
     * request.
     */
    private val sortList = mutableListOf<Int>()
    /**
     * Goods ids in the order their rows appear; cleared and refilled whenever the goods rows are
     * rebuilt.
     */
    private val idList = mutableListOf<Int>()
    /**
     * Featured-section switch held as "1" or "0"; set from the fragment argument, then only by
     * updateStore.
     */
    private var isChoice = "0"

    override fun lazyInitData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_goods
    }

    override fun createPresenter(): MyShopGoodPresenter {
        return MyShopGoodPresenter(this, this)
    }

    override fun initData() {
        bindView = GoodsEditBinding.bind(mView)
        // Bundle.getInt returns 0 for a missing key, so a fragment created without arguments
        // starts with "0".
        arguments?.let { bundle ->
            isChoice = (bundle.getInt("is_choice")).toString()
        }
        val manager = GridLayoutManager(context, 2)
        bindView.shopRecycler.layoutManager =manager
        adapter = MiStoreGoodAdapter(multiBean)
        bindView.shopRecycler.adapter = adapter
        // View type 3 rows take one of the two spans, so goods sit two per line; every other row
        // type spans the full width.
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter?.getItemViewType(position)
                return if (type == 3) 1 else 2
            }
        })
        // First load; the result arrives in allGoods, which fills multiBean and idList.
        mPresenter.requestStoreAll(UserInfoManager.getInstance().userId.toString())
        adapter?.setOnItemClickListener(GoodsItemClickListener)
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int ->
            when (view.id) {
                R.id.add_store -> {
                    val intent = Intent(activity, AddStoreGoodsActivity::class.java)
                    startActivityForResult(intent, 0)
                }
                R.id.add_featured -> {
                    val intent = Intent(activity, StoreGoodsActivity::class.java)
                    startActivityForResult(intent, 0)
                }
                // Sends the opposite of the current state but leaves isChoice alone; the new value
                // is applied only when the presenter calls back into updateStore.
                R.id.open_show, R.id.open_eye -> {
                    val is_choice = when (isChoice == "1") {
                        true -> "0"
                        false -> "1"
                    }
                    mPresenter.updateStore(is_choice)
                }
                // Edit mode lives in the title row's status. The title is at index 1 when a
                // StoreRecommend row is present, otherwise at index 2. A fresh TitleBean with the
                // flipped status replaces it. When neither index holds a TitleBean, as with an
                // empty list, the result is 0 and the edit controls stay hidden.
                R.id.store_edit -> {
                    var editStatus: Int
                    if (multiBean[1] is TitleBean) {
                        val bean = (multiBean[1] as TitleBean)
                        editStatus = when (bean.status == 0) {
                            true -> 1
                            false -> 0
                        }
                        this.adapter?.status = editStatus
                        multiBean[1] = TitleBean(bean.title, editStatus)
                        this.adapter!!.setNewData(multiBean)
                    } else if (multiBean[2] is TitleBean) {
                        val bean = multiBean[2] as TitleBean
                        editStatus = when (bean.status == 0) {
                            true -> 1
                            false -> 0
                        }
                        this.adapter?.status = editStatus
                        multiBean[2] = TitleBean(bean.title, editStatus)
                        this.adapter!!.setNewData(multiBean)
                    } else {
                        editStatus = 0
                    }
                    //改UI
                    when (editStatus == 0) {
                        true -> {
                            bindView.removeUp.visibility = View.GONE
                            bindView.removeTop.visibility = View.GONE
                            bindView.removeDown.visibility = View.GONE
                            bindView.editLayer.visibility = View.GONE
                        }
                        false -> {
                            bindView.removeUp.visibility = View.VISIBLE
                            bindView.removeTop.visibility = View.VISIBLE
                            bindView.removeDown.visibility = View.VISIBLE
                            bindView.editLayer.visibility = View.VISIBLE
                        }
                    }
                }
                // Toggles one goods row. A status of 0 is treated as unselected, so it is sent as
                // 1, and the reverse. Afterwards the select-all state is recomputed from the
                // adapter.
                R.id.add_select -> {
                    if (adapter!!.data[position] is MyStoreGoodInfo.Data) {
                        val data = adapter!!.data[position] as MyStoreGoodInfo.Data
                        //改变选中状态
                        val isSelect = when (data.status == 0) {
                            true -> 1
                            false -> 0
                        }
                        this.adapter?.select(position, isSelect)
                        //是否全选
                        isAll = this.adapter?.isSelectAll()!!
                        when (isAll) {
                            true -> {
                                bindView.selectAll.isSelected = isAll
                                bindView.removeDown.visibility = View.GONE
                                bindView.removeUp.visibility = View.GONE
                                bindView.removeTop.visibility = View.GONE
                            }
                            false -> {
                                bindView.selectAll.isSelected = isAll
                                bindView.removeDown.visibility = View.VISIBLE
                                bindView.removeUp.visibility = View.VISIBLE
                                bindView.removeTop.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // Flips every row at once. The move buttons are hidden when all rows are selected and
        // shown again when all are cleared.
        bindView.selectAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (isAll) {
                    true -> {
                        bindView.selectAll.isSelected = false
                        isAll = false
                        adapter?.noSelect()
                        bindView.removeDown.visibility = View.VISIBLE
                        bindView.removeUp.visibility = View.VISIBLE
                        bindView.removeTop.visibility = View.VISIBLE
                    }
                    false -> {
                        isAll = true
                        bindView.selectAll.isSelected = true
                        adapter?.selectAll()
                        bindView.removeDown.visibility = View.GONE
                        bindView.removeUp.visibility = View.GONE
                        bindView.removeTop.visibility = View.GONE
                    }
                }

            }
        })
        // Moves each selected goods row one place up, past the unselected row above it.
        bindView.removeUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (adapter?.selectId().isNullOrEmpty()) {
                    ToastUtil2.show(context, "请选择商品")
                } else {
                    mType = 1
                    // Starts from the current display order each time, so a request never builds
                    // on an earlier, unconfirmed reorder.
                    sortList.clear()
                    sortList.addAll(idList)
                    var goods_ids = ""
                    var sorts = ""
                    //选中list
                    val selectList = adapter?.selectId()!!
                    //遍历所有Id
                    for (i in 0 until idList.size) {
                        // 在选中组里
                        if (i != idList.lastIndex) {
                            // Swaps when the next row is selected and this one is not. Because the
                            // loop runs forward, a run of selected rows climbs together. Example:
                            // ids [10,20,30] with 20 and 30 selected: i=0 gives [20,10,30], i=1
                            // gives [20,30,10].
                            if (selectList.contains(sortList[i + 1]) && !selectList.contains(sortList[i])) {
                                val movedId = sortList[i]
                                //交换下标
                                sortList[i] = sortList[i + 1]
                                sortList[i + 1] = movedId
                            }
                        }
                        // The id list and the sort list are built in the same pass, so the n-th
                        // sort value belongs to the n-th id; no trailing comma follows the last
                        // entry.
                        goods_ids += if (i == sortList.lastIndex) sortList[i].toString() else "${sortList[i]},"
                        // Sort values count down from lastIndex, so the top row gets the largest
                        // value. For the example above the request is ids "20,30,10" with sorts
                        // "2,1,0".
                        sorts += if (i == sortList.lastIndex) (idList.lastIndex - i).toString() else "${idList.lastIndex - i},"
                    }
                    mPresenter.editGoods(goods_ids, sorts, "1", "0")
                }
            }
        })
        // Mirror of removeUp: moves each selected row one place down, past the unselected row
        // below it.
        bindView.removeDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (adapter?.selectId().isNullOrEmpty()) {
                    ToastUtil2.show(context, "请选择商品")
                } else {
                    mType = 2
                    sortList.clear()
                    sortList.addAll(idList)
                    var goods_ids = ""
                    var sorts = ""
                    //选中list
                    val selectList = adapter?.selectId()!!
                    //遍历所有Id
                    for (i in idList.lastIndex downTo 0) {
                        // 在选中组里
                        if (i != 0 && selectList.contains(sortList[i - 1]) && !selectList.contains(sortList[i])) {
                            // Walking from the bottom, this swaps when the row above is selected
                            // and this one is not, so a selected run sinks together. Example:
                            // [10,20,30] with 10 selected: i=1 gives [20,10,30].
                            val movedId = sortList[i]
                            //交换下标
                            sortList[i] = sortList[i - 1]
                            sortList[i - 1] = movedId
                        }
                        // Output runs bottom to top, so sorts rise from 0 while ids are listed in
                        // reverse; for the example the request is ids "30,10,20" with sorts
                        // "0,1,2", still pairing each id with lastIndex minus its position.
                        sorts += if (i == 0) (idList.lastIndex - i).toString() else "${idList.lastIndex - i},"
                        goods_ids += if (i == 0) sortList[i].toString() else "${sortList[i]},"
                    }
                    mPresenter.editGoods(goods_ids, sorts, "1", "0")
                }
            }
        })
        // Puts the selected ids first, in the order selectId returns them, and then the remaining
        // ids in their current order. Sort values count down from idList.size minus 1 across both
        // groups.
        bindView.removeTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (adapter?.selectId().isNullOrEmpty()) {
                    ToastUtil2.show(context, "请选择商品")
                } else {
                    mType = 3
                    var goods_ids = ""
                    var sorts = ""
                    var size = idList.size
                    //选中list
                    val selectList = adapter?.selectId()!!
                    //选中的
                    for (i in 0 until selectList.size) {
                        // Decremented before use, so the first selected id gets size minus 1.
                        // Example: [10,20,30] with 30 selected gives ids "30,10,20" and sorts
                        // "2,1,0".
                        size--
                        sorts += "$size,"
                        goods_ids += "${selectList[i]},"
                    }
                    //剩下的
                    for (i in 0 until idList.size) {
                        if (!selectList.contains(idList[i])) {
                            size--
                            sorts += "$size,"
                            goods_ids += "${idList[i]},"
                        }
                    }
                    //去最后一个，
                    goods_ids = goods_ids.substring(0, goods_ids.length - 1)
                    // Both loops end every entry with a comma, so the last character of each
                    // string is cut off here; the earlier empty-selection check means both strings
                    // are non-empty at this point.
                    sorts = sorts.substring(0, sorts.length - 1)
                    mPresenter.editGoods(goods_ids, sorts, "1", "0")
                }
            }
        })
        bindView.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (adapter?.selectId().isNullOrEmpty()) {
                    ToastUtil2.show(context, "请选择商品")
                } else {
                    // Zero makes editGoodsSuccess fall to its else branch, the message used for
                    // deletion.
                    mType = 0
                    var goods_id = ""
                    //选中list
                    val selectList = adapter?.selectId()!!
                    //选中的
                    for (i in 0 until selectList.size) {
                        // Selected ids joined with commas, with no trailing comma.
                        goods_id += if (i == selectList.lastIndex) "${selectList[i]}" else "${selectList[i]},"
                    }
                    mPresenter.deleteGoods(goods_id)
                }
            }
        })

    }

    /**
     * Singleton listener that holds no fragment state. It opens the goods detail route only for
     * goods rows whose status is 0, passing the goods id and the current user id as strings.
     */
    private object GoodsItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            if (adapter.getItem(position) is MyStoreGoodInfo.Data) {
                val data = adapter.getItem(position) as MyStoreGoodInfo.Data
                if (data.status == 0) {
                    ARouter.getInstance().build("/app/good_detail")
                            .withString("mGoods_id", "${data.goods_id}")
                            .withString("liveUser", "${UserInfoManager.getInstance().userId}")
                            .navigation()
                }
            }
        }
    }

    /**
     * Both add screens are started with request code 0; only result code 2 triggers a reload, and
     * that reload covers the featured selection only, which arrives in storeSelect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == 2) {
            mPresenter.requestSelect(UserInfoManager.getInstance().userId.toString())
        }
    }

    /**
     * Reloads everything through the same path as the first load, ending in allGoods.
     */
    fun refresh() {
        mPresenter?.requestStoreAll(UserInfoManager.getInstance().userId.toString())
    }

    /**
     * Asks for the goods list only; the answer arrives in storeGoods, which rebuilds the goods
     * rows without touching the sections above them.
     */
    fun requestGood() {
        mPresenter.requestGood(UserInfoManager.getInstance().userId.toString())
    }

    /**
     * Rebuilds multiBean from scratch and leaves edit mode by hiding its controls and resetting
     * the adapter status.
     */
    override fun allGoods(data: List<MiStoreInfo>?) {
        multiBean.clear()
        idList.clear()
        bindView.removeUp.visibility = View.GONE
        bindView.removeTop.visibility = View.GONE
        bindView.removeDown.visibility = View.GONE
        bindView.editLayer.visibility = View.GONE
        // Expects exactly three entries: featured goods, store goods, then a StoreRecommend. The
        // casts assume that order. Any other size leaves multiBean and idList empty and gives the
        // adapter no new data.
        if (data != null && data.size == 3) {
            val infoGoods: MyStoreGoodInfo = data[0] as MyStoreGoodInfo
            val goodsStore: MyStoreGoodInfo = data[1] as MyStoreGoodInfo
            val mStoreGoods: StoreRecommend = data[2] as StoreRecommend

            // The StoreRecommend row is added only when it has data, and adapter.left records
            // whether it is there.
            if (mStoreGoods.data.isNullOrEmpty() || mStoreGoods.data?.size ?: 0 <= 0) {
                //未设置精选
                adapter?.left = 0
            } else {
                //已设置精选
                adapter?.left = 1
                multiBean.add(mStoreGoods)
            }

            // A SelectGoods row is always added, empty when nothing is featured, so the featured
            // section always has a row.
            if (infoGoods.data.isNullOrEmpty()) {
                //未添加推荐
                multiBean.add(SelectGoods())
            } else {
                //已添加
                adapter?.isOpen = isChoice == "1"

                val select = SelectGoods(infoGoods.data)
                multiBean.add(select)

            }

            // Exactly one title row follows: an EmptyDataTitleBean when there are no goods,
            // otherwise a TitleBean with the count and edit status 0.
            if (goodsStore.data.isNullOrEmpty()) {
                multiBean.add(EmptyDataTitleBean())

            } else {
                val title = "蜜店商品(${goodsStore.data?.size})"
                multiBean.add(TitleBean(title, 0))
                // Goods rows and their ids are appended in the same order, keeping idList aligned
                // with the display order.
                multiBean.addAll(goodsStore.data!!)
                goodsList.addAll(goodsStore.data!!)
                goodsStore.data!!.forEach { item ->
                    //id
                    idList.add(item.goods_id!!)
                }
            }
            adapter?.status = 0
            adapter?.setNewData(multiBean)
        }
    }

    override fun editGoodsSuccess(type: String) {
        // Chooses the toast from mType, the action recorded before the request was sent, not from
        // the type argument.
        val types = when (mType) {
            1 -> {
                "上移成功"
            }
            2 -> {
                "下移成功"
            }
            3 -> {
                "置顶成功"
            }
            else -> {
                "删除成功"
            }
        }
        ToastUtil2.show(context, types)
        // After any successful edit the whole list is reloaded, so idList and multiBean match the
        // new order on the server.
        mPresenter.requestStoreAll(UserInfoManager.getInstance().userId.toString())
    }

    /**
     * Replaces only the goods rows and keeps the StoreRecommend, SelectGoods and title rows in
     * place.
     */
    override fun storeGoods(data: MyStoreGoodInfo?) {
        idList.clear()
        (multiBean.lastIndex downTo 0).forEach { i ->
            when (multiBean[i] is MyStoreGoodInfo.Data) {
                true -> {
                    // Removal walks from the end so that each removeAt does not shift indices
                    // still to be visited.
                    multiBean.removeAt(i)
                }
                else -> {}
            }
        }

        if (data?.data.isNullOrEmpty()) {
            // The title row (TitleBean or EmptyDataTitleBean) follows an optional StoreRecommend
            // and SelectGoods, so it is found by type, as the branch below finds it.
            multiBean[multiBean.indexOfLast { it is TitleBean || it is EmptyDataTitleBean }] = EmptyDataTitleBean()
        } else {
            //更新标题
            for (j in multiBean.lastIndex downTo 0) {
                // Searches backwards for the title row. A TitleBean keeps its edit status with the
                // new count; an EmptyDataTitleBean becomes a TitleBean with status 0.
                when (multiBean[j] is TitleBean) {
                    true -> {
                        val bean = multiBean[j] as TitleBean
                        val title = "蜜店商品(${data?.data?.size})"
                        multiBean[j] = TitleBean(title, bean.status)
                        break
                    }
                    false -> {
                        when (multiBean[j] is EmptyDataTitleBean) {
                            true -> {
                                val title = "蜜店商品(${data?.data?.size})"
                                multiBean[j] = TitleBean(title, 0)
                                break
                            }
                            else -> {}
                        }
                    }
                }
            }
            data?.data?.forEach { item ->
                //id
                idList.add(item.goods_id!!)
            }
            // Goods rows go to the end, after the title, while the ids go into idList in the same
            // order.
            multiBean.addAll(data?.data!!)
            goodsList.addAll(data?.data!!)
        }
        adapter?.setNewData(multiBean)
    }

    /**
     * Replaces the featured row in place and redraws only that position, checking index 0 first
     * and then index 1 for the case where a StoreRecommend row comes first.
     */
    override fun storeSelect(data: MyStoreGoodInfo?) {
        if (multiBean[0] is SelectGoods) {
            when (data?.data.isNullOrEmpty()) {
                true -> {
                    multiBean[0] = SelectGoods()
                }
                false -> {
                    val select = SelectGoods(data?.data)
                    multiBean[0] = select
                }
            }
            adapter?.notifyItemChanged(0)
        } else if (multiBean[1] is SelectGoods) {
            when (data?.data.isNullOrEmpty()) {
                true -> {
                    multiBean[1] = SelectGoods()
                }
                false -> {
                    val select = SelectGoods(data?.data)
                    multiBean[1] = select
                }
            }
            adapter?.notifyItemChanged(1)
        }
    }

    /**
     * Applies the switch state the presenter confirmed: it stores it in isChoice and under the
     * "is_choice" cache key, then redraws the featured row.
     */
    override fun updateStore(is_choice: Int?) {
        isChoice = is_choice.toString()
        CacheUtils.putString("is_choice", is_choice.toString())
        // Sets the same adapter.isOpen value and redraws whichever row is a SelectGoods.
        adapter?.data?.indices!!.forEach { index ->
            if (adapter?.data!![index] is SelectGoods) {
                when (isChoice == "1") {
                    true -> {
                        adapter?.isOpen = true
                        adapter?.notifyItemChanged(index)
                    }
                    false -> {
                        adapter?.isOpen = false
                        adapter?.notifyItemChanged(index)
                    }
                }
                // forEach is inline, so this return leaves updateStore after the first SelectGoods
                // row is found.
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ShopGoodsFragment {
            // Returns a new fragment without arguments, so initData leaves isChoice at "0" unless
            // a caller sets arguments first.
            return ShopGoodsFragment()
        }

    }
}
