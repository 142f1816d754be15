/*
 * Lets the user search goods, pick some for the video given by videoId, and submit the picks.
 * AddLiveShopPresenter does search, paging, add, delete and submit, and answers through the
 * GoodsListView callbacks here. The add, delete and search callbacks rebuild multiBean and hand it
 * back to the adapter. multiBean holds the count header at index 0, then the selected goods, then
 * the hint item, then the unselected results. map remembers where each pick sat in goodList so a
 * removed pick can go back among the results. initListener uses mAdapter, so initData must run
 * first.
 */
package com.dalterel.live.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.MapUtils
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.EmptyTextWatcher
import com.dalterel.live.R
import com.dalterel.live.adapter.CreateRoomAdapter
import com.dalterel.live.beans.AddNumBean
import com.dalterel.live.beans.GoodsListBean
import com.dalterel.live.beans.HintTypeBean
import com.dalterel.live.binding.AddLiveShopBinding
import com.dalterel.live.callback.GoodsListView
import com.dalterel.live.presenter.AddLiveShopPresenter
import kotlin.jvm.JvmField

class AddLiveShopActivity() :
    BindViewBaseActivity<GoodsListView, AddLiveShopPresenter>(), GoodsListView {


    override fun createPresenter(): AddLiveShopPresenter = AddLiveShopPresenter(this,this)

    /**
     * Every later view access reads the stored binding, so this must run before initData and
     * initListener.
     */
    override fun bindView(): View {
        bindView = AddLiveShopBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }

    override fun addGoodsSuccess(dataInfo: GoodsListBean.Data.DataInfo) {
        // 以商品在列表中的位置(+1)为key存入map集合中
        val indexOf = goodList.indexOf(dataInfo)
        // A pick not found in goodList (indexOf uses equals) gets no key, so deleting it later
        // only drops it from the list.
        if (indexOf != -1) {
            map[indexOf + 1] = dataInfo
        }

        // Moves the item to the end of the selected block: with one pick made, size becomes 2, so
        // it goes to index 2, after the header and the first pick and ahead of the hint.
        multiBean.remove(dataInfo)
        dataInfo.isAdd = true
        selectGoodList.add(dataInfo)
        multiBean.add(selectGoodList.size, dataInfo)
        addNumBean.num = selectGoodList.size.toString()
        multiBean[0] = addNumBean
        mAdapter.setNewData(multiBean)
    }

    override fun addRequestOk() {
        val intent = Intent()
        if (selectGoodList.isNotEmpty()) {
            // joinToString separates with ", " and replace then drops every space: ids 12 and 34
            // give "12, 34", then "12,34".
            val goodsIds = selectGoodList.joinToString(transform = {
                return@joinToString it.goods_id.toString().trim()
            }).replace(" ", "")
            intent.putExtra("goodIds", goodsIds)
            intent.putExtra("goodsNum", selectGoodList.size)
        }
        // Result code 4 is set even with no picks, and then the intent carries no extras.
        setResult(4, intent)
        ActivityCollector.finishActivity(this)
    }

    override fun deleteSuccess(dataInfo: GoodsListBean.Data.DataInfo) {

        dataInfo.isAdd = false
        selectGoodList.remove(dataInfo)
        multiBean.remove(dataInfo)
        addNumBean.num = selectGoodList.size.toString()
        multiBean[0] = addNumBean
        // Only a pick that has a key, meaning it was matched in the latest results, is put back
        // among them; otherwise it just leaves the list.
        if (map.containsValue(dataInfo) && MapUtils.getKeyByValue(map, dataInfo) is Int) {
            val curKey = MapUtils.getKeyByValue(map, dataInfo)
            map.remove(curKey)
            // Results start at selectGoodList.size + 2, after the header, the picks and the hint,
            // and the item's place in goodList is curKey - 1; list holds keys of other picks found
            // earlier in goodList, which sit in the selected block instead.
            val list = map.keys.filter { it:Int ->
                return@filter it < curKey
            }
            // The offset counts selected goods without a key below curKey. For example, key 3 with
            // two such goods gives index 3 + 1 + 2 = 6.
            multiBean.add(curKey + 1 + selectGoodList.size - list.size, dataInfo)
        }
        mAdapter.setNewData(multiBean)
    }

    override fun error(error: String) {
        ToastUtil2.show(this, error)
    }

    override fun initData() {
        // Injection runs first so that a videoId set by ARouter is in place before the check for 0
        // below.
        ARouter.getInstance().inject(this)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = StatusBarUtils.getStatusBarHeight(this)
        bindView.statusBar.layoutParams = params
        // 0 counts as unset, so the plain intent extra is only a fallback.
        if (videoId == 0) {
            videoId = intent.getIntExtra("videoId", 0)
        }
        // The header must be at index 0 because the callbacks overwrite multiBean[0]; the hint
        // follows it.
        multiBean.add(addNumBean)
        multiBean.add(HintTypeBean())

        // Pull-to-refresh stays off; load-more stays off until a search is sent.
        bindView.smartRefresh.setEnableRefresh(false)
        bindView.smartRefresh.setEnableLoadMore(false)
        val gridLayoutManager = GridLayoutManager(this, 2)
        bindView.goodsList.layoutManager = gridLayoutManager
        mAdapter = CreateRoomAdapter(multiBean)
        bindView.goodsList.adapter = mAdapter
        // 类型3的商品每行两个，其余类型占满一行
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapter.getItemViewType(position)) {
                    0 -> 2
                    1 -> 2
                    2 -> 2
                    3 -> 1
                    else -> 2
                }
            }
        }
    }

    override fun initListener() {
        bindView.ivBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ActivityCollector.finishActivity(this@AddLiveShopActivity)
            }

        })

        // 软键盘的确定按钮监听
        bindView.searchGoodsName.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Every IME search action is consumed, even when the text is empty or matches the
                // last key with case ignored, in which case no request goes out.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = v.text.toString()
                    if(!TextUtils.isEmpty(key) && !key.equals(lastSearchKey, ignoreCase = true)) {
                        searchKey = key
                        hideInput()
                        mPresenter.refresh()
                        mPresenter.searchInfo(key)
                        lastSearchKey = searchKey
                        // Load-more is enabled only after the first search.
                        bindView.smartRefresh.setEnableLoadMore(true)
                    }
                    return true
                }
                return false
            }
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                return onSearchAction(v, actionId, event)
            }
        })

        val searchListener = object : View.OnClickListener{
            override fun onClick(v: View?) {
                // searchKey comes from the text watcher below, so the buttons search for the last
                // non-empty text typed.
                val key = searchKey
                if (key != null && key.isNotEmpty()
                    && !key.equals(lastSearchKey, ignoreCase = true)) {
                    hideInput()
                    mPresenter.refresh()
                    mPresenter.searchInfo(key)
                    lastSearchKey = key
                    bindView.smartRefresh.setEnableLoadMore(true)
                }
            }

        }

        // Pages follow lastSearchKey, the key last sent, not the text now in the field.
        bindView.smartRefresh.setOnLoadMoreListener { mPresenter.loadMore(lastSearchKey ?: "") }
        bindView.ivSearchIcon.setOnClickListener(searchListener)
        bindView.search.setOnClickListener(searchListener)
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    // The row is cast to a goods item; isAdd chooses delete or add, and the answer
                    // arrives in deleteSuccess or addGoodsSuccess, which flip isAdd.
                    R.id.iv_select_good -> {
                        (adapter.data[position] as GoodsListBean.Data.DataInfo).let {
                            if (it.isAdd) {
                                mPresenter.deleteGoods(it)
                            } else {
                                mPresenter.addGoods(it)
                            }
                        }
                    }

                }
            }

        })
        bindView.searchGoodsName.addTextChangedListener(object : EmptyTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                // Empty text is ignored, so clearing the field keeps the old key: type "ab", clear
                // it, and searchKey is still "ab".
                if(s.toString().isNotEmpty()){
                    searchKey = (s.toString())
                }
            }
        })
        bindView.submit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (selectGoodList.size > 0) {
                    var ids = ""
                    for (item in selectGoodList) {
                        ids += item.goods_id.toString() + ","
                    }
                    // Drops the trailing comma: ids 12 and 34 build "12,34," and become "12,34".
                    ids = ids.substring(0, ids.length - 1)
                    mPresenter.addGoodList(ids, videoId)
                } else {
                    ToastUtil2.show(this@AddLiveShopActivity, "请添加商品")
                }
            }

        })
    }

    private fun hideInput() {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView gives null while no decor view exists, and then the keyboard is left
        // alone.
        val view = window.peekDecorView()
        if (view != null) {
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * ARouter writes this field directly; 0 means not set.
     */
    @Autowired
    @JvmField
    var videoId: Int? = 0

    private val multiBean = mutableListOf<MultiItemEntity>()
    lateinit var mAdapter: CreateRoomAdapter
    /**
     * One header object reused at index 0; num is the pick count as text.
     */
    private val addNumBean = AddNumBean("0")

    private lateinit var bindView: AddLiveShopBinding

    /**
     * Picks in the order they were added, which is also their order in the selected block.
     */
    private val selectGoodList = mutableListOf<GoodsListBean.Data.DataInfo>()

    /**
     * Raw items of every loaded page of the latest search, picks included; map keys index into it.
     */
    private val goodList = mutableListOf<GoodsListBean.Data.DataInfo>()
    // 以商品在列表中的位置为key存储已添加的商品
    private val map = mutableMapOf<Int, GoodsListBean.Data.DataInfo>()

    /**
     * The key last sent to the presenter, while searchKey follows the typed text.
     */
    private var lastSearchKey: String? = null
    private var searchKey: String? = null

    override fun setSearchData(bean: GoodsListBean) {
        bindView.searchGoodsName.requestFocus()
        // Elvis binds tighter than <=, so a null currentPage counts as 0 and also takes the
        // first-page path.
        if (bean.dataInfo?.currentPage ?: 0 <= 1) {
            // 移除上次加载的未添加商品
            goodList.removeAll(selectGoodList)
            // Picks were taken out of goodList first, so the selected block stays in multiBean.
            multiBean.removeAll(goodList)
            goodList.clear()

            val pageGoods = bean.dataInfo?.dataInfo as MutableList<GoodsListBean.Data.DataInfo>

            // 过滤掉已添加的商品
            var added: List<GoodsListBean.Data.DataInfo>? = null
            // Each pick narrows the page by goods_id, and with no picks added stays null and the
            // full page is used; page ids 1, 2, 3 with pick 2 give 1, 3.
            selectGoodList.forEach({
                added = (added ?: pageGoods).filter({ item -> !it.goods_id.equals(item.goods_id) })
            })
            multiBean.addAll(added ?: pageGoods)
            mAdapter.setNewData(multiBean)
            // A new search may page again after the last one reached its end.
            bindView.smartRefresh.resetNoMoreData()
        } else {
            bean.dataInfo?.dataInfo?.let { page ->
                multiBean.addAll(page.filter { item -> selectGoodList.none { it.goods_id == item.goods_id } })
            }
            mAdapter.setNewData(multiBean)
            // Reaching lastPage ends paging for this search.
            if (bean.dataInfo?.currentPage == bean.dataInfo?.lastPage) {
                bindView.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                bindView.smartRefresh.finishLoadMore()
            }
        }
        // goodList is refilled after the removal above, so it holds the pages of the latest search.
        if (!bean.dataInfo?.dataInfo.isNullOrEmpty()) {
            goodList.addAll(bean.dataInfo!!.dataInfo!!)
        }
        // Selected goods are keyed by their place in goodList, found by goods_id.
        map.clear()
        // With goodList ids 5, 7, 9 and pick 7, map becomes {2: pick}; picks missing from these
        // results get no key.
        selectGoodList.forEach { val i = goodList.indexOfFirst { g -> g.goods_id == it.goods_id }; if (i != -1) map[i + 1] = it }

    }

    override fun error() {
        // Ends the load-more spinner as failed.
        bindView.smartRefresh.finishLoadMore(false)
    }

}
