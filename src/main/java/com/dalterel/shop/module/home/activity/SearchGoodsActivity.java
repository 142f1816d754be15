/*
 * Drives a goods search screen that runs in one of two modes: a general search, or a search
 * limited to one supplier when the launching intent carries "Suppliers_id". Before a search it
 * shows history chips, hot terms (general mode only) and live keyword suggestions. After a search
 * it hides those and shows a paged two-column goods grid with sort buttons. Every query goes
 * through the presenter's searchGoods with the shared page, mOrder, sort and keyWord fields, and
 * results come back through the SearchView callbacks. History is a comma-joined string in
 * CacheUtils under "search_history_info" or "search_shop_history", depending on the mode.
 */
package com.dalterel.shop.module.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.HomeDirectOptimizationAdapter;
import com.dalterel.shop.module.home.adapter.KeyWordsAdapter;
import com.dalterel.shop.module.home.adapter.RecommendLikeAdapter;
import com.dalterel.shop.module.home.adapter.SearchHotAdapter;
import com.dalterel.shop.module.home.adapter.SearchStringAdapter;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.entity.SearchInfo;
import com.dalterel.shop.module.home.entity.ShopGoodsHistory;
import com.dalterel.shop.module.home.entity.ShopHistoryData;
import com.dalterel.shop.module.home.view.SearchView;
import com.dalterel.shop.module.home.presenter.SearchGoodsPresenter;
import com.dalterel.shop.web.DalteRelBrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view and as the text watcher and click listener for its own widgets.
 * initListener attaches the text watcher only when suppliers_id is empty, so it depends on
 * initData having set that field first.
 */
public class SearchGoodsActivity extends BaseActivity<SearchView, SearchGoodsPresenter> implements SearchView, TextWatcher, View.OnClickListener {
    //清除
    @BindView(R.id.delete_search)
    ImageView deleteSearch;
    /**
     * The term sent with each query. It is kept across load-more, refresh and sort changes so they
     * all query the same term, and history() uses it to move that term to the front of the stored
     * list.
     */
    private String keyWord = "";
    //搜索
    @BindView(R.id.tv_search)
    EditText mTvSearch;
    @BindView(R.id.rv_keywords)
    RecyclerView rv_keywords;
    //搜索历史
    private SearchStringAdapter mSearchHistoryAdapter;
    //搜索历史
    @BindView(R.id.rv_historical)
    RecyclerView mRvHistorical;
    //热门搜索
    @BindView(R.id.rv_hot)
    RecyclerView mRvHot;
    //搜索历史
    @BindView(R.id.ll_historical)
    RelativeLayout mLlHistorical;
    //热门搜索
    @BindView(R.id.ll_hot)
    LinearLayout mLlHot;
    //标题
    @BindView(R.id.header_layout)
    LinearLayout mHeaderLayout;
    //热门适配器
    private SearchHotAdapter hotAdapter;
    //热门数据
    private SearchInfo mSearchInfo;

    //专属优化
    private HomeDirectOptimizationAdapter mOptimizationAdapter;
    //RecyclerView
    @BindView(R.id.recycler_goods)
    RecyclerView mRecyclerGoods;
    //SmartRefreshLayout的ID
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    //推荐
    private RecommendLikeAdapter mRecommendLikeAdapter;

    /**
     * One-based results page. It is pre-incremented for load-more and reset to 1 for a refresh, a
     * new search or a sort change. fail() steps it back when an append fails.
     */
    private int page = 1;

    //低价
    @BindView(R.id.rb_price)
    RadioButton mPriceButton;
    //销量
    @BindView(R.id.rb_sales)
    RadioButton mSalesButton;
    //综合
    @BindView(R.id.rb_synthesize)
    RadioButton mSyntheButton;
    //新品
    @BindView(R.id.rb_new)
    RadioButton mNewButton;

    /**
     * Server sort field: "add_time", "sales_volume", "shop_price" or "is_new", as set by onClick
     * and search().
     */
    private String mOrder = "add_time"; // 排序类型
    /**
     * Direction sent with mOrder, either "asc" or "desc".
     */
    private String sort = "desc";

    // 排序标识
    private boolean isPriceAsc = true;
    /**
     * Each of these flags says whether the next tap on its button sorts ascending. setRank flips
     * only the flag of the tapped button, so every button keeps its own asc/desc alternation when
     * the user switches between them.
     */
    private boolean isSalesAsc = true;
    private boolean isNewAsc = true;

    @BindView(R.id.bar_height)
    View mBarHeight;

