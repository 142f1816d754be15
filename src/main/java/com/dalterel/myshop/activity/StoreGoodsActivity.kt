/*
 * Shows the current user's store goods in a two-column grid and lets the user pick which ones to
 * recommend or, when opened from a live session, which ones to pass back. Route parameters are
 * injected in initData before anything reads them. The presenter then loads the goods and answers
 * through goodsList, addSuccess or addRequestOk. Each tap, select-all toggle or reload keeps the
 * adapter's selection, the isSelectAll flag and the count label in step. The confirm button
 * compares the current selection with initSelect, the ids chosen when the list loaded, to decide
 * what to add, edit or remove.
 */
package com.dalterel.myshop.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.myshop.R
import com.dalterel.myshop.adapter.StoreGoodsListAdapter
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.binding.StoreGoodsBinding
import com.dalterel.myshop.contract.GoodsAddView
import com.dalterel.myshop.presenter.StoreGoodsPresenter
import kotlin.jvm.JvmField

@Route(path = "/store/store_goods", name = "蜜店商品")
class StoreGoodsActivity : BindViewBaseActivity<GoodsAddView, StoreGoodsPresenter>(), GoodsAddView {

    /**
     * True when opened for a live session. It switches the adapter mode, which controls are
     * visible and which item flag a tap toggles.
     */
    @Autowired
    @JvmField
    var fromLive = false

    /**
     * When 1, goods listed in idList are pre-marked as selected on load, and confirming in live
     * mode sends the choice to the presenter with videoId instead of returning it.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * Goods ids as strings. Goods whose ids appear here are left out of the displayed list.
     */
    @Autowired
    @JvmField
    var idList: ArrayList<String>? = null

    @Autowired
    @JvmField
    var videoId = 0

    /**
     * Ids of loaded goods whose is_choice is 1. It is emptied on each pull-to-refresh.
     */
    private val initSelect = ArrayList<Int>()
    private var isSelectAll = false
    private lateinit var bindView: StoreGoodsBinding
    private var adapter: StoreGoodsListAdapter? = null
    override fun bindView(): View {
        bindView = StoreGoodsBinding.inflate(LayoutInflater.from(this))
        return bindView.rootView
    }

    override fun createPresenter(): StoreGoodsPresenter {
        return StoreGoodsPresenter(this, this)
    }

