/*
 * Shows one video category as a two-column staggered grid with pull-to-refresh and paged
 * load-more, opens the detail screen for a tapped item, and starts recording from the record
 * button after a permission check. The category id comes from the arguments. Requests go through
 * the injected presenter and return in onVideoListResult. The refreshing flag decides whether a
 * result replaces or extends the list, and it is shared by the refresh listener, EventBus events
 * and visibility changes. The fragment stays registered on EventBus from onCreate to onDestroy, so
 * updates from other screens reach it while its adapter exists.
 */
package com.dalterel.video.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.video.R;
import com.dalterel.video.VideoApp;
import com.dalterel.video.Utils.DensityUtils;
import com.dalterel.video.adpter.VideoListAdapter;
import com.dalterel.video.base.BaseFragment;
import com.dalterel.video.beans.VideoEvent;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.view.activity.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChildFragment2 extends BaseFragment implements VideoChildContract.View {

    @Inject
    VideoChildPresenter presenter;

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    ImageView recordButton;

    /**
     * Package-private so RecordPermissionCallback can check the login state.
     */
    @Inject
    UserSessionStore userManager;

    private VideoListAdapter          adapter;
    private int                       pageIndex = 1;
    private String                    classifyId;
    private int                       lastPage;
    /**
     * True while the next successful result should replace the list. It starts true so the first
     * visible load fills the list.
     */
    private boolean                   refreshing = true;

    @SuppressLint("CheckResult")
    private void initView() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Same paging rule as load-more elsewhere: reaching lastPage stops paging, and a
                // lastPage of 0 before the first result stops it at once.
                if (pageIndex >= lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    presenter.loadVideoList(classifyId, pageIndex);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Set before the request so the result replaces the list. resetNoMoreData lets
                // load-more work again after an earlier end of data.
                refreshing = true;
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                presenter.loadVideoList(classifyId, pageIndex);
            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        //设置recycleView的适配器
        adapter = new VideoListAdapter(R.layout.item_video_layout,getActivity().getWindow(),getContext());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                List<VideoPlayBean.DataBeanX.DataBean> adapterData = quickAdapter.getData();
                ArrayList<VideoPlayBean.DataBeanX.DataBean> beanList = new ArrayList<>();
                // Passes the clicked item and every item after it together with the current
                // pageIndex; for example, clicking position 3 of 10 items sends 7.
                for(int j = position; j< adapterData.size(); j++) {
                    beanList.add(adapterData.get(j));
                }

                VideoDetailsActivity.start(getContext(), beanList,pageIndex,1,null,null);

            }
        });
        recyclerView.setAdapter(adapter);

        //添加分隔线
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                // Gives 8dp at both outer edges, 4dp + 4dp = 8dp between the two columns, and 8dp
                // below each item.
                outRect.bottom = DensityUtils.dp2px(getContext(), 8);
                switch (spanIndex) {
                    case 0: // 左侧的item
                        outRect.left = DensityUtils.dp2px(getContext(), 8);
                        outRect.right = DensityUtils.dp2px(getContext(), 4);
                        break;

                    case 1: // 右侧的item
                        outRect.left = DensityUtils.dp2px(getContext(), 4);
                        outRect.right = DensityUtils.dp2px(getContext(), 8);
                        break;
                }
            }
        };
        recyclerView.addItemDecoration(decoration);
        // Without an item animator, notifyItemChanged from event updates rebinds the cell without
        // a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] firstPositions = new int[2];
                layoutManager.findFirstVisibleItemPositions(firstPositions);
                // When scrolling stops with position 1 at the top of either column, decorations
                // are recomputed, because the offsets depend on span index and the staggered
                // layout can move items between columns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    if (firstPositions[0] == 1 || firstPositions[1] == 1) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });

        // throttleFirst drops taps within 500 ms of the last accepted one, so rapid taps start a
        // single permission request. The Disposable from subscribe is not kept, hence the
        // CheckResult suppression.
        com.jakewharton.rxbinding3.view.RxView.clicks(recordButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    XXPermissions.with(getActivity())
                            .permission(Permission.CAMERA,
                                    Permission.WRITE_EXTERNAL_STORAGE,
                                    Permission.READ_EXTERNAL_STORAGE,
                                    Permission.RECORD_AUDIO
                            )
                            .request(new RecordPermissionCallback(this));
                });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, classifyId stays null and requests are made with a null category.
        if (bundle == null) {
            return;
        }
        classifyId = bundle.getString("video_classify_id");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment, not just its view, and matches the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_child_layout, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.smart_refresh);
        recordButton = view.findViewById(R.id.im_start_record);
        // Injection runs before initView, whose listeners call the presenter.
        VideoChildFragmentComponentImpl.builder()
                .setAppComponent(VideoApp.getComponent())
                .setModule(new VideoChildModule(this))
                .build()
                .inject(this);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEvent event){

        // Type 1 carries an updated video: the first item with the same video id is replaced and
        // rebound, and an id not in the list is ignored.
        if (event.getType()==1){
            VideoPlayBean.DataBeanX.DataBean bean = event.getDataBean();
            if (adapter != null) {
                List<VideoPlayBean.DataBeanX.DataBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (bean.getVideo_id()== data.get(i).getVideo_id()) {
                        adapter.getData().set(i, bean);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }else if (event.getType()==2){
            // Type 2 forces a refresh. autoRefresh goes through the refresh listener, which resets
            // paging to page 1.
            if (refreshLayout != null) {
                refreshing = true;
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void onVideoListResult(boolean success, String error, VideoPlayBean response, String msg) {
        // Both indicators are finished because this callback serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (success && error.equals("0")) {
            VideoPlayBean.DataBeanX data = response.getData();
            lastPage = data.getLast_page();
            List<VideoPlayBean.DataBeanX.DataBean> beanList = data.getData();

            if (refreshing) {
                adapter.setNewData(beanList);
                refreshing = false;
            } else {
                adapter.addData(beanList);
            }
        } else {
            // A failed load-more returns pageIndex to the last loaded page. A failed refresh keeps
            // refreshing true, so the next time the page is shown it reloads.
            if (!refreshing) {
                pageIndex--;
            }
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onVisibilityChanged(boolean show) {
        super.onVisibilityChanged(show);
        // Loads only while refreshing is true, that is, before the first success or after a failed
        // refresh.
        if (show && refreshing) {
            presenter.loadVideoList(classifyId, pageIndex);
        }
    }



}
