/*
 * Lets the user pick one goods item from a paged two-column grid, then uploads a cover image and a
 * video and publishes them with the chosen item. The grid starts with presenter.loadRecommend at
 * page 1. A keyboard search switches to presenter.searchGoods, and the load-more footer asks for
 * the next page of whichever list the last presenter callback reported, using listType and
 * currentPage. Tapping a cell fills the preview and sets selectedGoods. Confirm reads cover, path,
 * title and addr from the intent built by start and begins the cover upload, which
 * CoverUploadCallback and VideoUploadCallback chain into the publish call answered by onFabu.
 */
package com.dalterel.video.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.Utils.UploadUtils;
import com.dalterel.video.adpter.ChooseGoodsAdapter;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.AddrBeans;
import com.dalterel.video.beans.ChooseGoodsBeans;
import com.dalterel.video.beans.UploadBeans;
import com.dalterel.video.storage.UserSessionStore;

import javax.inject.Inject;

public class ChooseGoodsActivity extends BaseActivity implements ChooseGoodsContacts.Views,View.OnClickListener {


    private ImageView backImage;
    private TextView titleView;
    private Button confirmButton;
    private RecyclerView recyclerView;
    private ChooseGoodsAdapter goodsAdapter;
    private SmartRefreshLayout refreshLayout;

    private EditText searchEdit;
    private ConstraintLayout goodsContainer;
    private ImageView goodsImage;
    private TextView goodsName;

    private TextView goodsPrice;
    //数据源类型
    private String listType = "1";
    /**
     * Last page number from the most recent successful list response; compared with currentPage to
     * decide whether the footer may load more.
     */
    private int lastPage;
    /**
     * Page of the list shown last; the load-more listener pre-increments it before requesting, and
     * each successful response overwrites it with the page the server returned.
     */
    private int currentPage=1;

    /**
     * Term from the last accepted search, reused for every load-more page of search results; stays
     * null until a search is submitted.
     */
    private String keyword = null;
    /**
     * coverUrl and videoUrl are filled by the upload callbacks with the remote file names, cover
     * first, and are read together when publishing.
     */
    String coverUrl;
    String videoUrl;

    /**
     * Item picked in the grid; null until a cell is tapped, and confirm refuses to upload while it
     * is null.
     */
    ChooseGoodsBeans.DataBeanX.DataBean selectedGoods;
    @Inject
    ChooseGoodsPresenter presenter;
    @Inject
    UserSessionStore storeHolder;
    /**
     * Created on the first upload and reused after that; onFabu and the upload failure tasks
     * dismiss it.
     */
    ZxxDialogLoading loadingDialog;

