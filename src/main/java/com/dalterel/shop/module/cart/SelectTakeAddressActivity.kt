/*
 * Lets the user pick a self-pickup address for one supplier, read from the int extra "supplierId".
 * Each request goes through TakeAddressPresenter.requestAddress with a keyword and that supplier
 * id, and the presenter answers through getAddress, which fills or refreshes the list. Requests
 * start with an empty keyword in initData, then follow the search button, the keyboard's send,
 * done or Enter, and edits to the search field. Tapping an entry returns its address and store_id
 * to the caller as a result.
 */
package com.dalterel.shop.module.cart

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalterel.shop.R
import com.dalterel.shop.module.cart.adapter.TakeAddressAdapter
import com.dalterel.shop.module.cart.callback.AddressCallback
import com.dalterel.shop.module.cart.entity.TakeAddressInfo
import com.dalterel.shop.module.cart.presenter.TakeAddressPresenter

/**
 * 选取自提点
 */

class SelectTakeAddressActivity : BaseActivity<AddressCallback, TakeAddressPresenter>(), AddressCallback {
    @BindView(R.id.mSmartRefresh)
    lateinit var mSmartRefresh: SmartRefreshLayout

    @BindView(R.id.tv_search)
    lateinit var mTvSearch: EditText

    @BindView(R.id.address_list)
    lateinit var addressList: RecyclerView

    @BindView(R.id.mBarHeight)
    lateinit var mBarHeight: View
    /**
     * Stays null until the first getAddress call creates it.
     */
    var mAdapter: TakeAddressAdapter? = null
    override fun bindView(): Int {
        return R.layout.activity_take_address
    }

    override fun createPresenter(): TakeAddressPresenter {
        return TakeAddressPresenter(this, this)
    }

    var page = 1
    override fun initData() {
        super.initData()
        // The spacer takes the status bar's height so the search row is not drawn under it.
        mBarHeight.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        mSmartRefresh.setEnableLoadMore(false)
        // A missing extra falls back to 0, so the requests then carry the string "0".
        supplierId = intent
                .getIntExtra("supplierId", 0)
                .toString()
        mPresenter!!.requestAddress("", supplierId!!)

    }

    /**
     * Assigned in initData, and every request dereferences it with !!, so it must be set before
     * any click or text listener fires.
     */
    private var supplierId: String? = null
    @OnClick(R.id.iv_back, R.id.tv_search_btn)
    fun onclick(v: View) {
        when (v.id) {
            R.id.iv_back -> ActivityCollector.removeActivity(this)
            R.id.tv_search_btn -> mPresenter!!.requestAddress(mTvSearch.text.toString(), supplierId!!)
        }
    }

    override fun initListener() {
        super.initListener()
        addressList.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The result carries the tapped entry's address and store_id under result code
                // 256, and it is set before the activity is handed to ActivityCollector so the
                // caller can read it.
                val dataBean = adapter?.data?.get(position) as TakeAddressInfo.DataBean
                val data = Intent()
                data.putExtra("address", dataBean.address)
                data.putExtra("store_id", dataBean.store_id)
                setResult(256, data)
                ActivityCollector.removeActivity(this@SelectTakeAddressActivity)
            }
        })
        mTvSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Searches on send, done or an Enter key-down, and returning false lets the editor
                // still apply its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode
                        && event.action == KeyEvent.ACTION_DOWN) {
                    mPresenter!!.requestAddress(mTvSearch.text.toString(), supplierId!!)
                }
                return false
            }
        })
        // With both refresh and load-more disabled, the refresh listener below does not run from a
        // pull gesture.
        mSmartRefresh.setEnableRefresh(false)
        mSmartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter!!.requestAddress("", supplierId!!)
            }
        })
        mTvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Each non-empty edit sends a request with the current text, so typing "ab" issues one
            // request for "a" and one for "ab", and a cleared field is left to afterTextChanged.
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (!TextUtils.isEmpty(s)) {
                    mPresenter!!.requestAddress(s.toString(), supplierId!!)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field reloads the full list with an empty keyword.
                if (TextUtils.isEmpty(editable)) {
                    mPresenter!!.requestAddress("", supplierId!!)
                }
            }
        })
    }

    /**
     * Stops any refresh animation, then either builds the layout manager and adapter on the first
     * result or swaps in the new data, so whichever response arrives last is what stays on screen.
     */
    override fun getAddress(info: TakeAddressInfo) {
        mSmartRefresh.finishRefresh()
        if (mAdapter == null) {
            addressList.layoutManager = LinearLayoutManager(this)
            mAdapter = TakeAddressAdapter(info.data)
            addressList.adapter = mAdapter
        } else if (mAdapter != null) {
            mAdapter!!.setNewData(info.data)
        }
    }
}
