/*
 * Lets the user search goods and add each result to the store or remove it. Every request goes
 * through AddStoreGoodsPresenter, whose replies arrive through the AddStoreGoodsView methods.
 * initData must run before initListener, because the listeners attach to mAdapter and only
 * initData creates it; initData also requests recommended goods so the list has content before any
 * search. A search, from the keyboard action or the button, stores its term in lastSearchKey and
 * turns on load-more, and later pages reuse that term. setSearchData uses the page number in each
 * reply to decide whether to replace the list or append to it.
 */
package com.dalterel.myshop.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.widght.EmptyTextWatcher
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.dalterel.myshop.R
import com.dalterel.myshop.contract.AddStoreGoodsView
import com.dalterel.myshop.adapter.AddStoreListAdapter
import com.dalterel.myshop.bean.AddStoreGoodsInfo
import com.dalterel.myshop.binding.ActivityAddStoreGoodsBinding
import com.dalterel.myshop.presenter.AddStoreGoodsPresenter

class AddStoreGoodsActivity : BindViewBaseActivity<AddStoreGoodsView, AddStoreGoodsPresenter>(),
    AddStoreGoodsView {
    /**
     * Latest non-empty text typed into the search box, kept up to date by the text watcher; the
     * search button submits this value.
     */
    private var searchKey: String? = null
    /**
     * Term of the last submitted search; load-more only requests pages while this is non-empty, so
     * the recommendations list never pages.
     */
    private var lastSearchKey: String? = null
    private lateinit var bindView: ActivityAddStoreGoodsBinding
    lateinit var mAdapter: AddStoreListAdapter

    override fun bindView(): View {
        bindView = ActivityAddStoreGoodsBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun initData() {
        bindView.toolbar.setTitle("添加蜜店商品")
        bindView.toolbar.setClickBack(View.OnClickListener {
            result()
            ActivityCollector.finishActivity(this)
        })
        // Pull-to-refresh is off; the list changes only through searches, load-more and reloading
        // the recommendations.
        bindView.refreshLayout.setEnableRefresh(false)
        bindView.goodsList.layoutManager = LinearLayoutManager(this)
        mAdapter = AddStoreListAdapter()
        bindView.goodsList.adapter = mAdapter
        mPresenter.recommendGoods()
    }

    /**
     * 关闭键盘事件
     */
    private fun hideInput() {
        // peekDecorView can return null before the window's views exist, so the keyboard is hidden
        // only when a decor view is present.
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun result() {
        // Result code 1 with an empty Intent is set on both exit paths, toolbar back and the back
        // key, so the caller gets the same code either way.
        setResult(1, Intent())
    }

    override fun initListener() {
        //列表加载
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as AddStoreGoodsInfo.Data.DataInfo

            // Opens the detail route with the tapped row's goods_id under the key "mGoods_id".
            ARouter.getInstance().build("/app/good_detail")
                .withString("mGoods_id", info.goods_id).navigation()
        }
        bindView.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                if (lastSearchKey?.isNotEmpty() == true) {
                    mPresenter.loadMore(lastSearchKey!!)
                }
            }

        })

        // Returns true only for the search IME action and consumes it even when the text is empty;
        // other actions get the default handling.
        bindView.searchEt.setOnEditorActionListener { textview, actionId, _ ->
            var isFinish = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchStr = textview.text.toString()
                if (!TextUtils.isEmpty(searchStr)) {
                    searchKey = searchStr
                    hideInput()
                    mPresenter.refresh(searchStr)
                    lastSearchKey = searchKey
                    bindView.refreshLayout.setEnableLoadMore(true)
                }
                isFinish = true
            }
            isFinish
        }
        // Submits like the keyboard action, but reads searchKey instead of the field's current
        // text.
        bindView.searchBtn.setOnClickListener {
            searchKey?.let {
                if (it.isNotEmpty()) {
                    hideInput()
                    mPresenter.refresh(it)
                    lastSearchKey = it
                    bindView.refreshLayout.setEnableLoadMore(true)
                }
            }
        }


        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add_store -> {
                    val info = adapter.data[position] as AddStoreGoodsInfo.Data.DataInfo
                    val check = info.is_check
                    // An is_check of 0 means the goods is not yet in the store, so it is added;
                    // any other value removes it. The position travels with the request so the
                    // presenter's reply can update that row.
                    when (check) {
                        0 ->{
                            mPresenter.addStore(info.goods_id,position)

                        }
                        else->{
                            mPresenter.removeStore(info.goods_id,position)
                        }
                    }

                }
            }
        }
        // Clearing the box reloads the recommendations instead of running a search.
        bindView.searchEt.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    searchKey = s.toString()
                } else {
                    mPresenter.refreshRecommend()
                }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            result()
        }
        // Returning super's value keeps the default back-key handling after the result has been
        // set.
        return super.onKeyDown(keyCode, event)
    }

    override fun createPresenter(): AddStoreGoodsPresenter {
        return AddStoreGoodsPresenter(this, this)
    }

    override fun setSearchData(bean: AddStoreGoodsInfo) {
        bindView.searchEt.requestFocus()

        // A missing page number counts as 0 and is handled as a first page.
        val page = bean.data?.current_page?.toInt() ?: 0
        //结束刷新或加载
        if (page <= 1) {
            // A first page replaces the list; only a full first page of a submitted search
            // allows loading more.
            mAdapter.setNewData(bean.data?.data)
            // Example: a search that returns 20 items on page 1 keeps load-more open, while 19
            // items, or no submitted search term, marks the list as having no more data.
            if (lastSearchKey?.isNotEmpty() == true && (bean.data?.data?.size ?: 0) >= 20) {
                bindView.refreshLayout.setNoMoreData(false)
            } else {
                bindView.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            val count = bean.data?.data?.size ?: 0
            // A later page with fewer than 20 items is treated as the last one; a full page of 20
            // allows another load.
            if (count < 20) {
                bindView.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                bindView.refreshLayout.finishLoadMore()
            }
            val list = bean.data?.data
            // An empty later page only ends the loading state and appends nothing.
            if (list != null && list.isNotEmpty()) {
                mAdapter.addData(list)
            }
        }
    }

    override fun addSuccess(position: Int) {

        val info = mAdapter.data[position] as AddStoreGoodsInfo.Data.DataInfo
        val check = info.is_check
        // Flips is_check: 0 becomes 1, and any non-zero value becomes 0 (1 → 0, 2 → 0).
        mAdapter.setAddStatus(position, if (check == 0) 1 else 0)
    }

    override fun delete(position: Int) {
        val info = mAdapter.data[position] as AddStoreGoodsInfo.Data.DataInfo
        val check = info.is_check
        // Uses the same toggle as addSuccess, so the row's state changes the same way after a
        // removal.
        mAdapter.setAddStatus(position, if (check == 0) 1 else 0)
    }

    override fun error() {
        // Ends a pending load-more as unsuccessful so the footer stops loading.
        bindView.refreshLayout.finishLoadMore(false)
    }
}