    private void initView(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_ff9120)
                .init();
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);

        titleView = findViewById(R.id.tv_title);
        titleView.setText("关联商品");

        recyclerView = findViewById(R.id.recycler);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new ChooseGoodsAdapter(this, new ChooseGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(ChooseGoodsBeans.DataBeanX.DataBean item) {
                showSelectedGoods(item);
            }
        });

        recyclerView.setAdapter(goodsAdapter);

        refreshLayout = findViewById(R.id.smart_refresh);
        // Pull-to-refresh is off, so only the load-more footer pages the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Chooses the list from the last presenter callback: "1" after onTuijian, "2"
                // after onShousuo. Example: on search results at currentPage 3, this requests
                // searchGoods(keyword, 4).
                if ("1".equals(listType)) {
                    presenter.loadRecommend(++currentPage);
                }else {
                    presenter.searchGoods(keyword,++currentPage);
                }

            }
        });

        searchEdit = findViewById(R.id.search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submit();
                    InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(ChooseGoodsActivity.this.getCurrentFocus().getWindowToken(),0);
                    }
                    return true;
                }
                return false;
            }
        });


        goodsImage = findViewById(R.id.img_ico);
        goodsImage.setOnClickListener(this);

        confirmButton = findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(this);

        goodsName = findViewById(R.id.name);
        goodsName.setOnClickListener(this);

        goodsPrice = findViewById(R.id.price);
        goodsPrice.setOnClickListener(this);

        goodsContainer = findViewById(R.id.container);
        goodsContainer.setOnClickListener(this);

    }

    private void submit() {
        // Input that is only whitespace counts as empty, so a toast is shown and the previous
        // keyword and page are kept.
        String keyw = searchEdit.getText().toString().trim();
        if(TextUtils.isEmpty(keyw)) {
           Toast.makeText(this,"关键词不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        keyword = keyw;
        // A new search restarts at page 1, which makes onShousuo replace the grid instead of
        // appending.
        currentPage = 1;
        presenter.searchGoods(keyw,currentPage);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.bt_confirm) {
                if (selectedGoods == null){
                    Toast.makeText(this,"请选择商品",Toast.LENGTH_SHORT).show();
                    return;
                }
                // addr is optional because start only puts it into the intent when it was
                // non-null.
                AddrBeans addr=null;
                if (getIntent().getSerializableExtra("addr")!=null) {
                    addr = (AddrBeans) getIntent().getSerializableExtra("addr");
                }

                String cover = getIntent().getStringExtra("cover");
                String path = getIntent().getStringExtra("path");
                String title = getIntent().getStringExtra("title");

                // Without a video path nothing happens; a null cover is rejected later, inside
                // uploadAndPublish.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                uploadAndPublish(this,cover, path, title, addr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_goods);
        // Injection has to finish before initView and the first load, since both use presenter.
        ChooseGoodsComponentImpl.builder().appComponent(VideoApp.getComponent())
                        .chooseGoodsActivityModule(new ChooseGoodsModule(this))
                                .build()
                .inject(this);
        initView();
        // The first screen shows recommendations from page 1.
        presenter.loadRecommend(currentPage);
    }


    @Override
    public void onFabu(boolean success, String code, UploadBeans data, String msg) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (success) {
            ActivityCollector.finishActivity(RecordingActivity.class);
            ActivityCollector.finishActivity(EditeVedioActivity.class);
            ActivityCollector.finishActivity(UpdateVideoActivity.class);
            Toast.makeText(this,"发布短视频成功",Toast.LENGTH_SHORT).show();
            UserHomeActivity.start(this,storeHolder.getUserId());
            finish();
        }
    }

    @Override
    public void onShousuo(boolean success, String code, ChooseGoodsBeans data, String msg) {
        // Marks the list as search results even when the call failed, so later load-more requests
        // go to searchGoods.
        listType = "2";
        if (success) {
            // The server's page numbers drive paging. Example: current_page 2 with last_page 2
            // shows the no-more-data footer and appends the items, while current_page 1 replaces
            // the grid.
            currentPage = data.getData().getCurrent_page();
            lastPage = data.getData().getLast_page();
            if (currentPage >= lastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }
            if (currentPage == 1) {
                goodsAdapter.setNewData(data.getData().getData());
            }else {
                goodsAdapter.addData(data.getData().getData());
            }
        }else {
            // On failure the footer switches to the no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onTuijian(boolean success, String code, ChooseGoodsBeans data, String msg) {
        // Same paging as onShousuo, but marks the list as recommendations so load-more calls
        // loadRecommend.
        listType = "1";
        if (success) {
            currentPage = data.getData().getCurrent_page();
            lastPage = data.getData().getLast_page();
            if (currentPage >= lastPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            if (currentPage == 1) {
                goodsAdapter.setNewData(data.getData().getData());
            } else {
                goodsAdapter.addData(data.getData().getData());
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 先上传视频封面
     *
     * @param cover 封面路径
     */
    private void uploadAndPublish(Context context,String cover, String path, String title, AddrBeans beans) {
        // Returns without showing the dialog unless the session is logged in and both cover and
        // path are non-null.
        if (!storeHolder.isLoggedIn()) {
            return;
        }
        if (cover == null || path == null) {
            return;
        }
        // The dialog can't be dismissed by back or by an outside touch, so it stays until a
        // callback dismisses it.
        if (loadingDialog == null){
            loadingDialog = new ZxxDialogLoading(this);
            loadingDialog.setMessage("上传中");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
        // First step of the chain: the cover is uploaded as "image" under the current user id, and
        // CoverUploadCallback carries the video path, title and address to the next step.
        UploadUtils.getInstance().upload(context, cover, "image", storeHolder.getUserId(), new CoverUploadCallback(this,context,path,title,beans));
    }


    private void showSelectedGoods(ChooseGoodsBeans.DataBeanX.DataBean item){
        // A null item is ignored, leaving the previous preview and selection unchanged.
        if (item != null){
            goodsContainer.setVisibility(View.VISIBLE);
            Glide.with(ChooseGoodsActivity.this).load(item.getGoods_img()).into(goodsImage);
            goodsName.setText(item.getGoods_name());
            goodsPrice.setText("¥"+item.getShop_price());
            selectedGoods = item;

        }
    }

    /**
     * Title, cover and path are always put into the intent, while addr is added only when
     * non-null, which matches the null check in onClick.
     */
    public static void start(Context context, String title, String cover, String path, AddrBeans beans){
        Intent intent = new Intent(context, ChooseGoodsActivity.class);
        intent.putExtra("cover",cover);
        intent.putExtra("path",path);
        intent.putExtra("title",title);
        if (beans!=null){
            intent.putExtra("addr",beans);
        }
        context.startActivity(intent);
    }

}