    /**
     * Null or empty means general mode. Otherwise every search, history load and history delete is
     * scoped to this supplier.
     */
    private String suppliers_id;
    private KeyWordsAdapter mKeyWordsAdapter;

    @OnClick({R.id.push_back, R.id.tv_go_search, R.id.delete_search, R.id.tv_delete_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.push_back://返回
                ActivityCollector.finishActivity(this);
                break;
            case R.id.tv_go_search: //搜索
                keyWord = mTvSearch.getText().toString();
                search();
                break;
            // In general mode, setText("") fires onTextChanged, which restores the history view by
            // itself. Supplier mode has no text watcher, so this branch switches the views by hand
            // and reloads the shop history.
            case R.id.delete_search://清除
                mTvSearch.setText("");
                // Cleared before history() runs so that history() only shows the stored list and
                // does not reorder or rewrite it.
                keyWord = "";
                if (!TextUtils.isEmpty(suppliers_id)) {
                    history("search_shop_history");
                    if (mSmartRefresh.getVisibility() == View.VISIBLE) {
                        mSmartRefresh.setVisibility(View.GONE);
                    }
                    if (mHeaderLayout.getVisibility() == View.VISIBLE) {
                        mHeaderLayout.setVisibility(View.GONE);
                    }
                    if (mLlHistorical.getVisibility() == View.GONE) {
                        mLlHistorical.setVisibility(View.VISIBLE);
                    }
                    if (rv_keywords.getVisibility() == View.VISIBLE) {
                        rv_keywords.setVisibility(View.GONE);
                    }
                    deleteSearch.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete_all: //删除
                ZxxDialogSureCancel sureCancel = new ZxxDialogSureCancel(this);
                sureCancel.setContentText("确定删除全部历史记录？");
                sureCancel.setSureText("删除");
                sureCancel.getTitleView().setVisibility(View.GONE);
                // General mode clears the local cache and the chips at once. Supplier mode asks
                // the server to delete, and the local copy is cleared only later, in
                // deleteSuccess.
                sureCancel.setOnSureCallback(() -> {
                    if (TextUtils.isEmpty(suppliers_id)) {
                        CacheUtils.clearPrefs("ALL_CACHE_KEY", "search_history_info");
                        mSearchHistoryAdapter.setNewData(null);
                    } else {
                        mPresenter.deleteSearch(suppliers_id);
                    }
                });
                sureCancel.dismissOnCancel();
                sureCancel.show();
                break;
        }
    }

    @Override
    protected SearchGoodsPresenter createPresenter() {
        return new SearchGoodsPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_search_goods;
    }

    /**
     * Reads the mode, sets up the history chips and the suggestion list, then loads the first
     * content. Supplier mode fetches server history and hides the hot section. General mode
     * requests hot terms and shows the locally stored history.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        suppliers_id = intent.getStringExtra("Suppliers_id");

        //状态栏
        LinearLayout.LayoutParams pStauts = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The spacer view is sized to the status bar height so the header sits below the status
        // bar.
        pStauts.height = StatusBarUtils.getStatusBarHeight(this);
        mBarHeight.setLayoutParams(pStauts);

        //历史
        mSearchHistoryAdapter = new SearchStringAdapter(null);
        // Lays out the history chips in horizontal rows, each chip centred.
        ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(this);
        ChipsLayoutManager manager = builder.setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int i) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        mRvHistorical.setLayoutManager(manager);
        mRvHistorical.setAdapter(mSearchHistoryAdapter);
        if (!TextUtils.isEmpty(suppliers_id)) {
            mPresenter.getShopSearchHistory(suppliers_id);
            mLlHot.setVisibility(View.GONE);
        } else {
            mPresenter.hotSearch();
            history("search_history_info");
        }

        rv_keywords.setLayoutManager(new LinearLayoutManager(this));
        mKeyWordsAdapter = new KeyWordsAdapter(null);
        rv_keywords.setAdapter(mKeyWordsAdapter);
    }

    @Override
    public void initListener() {
        //文本框监听
        if (TextUtils.isEmpty(suppliers_id)) {
            mTvSearch.addTextChangedListener(this);
        }

        //新品筛选
        mNewButton.setOnClickListener(this);
        //低价筛选
        mPriceButton.setOnClickListener(this);
        //销量筛选
        mSalesButton.setOnClickListener(this);
        //综合筛选
        mSyntheButton.setOnClickListener(this);

        // Tapping a history chip searches its stored string directly.
        mRvHistorical.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                keyWord = ((String) adapter.getData().get(position));
                search();
            }
        });

        // Send, Done, or an Enter key-down each start a search with the box text. Returning false
        // tells the framework the action was not consumed, so its default handling still runs.
        mTvSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId
                    == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && KeyEvent.KEYCODE_ENTER
                    == keyEvent.getKeyCode() && keyEvent.getAction() ==
                    KeyEvent.ACTION_DOWN)) {
                keyWord = mTvSearch.getText().toString();
                search();
            }
            return false;
        });

        rv_keywords.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                keyWord = ((KeyWordsInfo.DataBean) adapter.getData().get(position)).getSuggestion();
                search();
            }
        });

        mRvHot.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchInfo.DataBean.HotBean hotBean = (SearchInfo.DataBean.HotBean) adapter.getData().get(position);
                // A type 2 entry opens its content as a URL in the in-app browser. A type 3 entry
                // opens goods detail with its content as the goods id. Any other type searches its
                // keyword.
                if (hotBean.getType() == 2) {
                    ActivityCollector.startActivity(SearchGoodsActivity.this, DalteRelBrowserActivity.class,
                            "url", hotBean.getContent());
                } else if (hotBean.getType() == 3) {
                    ActivityCollector.startActivity(SearchGoodsActivity.this, GoodsDetailActivity.class,
                            "goods_id", hotBean.getContent());
                } else {
                    keyWord = hotBean.getKeyword();
                    search();
                }
            }
        });

        // Pre-increment requests the next page. The true flag marks an append, which
        // initPageSuccess and fail branch on.
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.searchGoods(++page, true, mOrder, keyWord, sort, suppliers_id));
        // Refresh restarts at page 1 and clears the no-more-data state so load-more works again.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.searchGoods(page, false, mOrder, keyWord, sort, suppliers_id);
        });

        mRecyclerGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In supplier mode, any open GoodsDetailActivity is finished through
                // ActivityCollector before the selected goods is opened.
                if (!TextUtils.isEmpty(suppliers_id)) {
                    ActivityCollector.finishActivity(GoodsDetailActivity.class);
                }
                HomeDirectOptimizationInfo.DataBeanX.DataBean goodBean = (HomeDirectOptimizationInfo.DataBeanX.DataBean) adapter.getData().get(position);
                ActivityCollector.startActivity(SearchGoodsActivity.this, GoodsDetailActivity.class,
                        "goods_id", String.valueOf(goodBean.getGoods_id()));
            }
        });
    }

    /**
     * Switches the screen to the results view, then fills the grid. The first response creates the
     * adapter, an append adds items, and a refresh replaces them. Focus is re-enabled on the
     * search box.
     */
    @Override
    public void initPageSuccess(HomeDirectOptimizationInfo bean, boolean load) {
        //获取焦点
        mTvSearch.setFocusable(true);
        mTvSearch.setFocusableInTouchMode(true);

        if (mSmartRefresh.getVisibility() == View.GONE) {
            mSmartRefresh.setVisibility(View.VISIBLE);
        }
        if (mHeaderLayout.getVisibility() == View.GONE) {
            mHeaderLayout.setVisibility(View.VISIBLE);
        }
        if (mLlHistorical.getVisibility() == View.VISIBLE) {
            mLlHistorical.setVisibility(View.GONE);
        }
        if (rv_keywords.getVisibility() == View.VISIBLE) {
            rv_keywords.setVisibility(View.GONE);
        }
        if (mLlHot.getVisibility() == View.VISIBLE) {
            mLlHot.setVisibility(View.GONE);
        }

        List<HomeDirectOptimizationInfo.DataBeanX.DataBean> dataList = bean.getData().getData();
        List<HomeDirectOptimizationInfo.DataBeanX.DataBean> dataLists = new ArrayList<>();
        for (HomeDirectOptimizationInfo.DataBeanX.DataBean dataBean : dataList) {
            // Items with promote_type 2 are dropped after the fetch. A page can therefore show
            // fewer items than the server sent, and can even end up empty.
            if (dataBean.getPromote_type() != 2) {
                dataLists.add(dataBean);
            }
        }
        // The first response always builds the adapter and the grid, whatever the load flag says.
        if (mOptimizationAdapter == null) {
            mOptimizationAdapter = new HomeDirectOptimizationAdapter(SearchGoodsActivity.this, dataLists, 1);
            mOptimizationAdapter.setColorType(1);
            mSmartRefresh.finishRefresh();
            mRecyclerGoods.setLayoutManager(new GridLayoutManager(SearchGoodsActivity.this, 2));
            mRecyclerGoods.setAdapter(mOptimizationAdapter);
        } else if (load) {
            mOptimizationAdapter.addData(dataLists);
            // For example, page 3 with last_page 3 ends loading with no more data. Page 2 of 3
            // finishes the load after a 1000 ms delay.
            if (page >= bean.getData().getLast_page())
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            else
                mSmartRefresh.finishLoadMore(1000);
        } else {
            mOptimizationAdapter.setNewData(dataLists);
            mSmartRefresh.finishRefresh();
        }
        // Footers are removed on every response, so a recommendation or empty-state footer never
        // stays under new results.
        mOptimizationAdapter.removeAllFooterView();
        // An empty first page triggers a recommendation request in general mode; the result
        // arrives in recommendInfo as a footer. In supplier mode, the recommend layout is shown
        // with foot_layout hidden, as an empty-state footer. The sort header is hidden in both
        // cases.
        if (!load && dataLists.size() < 1) {
            //推荐接口
            if (TextUtils.isEmpty(suppliers_id)) {
                mPresenter.getRecommend();
            } else {
                View view = View.inflate(SearchGoodsActivity.this, R.layout.recommend_like_layout, null);
                View mFootLayout = view.findViewById(R.id.foot_layout);
                mFootLayout.setVisibility(View.GONE);
                mOptimizationAdapter.addFooterView(view);
            }
            if (mHeaderLayout.getVisibility() == View.VISIBLE)
                mHeaderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail(boolean load) {
        if (load) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Override
    public void deleteSuccess() {
        CacheUtils.clearPrefs("ALL_CACHE_KEY", "search_shop_history");
        mSearchHistoryAdapter.setNewData(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //销量排序
            case R.id.rb_sales:
                // mOrder must be set before setRank, because setRank sends it with the request.
                mOrder = "sales_volume";
                setRank(isSalesAsc, "sales_volume", (RadioButton) view);
                break;
            //综合排序
            case R.id.rb_synthesize:
                mOrder = "add_time";
                sort = "desc";
                page = 1;
                mSmartRefresh.resetNoMoreData();
                mPresenter.searchGoods(page, false, mOrder, keyWord, sort, suppliers_id);
                break;
            //低价
            case R.id.rb_price:
                mOrder = "shop_price";
                setRank(isPriceAsc, "shop_price", (RadioButton) view);
                break;
            case R.id.rb_new:
                mOrder = "is_new";
                setRank(isNewAsc, "is_new", (RadioButton) view);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (TextUtils.isEmpty(charSequence.toString())) {
            // keyWord may still hold the last searched term here. In that case history() also
            // moves the term to the front and trims the stored list.
            history("search_history_info");
            if (mSmartRefresh.getVisibility() == View.VISIBLE) {
                mSmartRefresh.setVisibility(View.GONE);
            }
            if (mHeaderLayout.getVisibility() == View.VISIBLE) {
                mHeaderLayout.setVisibility(View.GONE);
            }
            if (mLlHistorical.getVisibility() == View.GONE) {
                mLlHistorical.setVisibility(View.VISIBLE);
            }
            if (rv_keywords.getVisibility() == View.VISIBLE) {
                rv_keywords.setVisibility(View.GONE);
            }
            if (mLlHot.getVisibility() == View.GONE) {
                mLlHot.setVisibility(View.VISIBLE);
            }
            deleteSearch.setVisibility(View.GONE);
        } else {
            if (mSmartRefresh.getVisibility() == View.VISIBLE) {
                mSmartRefresh.setVisibility(View.GONE);
            }
            if (mHeaderLayout.getVisibility() == View.VISIBLE) {
                mHeaderLayout.setVisibility(View.GONE);
            }
            deleteSearch.setVisibility(View.VISIBLE);
            mPresenter.getKeyWords(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void recommendInfo(List<RecommendLikeInfo.RecommendGoodsBean> recommendGoodsBeans) {
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setEnableRefresh(false);
        View view = View.inflate(SearchGoodsActivity.this, R.layout.recommend_like_layout, null);
        RecyclerView recommendView = view.findViewById(R.id.recommend_view);
        recommendView.setLayoutManager(new GridLayoutManager(SearchGoodsActivity.this, 2));
        mOptimizationAdapter.addFooterView(view);
        // The adapter is created once; later calls only swap the data. Each new recommend_view gets its click listener.
        if (mRecommendLikeAdapter == null) {
            mRecommendLikeAdapter = new RecommendLikeAdapter(R.layout.layout_home_rec_goods_list_item, SearchGoodsActivity.this, recommendGoodsBeans, 1, 0);
        } else {
            mRecommendLikeAdapter.setNewData(recommendGoodsBeans);
        }
        recommendView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendLikeInfo.RecommendGoodsBean goodBean = (RecommendLikeInfo.RecommendGoodsBean) adapter.getData().get(position);
                ActivityCollector.startActivity(SearchGoodsActivity.this, GoodsDetailActivity.class,
                        "goods_id", String.valueOf(goodBean.getGoods_id()));
            }
        });
        recommendView.setAdapter(mRecommendLikeAdapter);
    }

    @Override
    public void setHotSearch(SearchInfo info) {
        this.mSearchInfo = info;
        if (!TextUtils.isEmpty(info.getData().getDefaultX())) {
            mTvSearch.setHint(info.getData().getDefaultX());
        }
        List<SearchInfo.DataBean.HotBean> hot = info.getData().getHot();
        List<SearchInfo.DataBean.UserSearchBean> user_search = info.getData().getUser_search();

        for (SearchInfo.DataBean.UserSearchBean userSearchBean : user_search) {
            hot.add(new SearchInfo.DataBean.HotBean(userSearchBean.getKeyword()));
        }

        if (hotAdapter == null) {
            hotAdapter = new SearchHotAdapter(hot);
            ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(this);
            ChipsLayoutManager manager = builder.setChildGravity(Gravity.CENTER)
                    .setScrollingEnabled(true)
                    .setGravityResolver(new IChildGravityResolver() {
                        @Override
                        public int getItemGravity(int i) {
                            return Gravity.CENTER;
                        }
                    })
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(1)
                    .withLastRow(true)
                    .build();
            mRvHot.setLayoutManager(manager);
            mRvHot.setAdapter(hotAdapter);
        } else {
            hotAdapter.setNewData(hot);
        }

    }

    @Override
    public void setKeyWords(KeyWordsInfo keyWordsInfo) {
        if (mLlHistorical.getVisibility() == View.VISIBLE) {
            mLlHistorical.setVisibility(View.GONE);
        }
        if (rv_keywords.getVisibility() == View.GONE) {
            rv_keywords.setVisibility(View.VISIBLE);
        }
        if (mLlHot.getVisibility() == View.VISIBLE) {
            mLlHot.setVisibility(View.GONE);
        }
        mKeyWordsAdapter.setNewData(keyWordsInfo.getData());
    }

    @Override
    public void shopSearchHistory(ShopGoodsHistory shopGoodsHistory) {
        List<ShopHistoryData> datas = shopGoodsHistory.getData();
        if (datas != null && datas.size() > 0) {
            String history = "";
            List<String> data = new ArrayList<>();
            for (ShopHistoryData shopHistoryData : datas) {
                data.add(shopHistoryData.getKeyword());
                history += (shopHistoryData.getKeyword()) + ",";
            }
            // Each loop pass appends a comma, so the string is non-empty here and the substring
            // only drops the final comma.
            if (!TextUtils.isEmpty(history)) {
                CacheUtils.putString("search_shop_history", history.substring(0, history.length() - 1));
            }
            mSearchHistoryAdapter.setNewData(data);
        }
    }

    /**
     * 搜索条件本地存储
     */
    private void addRecord(String key) {
        // Stores the trimmed box text, not keyWord. When a search falls back to the default hint,
        // the box text is empty, so nothing new is prepended.
        String historyStr = CacheUtils.getString(key);
        String[] history = historyStr.split(",");
        // A stored value whose first entry is empty counts as no history, so the current text
        // simply replaces it.
        if (history.length < 1 || InputUtils.isEmpty(history[0])) {
            CacheUtils.putString(key, mTvSearch.getText().toString().trim());
        } else {
            // A term is prepended only if it is not empty and does not already occur as a stored
            // entry. New terms go first, e.g. stored "a,b" plus "c" gives "c,a,b".
            if (!TextUtils.isEmpty(mTvSearch.getText().toString().trim()) && !Arrays.asList(history).contains(mTvSearch.getText().toString().trim()))
                CacheUtils.putString(key, mTvSearch.getText().toString().trim() + "," + historyStr);
        }
    }

    /**
     * 历史搜索记录
     */
    private void history(String key) {
        // Loads the comma list stored under key and shows it as chips. Returns early, without
        // touching the chips, when nothing usable is stored. When keyWord is set, it moves that
        // term to the front, keeps at most ten entries and writes the list back.
        String history = CacheUtils.getString(key);

        if (TextUtils.isEmpty(history)) {
            return;
        }

        String[] str = history.split(",");
        if (str.length < 1 || InputUtils.isEmpty(str[0])) {
            return;
        }
        List<String> datas = new ArrayList<>(Arrays.asList(str));

        if (!TextUtils.isEmpty(keyWord)) {//判断是否关键词为空，不为空判断之前是否搜索过
            //判断是否包含搜索词，如果包含提到前面
            int position = datas.indexOf(keyWord);
            // Position 0 is already at the front, and -1 means the term is absent. Neither case
            // moves anything; addRecord is what adds new terms.
            if (position > 0) {
                datas.add(0, datas.remove(position));
            }

            // The list is capped at ten and rejoined with commas. For example, stored "a,b,c" with
            // keyWord "c" is saved as "c,a,b", and a twelve-entry list loses its last two entries.
            StringBuffer sb = new StringBuffer();
            while (datas.size() > 10) datas.remove(datas.size() - 1);
            for (int i = 0; i < datas.size(); i++) {
                if (i < 10) {
                    sb.append(i == datas.size() - 1 ? datas.get(i) : datas.get(i) + ",");
                } else {
                    datas.remove(i);
                }
            }
            CacheUtils.putString(key, sb.toString());
        }

        //data返回给adapter
        mSearchHistoryAdapter.setNewData(datas);
    }


    /**
     * 搜索
     */
    private void search() {
        if (TextUtils.isEmpty(suppliers_id)) {
            // The watcher is detached while the text is set; otherwise onTextChanged would fire,
            // hide the results and request suggestions for the term just searched.
            mTvSearch.removeTextChangedListener(this);
            mTvSearch.setText(keyWord);
            mTvSearch.addTextChangedListener(this);
        } else {
            mTvSearch.setText(keyWord);
        }

        if (!TextUtils.isEmpty(mTvSearch.getText().toString())) {
            deleteSearch.setVisibility(View.VISIBLE);
        }
        // An empty box is allowed only when the hot data has a default term. Without one, a toast
        // asks for input and nothing is searched.
        if (InputUtils.isEmpty(mTvSearch.getText().toString())) {
            if (mSearchInfo == null || TextUtils.isEmpty(mSearchInfo.getData().getDefaultX())) {
                ToastUtil2.showToast(SearchGoodsActivity.this,
                        getResources().getString(R.string.input_search));
                return;
            }
        }

        if (TextUtils.isEmpty(suppliers_id)) {
            addRecord("search_history_info");
        } else {
            addRecord("search_shop_history");
        }

        // An empty box searches the default term; otherwise the trimmed text is searched.
        if (TextUtils.isEmpty(mTvSearch.getText().toString())) {
            keyWord = mSearchInfo.getData().getDefaultX();
        } else {
            keyWord = mTvSearch.getText().toString().trim();
        }
        // A new search resets paging and sorts by comprehensive desc. It re-enables load-more and
        // refresh, which recommendInfo may have switched off, and checks the comprehensive button
        // to match.
        page = 1;
        mOrder = "add_time";
        sort = "desc";
        mSmartRefresh.resetNoMoreData();
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableRefresh(true);
        //综合点亮
        mSyntheButton.setChecked(true);
        mPresenter.searchGoods(page, false, "add_time", keyWord, "desc", suppliers_id);

    }

    // 设置排序
    private void setRank(boolean rank, String type, RadioButton button) {
        // rank is the flag read before the tap. true sorts ascending with the up arrow and stores
        // false; false sorts descending with the down arrow and stores true. For example, the
        // first price tap sends "asc", and the second sends "desc". The new value is written back
        // to the field that matches type.
        if (rank) {
            sort = "asc";//升序
            Drawable drawable = getResources().getDrawable(R.drawable.sort_up);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            rank = false;
        } else {
            sort = "desc";
            Drawable drawable = getResources().getDrawable(R.drawable.sort_down);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            rank = true;
        }

        if (type.equals("shop_price")) {
            isPriceAsc = rank;
        } else if (type.equals("sales_volume")) {
            isSalesAsc = rank;
        } else if (type.equals("is_new")) {
            isNewAsc = rank;
        }
        page = 1;
        mSmartRefresh.resetNoMoreData();
        mPresenter.searchGoods(page, false, mOrder, keyWord, sort, suppliers_id);
    }
}