    override fun initData() {
        super.initData()
        // Injection must come before fromLive, type, idList and videoId are read below and in
        // goodsList. Without it they keep their defaults.
        ARouter.getInstance().inject(this)
        mPresenter.requestStore(UserInfoManager.getInstance().userId.toString())
        bindView.titleView.setTitle("蜜店商品")
        bindView.titleView.setClickBack(object : View.OnClickListener {

            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@StoreGoodsActivity)
            }
        })

        // Adapter mode is 1 for live and 0 otherwise.
        adapter = StoreGoodsListAdapter(if (fromLive) 1 else 0)
        // Only pull-to-refresh is enabled, so the list is never paged.
        bindView.smartRefresh.setEnableLoadMore(false)
        bindView.recyclerGoods.layoutManager = GridLayoutManager(this, 2)
        bindView.recyclerGoods.adapter = adapter
        // Live mode hides the select-all controls and shows the hint view instead.
        if (fromLive) {
            bindView.selectTitle.visibility = View.GONE
            bindView.selectAll.visibility = View.GONE
            bindView.hintView.visibility = View.VISIBLE
        } else {
            bindView.selectTitle.visibility = View.VISIBLE
            bindView.selectAll.visibility = View.VISIBLE
            bindView.hintView.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        bindView.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.refresh()
                // Cleared because goodsList rebuilds it from the reloaded data.
                initSelect.clear()
            }
        })
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.add_select -> {
                        val info: MyStoreGoodInfo.Data =
                            adapter.data[position] as MyStoreGoodInfo.Data
                        // Live mode toggles the item's select flag and store mode toggles its
                        // is_choice flag. For example, 1 becomes 0 and any other value becomes 1.
                        val selected: Int = if (fromLive) {
                            if (info.select == 1) 0 else 1
                        } else {
                            if (info.is_choice == 1) 0 else 1
                        }
                        this@StoreGoodsActivity.adapter?.updateSelect(position, selected)
                        bindView.selectNum.setText(
                            "已选中" + this@StoreGoodsActivity.adapter?.choiceNum()
                                    .toString() + "个商品"
                        )
                        // Re-read from the adapter, so unticking one item also clears the
                        // select-all button.
                        isSelectAll = this@StoreGoodsActivity.adapter?.isSelectAll() == true
                        bindView.selectAll.isSelected = isSelectAll
                    }
                    else -> {
                    }
                }
            }
        })
        bindView.selectAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag decides the toggle direction. Cancelling sets the label to 0 without
                // asking the adapter.
                if (isSelectAll) {
                    isSelectAll = false
                    bindView.selectAll.isSelected = false
                    adapter?.cancelSelectAll()
                    bindView.selectNum.setText("已选中0个商品")
                } else {
                    isSelectAll = true
                    bindView.selectAll.isSelected = true
                    adapter?.selectAll()
                    bindView.selectNum.setText(
                        "已选中" + adapter?.choiceNum()
                            .toString() + "个商品"
                    )
                }
            }

        })
        bindView.addSelectSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current selection with spaces removed. It is used for the removal check
                // below and as the payload sent on.
                val selectIds = adapter?.choiceIds()?.replace(" ", "")
                // 初始已推荐但现已取消选中的商品id
                var initIds = ""
                for (i in initSelect) {
                    // selectIds is stripped of spaces and split on commas, so whole ids are compared
                    // to spot whether an initially chosen id is still selected.
                    if (!selectIds!!.split(",").contains(i.toString())) {
                        // Each removed id is followed by a comma. For example, initSelect [3, 7]
                        // with selection "7," gives "3,".
                        initIds += "$i,"
                    }
                }
                // With nothing selected, the only possible action outside live mode is removing
                // goods that were chosen before; otherwise the user is asked to pick something.
                if (adapter?.choiceIds().isNullOrEmpty()) {
                    if (initIds.isNotEmpty() && !fromLive) {
                        mPresenter.delete(initIds)
                    } else {
                        ToastUtil2.showToast(this@StoreGoodsActivity, "请选择商品")
                    }
                } else if (fromLive) {
                    val intent = Intent()
                    if (type == 1) {
                        // Drops the last character of the id list, so "3,7," becomes "3,7", and
                        // attaches the goods to videoId.
                        mPresenter.addGoodList(selectIds?.substring(0, selectIds.length - 1), videoId)
                    } else {
                        intent.putExtra("goodIds", selectIds)
                        intent.putExtra("goodsNum", adapter?.choiceNum())
                        // Result code 4 hands the id list and the count back to the caller.
                        setResult(4, intent)
                        ActivityCollector.finishActivity(
                            this@StoreGoodsActivity
                        )
                    }
                } else {
                    // Store mode needs at least three goods. With 2 selected a toast is shown,
                    // with 0 previously chosen goods are only removed, and with 3 or more the set
                    // is edited with initIds as removals.
                    if (adapter?.choiceNum() in 1..2) {
                        ToastUtil2.showToast(this@StoreGoodsActivity, "至少推荐3款商品")
                    } else if (adapter?.choiceNum() == 0) {
                        if (initIds.isNotEmpty()) {
                            mPresenter.delete(initIds)
                        }
                    } else {
                        mPresenter.editCollect(selectIds?.substring(0, selectIds.length - 1), initIds)
                    }
                }
            }

        })
    }

    override fun goodsList(data: MyStoreGoodInfo) {
        bindView.smartRefresh.finishRefresh()
        // A null list counts as empty.
        if (data.data?.size ?: 0 > 0) {
            for (goods: MyStoreGoodInfo.Data in data.data!!) {
                // Only for type 1 are goods already in idList marked as selected.
                if (type == 1) {
                    if (idList?.size ?: 0 > 0) {
                        if (idList?.contains(goods.goods_id.toString()) == true) {
                            goods.select = 1
                        }
                    }
                }
                // Remembers the initially chosen ids so the confirm step can detect removals. A
                // null id is stored as 0.
                if (goods.is_choice == 1) {
                    initSelect.add(goods.goods_id ?: 0)
                }
            }
        }
        // Goods in idList are filtered out of what the adapter shows. Otherwise the full list is
        // set.
        if (idList?.isNotEmpty() == true) {
            adapter?.setNewData(data.data?.filter { !idList!!.contains(it.goods_id.toString()) })
        } else {
            adapter?.setNewData(data.data)
        }
        // The label and select-all state are recomputed because new data can change both.
        bindView.selectNum.setText("已选中" + adapter?.choiceNum().toString() + "个商品")
        isSelectAll = adapter?.isSelectAll() == true
        bindView.selectAll.isSelected = isSelectAll
    }

    /**
     * Presenter callback that finishes the screen with result code 2.
     */
    override fun addSuccess() {
        setResult(2, Intent())
        ActivityCollector.finishActivity(this)
    }

    /**
     * Finishes with result code 4, the same code the live return path uses.
     */
    override fun addRequestOk() {
        setResult(4, Intent())
        ActivityCollector.finishActivity(this)
    }
}
