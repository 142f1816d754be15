/*
 * Builds a shop home screen as one scrolling grid whose header view holds a banner, an
 * announcement ticker, three brand shortcuts, a flash-sale countdown and several product sections,
 * each filled when the presenter calls one of the view callbacks. lazyInitData inflates the header
 * once into mInflate, attaches it to the adapter of the bottom goods grid and requests every
 * section; pull-to-refresh repeats those requests and load-more appends further pages of the
 * bottom grid. Most callbacks build their section's list and click handling on the first result
 * and only swap data afterwards. The page counter, the isRefresh flag and the single countdown
 * subscription are shared by the refresh, paging and flash-sale paths. EventBus registration made
 * in lazyInitData is undone in onDestroy.
 */
package com.dalterel.shop.module.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.ScreenUtils;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.widget.RadiusLinearLayout;
import com.talvefen.mvphelper.widght.ZxxTextViewVertical;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.BusinessActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.WebAdvActivity;
import com.dalterel.shop.module.home.adapter.HomeDirectOptimizationAdapter;
import com.dalterel.shop.module.home.adapter.HomeHotSaleAdapter;
import com.dalterel.shop.module.home.adapter.HomeNewRecommendAdapter;
import com.dalterel.shop.module.home.adapter.HomeOtherClassesAdapter;
import com.dalterel.shop.module.home.adapter.HomePresentIntegralAdapter;
import com.dalterel.shop.module.home.adapter.HomeSecKillGoodsAdapter;
import com.dalterel.shop.module.home.adapter.HomeSecKillGuideAdapter;
import com.dalterel.shop.module.home.adapter.HomeUpgradeAdapter;
import com.dalterel.shop.module.home.view.HomePageView;
import com.dalterel.shop.module.home.entity.BrandBusinessInfo;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.HomeGonggaoInfo;
import com.dalterel.shop.module.home.entity.HomePresentIntegralInfo;
import com.dalterel.shop.module.home.entity.SecKillGoodsInfo;
import com.dalterel.shop.module.home.entity.SecKillTimeInfo;
import com.dalterel.shop.module.home.entity.UpgradeGiftInfo;
import com.dalterel.shop.module.home.presenter.HomePresenter;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view half of an MVP pair: the presenter reports results through the HomePageView callbacks,
 * each with the shared header view, and this fragment also handles clicks on the three brand
 * shortcut views.
 */
public class HomeFragment extends RxBaseFragment<HomePageView, HomePresenter> implements HomePageView, View.OnClickListener {
    @BindView(R.id.rv_func)
    RecyclerView mRvFunc;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Vertical ticker for announcement titles; it is set up only while this is null, so later
     * announcement results leave it as it is.
     */
    private ZxxTextViewVertical mAnnou;
    /**
     * Kept so onStart, onStop and onDestroy can restart, pause and release autoplay; it stays null
     * until the first banner result arrives.
     */
    private Banner mBanner;
    //商家信息数据
    private List<BrandBusinessInfo.BusinessBean> mBusinessInfo;
    /**
     * Null means the ad-slot list has not been built yet; the first result builds it, later ones
     * only replace its data.
     */
    private HomeHotSaleAdapter mHomeHotSaleAdapter;
    /**
     * Adapter of mRvFunc; it carries mInflate as its header and the paged goods list below it.
     */
    private HomeDirectOptimizationAdapter mMultipleItemAdapter;
    private HomeUpgradeAdapter mHomeUpgradeAdapter;
    private LinearLayout mOtherLayout;
    /**
     * One-based page of the bottom goods list: reset to 1 on start and refresh, raised by
     * load-more and lowered again by onFail when a load-more request fails.
     */
    private int page;
    /**
     * Set true on first load and on every refresh; otherClassesSuccess clears the old category
     * blocks only while it is true.
     */
    private boolean isRefresh;
    private HomePresentIntegralAdapter mIntegralAdapter;
    private HomeNewRecommendAdapter mNewShopAdapter;
    /**
     * The header inflated in lazyInitData; every presenter request receives it, so it is the
     * headerView the callbacks get back.
     */
    private View mInflate;
    /**
     * Replaced by each classesGoodsSuccess call, so it refers only to the most recently built
     * category block.
     */
    private HomeOtherClassesAdapter mClassesAdapter;
    /**
     * The one running countdown ticker; countDown disposes it before starting another and
     * onDestroy disposes it last.
     */
    private Disposable subscribe;
    /**
     * Built once by secKillGoodsSuccess; onDestroy calls its finish method.
     */
    private HomeSecKillGoodsAdapter secKillGoodsAdapter;




    /**
     * 秒杀倒计时
     */
    private void countDown(long remain, final TextView tvHour,final TextView tvMinute, final TextView tvSecond) {
        // remain is in milliseconds and becomes whole seconds by integer division, e.g. 3,725,400
        // ms gives 3725 s, with the 400 ms dropped.
        long duration = remain / 1000;
        // The formatted time is split on colons and shown right away, so the fields show the full
        // time before the first tick, one second later.
        String countTime = com.talvefen.mvphelper.utils.TimeUtils.convert_hhmmss(duration);
        String[] timeArray = countTime.split(":");
        // Pieces are matched by position: index 0 goes to hours, 1 to minutes and any later piece
        // to seconds.
        for (int i = 0; i < timeArray.length; i++) {
            if (i==0){
                tvHour.setText(timeArray[i]);
            }else if (i==1){
                tvMinute.setText(timeArray[i]);
            }else{
                tvSecond.setText(timeArray[i]);
            }
        }

        // Tapping another sale slot calls countDown again, and without this dispose two tickers
        // would write to the same three TextViews.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // interval emits 0, 1, 2… with the first value after one second, and take stops it after
        // duration ticks; a negative remain becomes take(0), so it ends at once and the fields
        // keep the text set above.
        subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .take(Math.max(duration, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Tick n shows remain minus (n + 1) seconds: with remain 3,725,400, tick 0
                        // gives 3,724,400 ms (3724 s) and the last tick, 3724, leaves 400 ms,
                        // shown as 0 s.
                        long countTime = remain - (aLong + 1) * 1000;
                        String countTime1 = com.talvefen.mvphelper.utils.TimeUtils.convert_hhmmss(countTime / 1000);
                        String[] timeArray = countTime1.split(":");
                        for (int i = 0; i < timeArray.length; i++) {
                            if (i==0){
                                tvHour.setText(timeArray[i]);
                            }else if (i==1){
                                tvMinute.setText(timeArray[i]);
                            }else{
                                tvSecond.setText(timeArray[i]);
                            }
                        }
                    }
                });
    }


    /**
     * 获取服务器当前时间
     * @param date
     * @param tvHour
     * @param tvMinute
     * @param tvSecond
     */
    private void getCurrentTime(final long date, final TextView tvHour, final TextView tvMinute, final TextView tvSecond) {
        // Fetches the network time on an io thread and delivers it on the main thread, where the
        // countdown starts.
        Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                //请求网络，获取网络时间
                return TimeUtils.getWebsiteDatetime();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long networkTime) {
                        // A positive network time is used as "now"; otherwise the device clock is
                        // used. date is in seconds and is scaled to milliseconds before the
                        // subtraction, e.g. an end 120 s after "now" gives remain 120,000.
                        if (networkTime>0){
                            countDown(date * 1000 - networkTime, tvHour, tvMinute, tvSecond);
                        }else {
                            countDown(date * 1000 - System.currentTimeMillis(), tvHour, tvMinute, tvSecond);
                        }
                    }
                });
    }


    /**
     * 初始化导航菜单
     */
    private void initMenu(View mInflate) {
        // All three shortcut views go to onClick, which maps them to brand positions 0, 1 and 2 in
        // mBusinessInfo.
        LinearLayout mMenuLayout1 = mInflate.findViewById(R.id.menu_1);
        ImageView mAlbb = mInflate.findViewById(R.id.iv_albb);
        ImageView mJd = mInflate.findViewById(R.id.iv_jd);

        mMenuLayout1.setOnClickListener(this);
        mJd.setOnClickListener(this);
        mAlbb.setOnClickListener(this);
    }

    /**
     * 设置滚动圆点
     *
     * @param linearLayout
     * @param selectIndicator
     */
    private void setIndicator(LinearLayout linearLayout, int selectIndicator) {
        // Every child is cast to ImageView; the dot at selectIndicator gets the selected drawable
        // and all others the normal one, so a position past the last child leaves no dot selected.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            if (selectIndicator == i) {
                imageView.setImageResource(R.drawable.gogogo);
            } else {
                imageView.setImageResource(R.drawable.gogogo_n);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(getActivity(), this, this);
    }

    /**
     * 跳转品牌商家专区
     *
     * @param position
     */
    private void skipBusiness(int position) {
        // Does nothing before brand data arrives or when the list is too short, e.g. position 2
        // with only two brands loaded.
        if (mBusinessInfo != null && mBusinessInfo.size() > position) {
            Bundle bundle = new Bundle();
            // The brand's id and name go to BusinessActivity under the keys business_id and
            // business_name.
            bundle.putInt("business_id", mBusinessInfo.get(position).getBrand_id());
            bundle.putString("business_name", mBusinessInfo.get(position).getBrand_name());
            ActivityCollector.startActivity(getActivity(), BusinessActivity.class, bundle);
        }
    }

    /**
     * 广告位列表
     *
     * @param headerView
     * @param info
     */
    @Override
    public void hotSaleSuccess(View headerView, HomeAdvertisingInfo info) {
        // First result: builds a vertical list with a click handler; later results only replace
        // the data so the handler is not added twice.
        if (mHomeHotSaleAdapter == null) {
            RecyclerView recyclerView = headerView.findViewById(R.id.rv_new);
            LinearLayoutManager mDayOfWeekLlm = new LinearLayoutManager(getActivity());
            mDayOfWeekLlm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mDayOfWeekLlm);
            mHomeHotSaleAdapter = new HomeHotSaleAdapter(getActivity(), info.getData());
            recyclerView.setAdapter(mHomeHotSaleAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Items with a positive goods id open goods detail through the presenter;
                    // otherwise a non-empty ad link opens the in-app browser if the cached
                    // user_status flag is true, or the login screen if not, and an empty link does
                    // nothing.
                    HomeAdvertisingInfo.DataBean data = (HomeAdvertisingInfo.DataBean) adapter.getData().get(position);
                    if (data.getGoods_id() > 0) {
                        mPresenter.toGoodsDetail(data.getGoods_id());
                    } else {
                        if (!TextUtils.isEmpty(data.getAd_link())) {
                            if (!CacheUtils.getBoolean("user_status")) {
                                ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                            } else {
                                ActivityCollector.startActivity(getActivity(), DalteRelBrowserActivity.class, "url", data.getAd_link(), "title", data.getTitle());
                            }
                        }
                    }
                }
            });

        } else {
            mHomeHotSaleAdapter.setNewData(info.getData());
        }
    }

    /**
     * 上级升级免费送
     *
     * @param headerView
     * @param info
     */
    @Override
    public void upgradeGiftSuccess(View headerView, UpgradeGiftInfo info) {
        // Built once like the other sections: horizontal list, item click handler and a "more"
        // button, with data swapped on later results.
        if (mHomeUpgradeAdapter == null) {
            RecyclerView recyclerView = headerView.findViewById(R.id.rv_upgrade);
            TextView tvGengduo = headerView.findViewById(R.id.tv_gengduo);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mHomeUpgradeAdapter = new HomeUpgradeAdapter(getActivity(), info.getData().getData());
            recyclerView.setAdapter(mHomeUpgradeAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        // The item URL joins the server_url string resource, a fragment route with
                        // the tapped item's goods id, Member=1 and the referrer number from
                        // UserInfoManager.
                        String url = getString(R.string.server_url) + "/#/?id=" + ((UpgradeGiftInfo.DataBeanX.DataBean) adapter.getData().get(position)).getGoods_id() + "&Member=1&parentNo=" + UserInfoManager.getInstance().getReferrerUserNo();
                        ActivityCollector.startActivity(getActivity(), DalteRelBrowserActivity.class, "url", url);
                    }
                }
            });

            // The "more" button needs the same user_status flag and opens the member shop list
            // page for the same referrer number.
            tvGengduo.setOnClickListener(v -> {
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                } else {
                    String url = getString(R.string.server_url) + "/#/Member_shop_list?Member=1&userNo=" + UserInfoManager.getInstance().getReferrerUserNo();
                    ActivityCollector.startActivity(getActivity(), DalteRelBrowserActivity.class, "url", url);
                }
            });
        } else {
            mHomeUpgradeAdapter.setNewData(info.getData().getData());
        }

    }

    /**
     * 其他分类
     *
     * @param headerView
     * @param info
     */
    @Override
    public void otherClassesSuccess(View headerView, HomeClassesInfo info) {
        // On refresh the old category blocks are removed first, because classesGoodsSuccess
        // appends a new block for every result and they would otherwise repeat.
        if (null != mOtherLayout && isRefresh) {
            mOtherLayout.removeAllViews();
        }

        if (info != null) {
            // Passes mInflate, the same header that every other request uses, together with the
            // category data.
            mPresenter.initClassesGoods(mInflate, info);
        }
    }

    /**
     * 其他分类商品列表
     *
     * @param headerView
     * @param info
     * @param index
     */
    @Override
    public void classesGoodsSuccess(View headerView, ClassesDetailInfo info, final int index, HomeClassesInfo.DataBean data) {
        // The container is looked up once and reused for every block.
        if (mOtherLayout == null) {
            mOtherLayout = headerView.findViewById(R.id.ll_other);
        }
        // Every call appends a fresh block, so blocks appear in the order the results arrive.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_other_classes, null);
        mOtherLayout.addView(inflate);

        TextView tvCat_name = inflate.findViewById(R.id.tv_cat_name);
        TextView typeMore = inflate.findViewById(R.id.tv_gengduo2);
        RadiusLinearLayout llLayout = inflate.findViewById(R.id.ll_layout);
        llLayout.setVisibility(View.VISIBLE);
        ImageView ivBig = inflate.findViewById(R.id.iv_2);

        // Only the cover image is skipped when the category item is missing; the name and goods
        // grid are still set.
        if (info.getData() != null && info.getData().getCate_item() != null) {
            ImageUtil.loadCdnRounded(getActivity(), info.getData().getCate_item().getCat_pic(), ivBig, R.drawable.loading_icon, 3);
        }
        tvCat_name.setText(data.getCat_name());
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_type);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each block gets its own three-column grid and adapter, so taps in one block read only
        // that block's goods.
        mClassesAdapter = new HomeOtherClassesAdapter(getActivity(), info.getData().getData(), 1);
        recyclerView.setAdapter(mClassesAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassesDetailInfo.DataBeanX.DataBean dataBean = (ClassesDetailInfo.DataBeanX.DataBean) adapter.getData().get(position);
                mPresenter.toGoodsDetail(dataBean.getGoods_id());
            }
        });
        // The "more" link posts event type 35 carrying this block's index as text.
        typeMore.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEvent(35, String.valueOf(index)));
        });
    }

    /**
     * 秒杀时间数据
     *
     * @param headerView
     * @param info
     */
    @SuppressLint("CheckResult")
    @Override
    public void secKillSuccess(View headerView, SecKillTimeInfo info) {
        // The time row starts hidden in the layout and is shown once slot data exists.
        LinearLayout mLlTime = headerView.findViewById(R.id.ll_time);
        mLlTime.setVisibility(View.VISIBLE);
        TextView tvHour = headerView.findViewById(R.id.tv_hour);
        TextView tvMinute = headerView.findViewById(R.id.tv_minute);
        TextView tvSecond = headerView.findViewById(R.id.tv_second);

        RecyclerView rvSecSkill = headerView.findViewById(R.id.rv_seckill);
        // Horizontal with reverseLayout true, so items are laid out from the right end.
        rvSecSkill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        // The adapter starts with no data; the list it builds with setData from the slot data is
        // then added with addData.
        HomeSecKillGuideAdapter adapter = new HomeSecKillGuideAdapter(getContext(), null);
        adapter.addData(adapter.setData(info.getData()));
        rvSecSkill.setAdapter(adapter);

        // Tapping a slot lets the adapter update its own state, restarts the countdown toward that
        // slot's end time and asks the presenter for goods keyed by the slot's begin time.
        rvSecSkill.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeSecKillGuideAdapter homeSecKillGuideAdapter = (HomeSecKillGuideAdapter) adapter;
                homeSecKillGuideAdapter.upData(position);

                SecKillTimeInfo.DataBean dataBean = (SecKillTimeInfo.DataBean) adapter.getData().get(position);
                getCurrentTime(dataBean.getEnd_time(),tvHour,tvMinute,tvSecond);
                mPresenter.getSecKillGoodS(headerView, String.valueOf(dataBean.getBegin_time()));

            }
        });

        // Same network-time fetch as getCurrentTime; the adapter gets that time only when it is
        // positive, and the countdown then targets the first slot.
        Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                //请求网络，获取网络时间
                return TimeUtils.getWebsiteDatetime();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long networkTime) {
                        if (networkTime > 0){
                            adapter.setCurrentTime(networkTime);
                            // end_time is in seconds, so it is scaled by 1000L to milliseconds
                            // before subtracting the current time.
                            countDown(info.getData().get(0).getEnd_time() * 1000L - networkTime,tvHour,tvMinute,tvSecond);
                        }else {
                            countDown(info.getData().get(0).getEnd_time() * 1000L - System.currentTimeMillis(),tvHour,tvMinute,tvSecond);
                        }
                    }
                });
    }

    /**
     * 秒杀商品数据
     *
     * @param headerView
     * @param info
     */
    @Override
    public void secKillGoodsSuccess(View headerView, SecKillGoodsInfo info) {
        // Built once; later slot taps only replace the goods shown.
        if (secKillGoodsAdapter == null) {
            RecyclerView rvGoods = headerView.findViewById(R.id.rv_sec_goods);
            rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            secKillGoodsAdapter = new HomeSecKillGoodsAdapter(getActivity(), info.getData());
            rvGoods.setAdapter(secKillGoodsAdapter);
            rvGoods.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SecKillGoodsInfo.DataBean data = (SecKillGoodsInfo.DataBean) adapter.getData().get(position);
                    // Opens goods detail directly with the goods id as a string extra rather than
                    // going through the presenter.
                    ActivityCollector.startActivity(getActivity(), GoodsDetailActivity.class,"goods_id", String.valueOf(data.getGoods_id()));
                }
            });
        } else {
            secKillGoodsAdapter.setNewData(info.getData());
        }
    }

    /**
     * 推荐、新品、品牌商家专区
     *
     * @param headerView
     * @param recommend
     */
    @Override
    public void newRecommendSuccess(View headerView, HomeDirectOptimizationInfo recommend) {
        // Three-column grid built once; its views are looked up by id in the header.
        if (mNewShopAdapter == null) {
            RecyclerView recyclerView = headerView.findViewById(R.id.rv_type);
            TextView typeMore = headerView.findViewById(R.id.tv_gengduo2);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            mNewShopAdapter = new HomeNewRecommendAdapter(getActivity(), recommend.getData().getData(), 1);
            recyclerView.setAdapter(mNewShopAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomeDirectOptimizationInfo.DataBeanX.DataBean dataBean = (HomeDirectOptimizationInfo.DataBeanX.DataBean) adapter.getData().get(position);
                    mPresenter.toGoodsDetail(dataBean.getGoods_id());
                }
            });
            typeMore.setOnClickListener(v -> {
                // The "more" link posts event type 35 with "1" as its text.
                EventBus.getDefault().post(new MessageEvent(35, "1"));
            });
        } else {
            mNewShopAdapter.setNewData(recommend.getData().getData());
        }

    }

    /**
     * 上级赠送列表（积分兑换）
     *
     * @param headerView
     * @param data
     */
    @Override
    public void presentIntegralSuccess(View headerView, HomePresentIntegralInfo data) {
        // Three-column grid built once; taps go to goods detail through the presenter and later
        // results only swap the data.
        if (mIntegralAdapter == null) {
            RecyclerView recyclerView = headerView.findViewById(R.id.rv_integral);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            mIntegralAdapter = new HomePresentIntegralAdapter(getActivity(), data.getData().getData(), 1);
            recyclerView.setAdapter(mIntegralAdapter);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HomePresentIntegralInfo.DataBeanX.DataBean dataBean = (HomePresentIntegralInfo.DataBeanX.DataBean) adapter.getData().get(position);
                    mPresenter.toGoodsDetail(dataBean.getGoods_id());
                }
            });
        } else {
            mIntegralAdapter.setNewData(data.getData().getData());
        }
    }

    /**
     * 全球分类推荐的商品
     *
     * @param info
     */
    @Override
    public void initPageUniversalGoodsSeccess(HomeDirectOptimizationInfo info, boolean isLoadMore) {
        // For load-more the spinner ends with "no more data" when page has reached last_page or
        // the page came back null or empty, e.g. page 3 with last_page 3, and otherwise ends
        // normally; the rows are appended either way.
        if (isLoadMore) {
            if (page >= info.getData().getLast_page() || info.getData().getData() == null || info.getData().getData().size() <= 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            mMultipleItemAdapter.addData(info.getData().getData());
        } else {
            // A first or refresh load replaces the whole bottom list; the refresh spinner is ended
            // by initPageAdvertSeccess, not here.
            mMultipleItemAdapter.setNewData(info.getData().getData());
        }
    }

    /**
     * 商家T模块数据初始化
     *
     * @param info
     */
    @Override
    public void initPageBusinessSeccess(View headerView, BrandBusinessInfo info) {
        // Stored so skipBusiness can look brands up by shortcut position.
        mBusinessInfo = info.getData();
        ImageView mMenuRound = headerView.findViewById(R.id.iv_menu_1);
        ImageView mAlbb = headerView.findViewById(R.id.iv_albb);
        ImageView mJd = headerView.findViewById(R.id.iv_jd);

        // Index 0 fills the first shortcut, 1 the second and every later index the third with
        // brand 2's logo; with fewer than three brands the remaining shortcuts keep their layout
        // images.
        for (int i = 0; i < mBusinessInfo.size(); i++) {
            if (i == 0) {
                //圆角图片
                ImageUtil.loadCdnRounded(getActivity(), mBusinessInfo.get(0).getBrand_logo(), mMenuRound, R.drawable.brand_default, 3);

            } else if (i == 1) {
                //圆角图片
                ImageUtil.loadCdnRounded(getActivity(), mBusinessInfo.get(1).getBrand_logo(), mAlbb, R.drawable.brand_default, 3);
            } else {
                //圆角图片
                ImageUtil.loadCdnRounded(getActivity(), mBusinessInfo.get(2).getBrand_logo(), mJd, R.drawable.brand_default, 3);
            }
        }
    }

    /**
     * 公告数据初始化
     *
     * @param info
     */
    @Override
    public void initPageAnnouncementSeccess(View headerView, HomeGonggaoInfo info) {
        // Only the first result builds the ticker; data from later refreshes is not applied.
        if (mAnnou == null) {
            mAnnou = headerView.findViewById(R.id.tf_advert);
            ArrayList<String> list = new ArrayList<>();
            // Titles are kept in data order, so the click position below indexes the same entries.
            for (int i = 0; i < info.getData().getData().size(); i++) {
                list.add(info.getData().getData().get(i).getTitle());
            }
            mAnnou.setTextList(list);  //设置公告集合，必须用setTextList()
            // Text size depends on screen height in pixels: a height above 2000 and up to 2100
            // gives 5, any other gives 4, e.g. 2080 gives 5 and 2400 gives 4, converted with
            // sp2px.
            int size = 5;
            if (ScreenUtils.getScreenHeight(getContext()) <= 2100 && ScreenUtils.getScreenHeight(getContext()) > 2000) {
                size = 5;
            } else {
                size = 4;
            }
            mAnnou.setText(DensityUtil.sp2px(size), 0, getResources().getColor(R.color.c33));
            mAnnou.setTextStillTime(5000);//设置停留时长间隔
            mAnnou.setAnimTime(300);//设置进入和退出的时间间隔
            mAnnou.startAutoScroll();//开始滚动
            mAnnou.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", info.getData().getData().get(position).getTitle());
                // Opens the tapped article through WebAdvActivity with its title and an article
                // URL built from server_url and the article id.
                bundle.putString("url", getString(R.string.server_url) + "/app/article/view?article_id=" + info.getData().getData().get(position).getArticle_id());
                ActivityCollector.startActivity(getActivity(), WebAdvActivity.class, bundle);
            });
        }
    }

    /**
     * 轮播图广告数据初始化
     *
     * @param info
     */
    @Override
    public void initPageAdvertSeccess(View headerView, HomeAdvertisingInfo info) {
        // The pull-to-refresh spinner ends when the banner result arrives, whatever state the
        // other sections are in.
        mSmartRefresh.finishRefresh();
        mBanner = headerView.findViewById(R.id.banner);
        final LinearLayout mIndicator = headerView.findViewById(R.id.ll_advert_Indicator);
        // Old dots are removed so a refresh does not add a second set.
        mIndicator.removeAllViews();
        // One dot per banner image, 12 dp of side padding and a 12 dp bottom margin, with the
        // first dot selected to match the first page.
        for (int i = 0; i < info.getList().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(DensityUtil.dp2px(12), 0, DensityUtil.dp2px(12), 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtil.dp2px(12);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(R.drawable.gogogo);
            } else {
                imageView.setImageResource(R.drawable.gogogo_n);
            }
            mIndicator.addView(imageView);
        }

        // Images come from info.getList() while clicks read info.getData() at the same position,
        // so the two lists are taken to be in the same order.
        mBanner.setImageLoader(mPresenter.getGlideImageLoader())
                .setBannerStyle(0)
                .setDelayTime(5000)
                .setImages(info.getList())
                .start();

        mBanner.setOnBannerListener(position -> {
            // Same routing as the ad-slot list: a positive goods id opens goods detail, and
            // otherwise a non-empty link needs the user_status flag to open the browser instead of
            // the login screen.
            if (info.getData().get(position).getGoods_id() > 0) {
                mPresenter.toGoodsDetail(info.getData().get(position).getGoods_id());
            } else {
                if (!InputUtils.isEmpty(info.getData().get(position).getAd_link())) {
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                    } else {
                        String url = info.getData().get(position).getAd_link();
                        String title = info.getData().get(position).getTitle();
                        ActivityCollector.startActivity(getActivity(), DalteRelBrowserActivity.class, "url", url, "title", title);
                    }
                }
            }
        });

        // Only page selection matters here; it moves the selected dot to the new page.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float alpha, int off) {

            }

            @Override
            public void onPageSelected(int position) {
                // mIndicator is the local found above and captured by this listener, so each
                // banner setup drives its own dots.
                if (mIndicator != null) {
                    setIndicator(mIndicator, position);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // Refresh posts event type 36, resets paging and isRefresh, clears the "no more data"
        // state so load-more works again, then repeats every request lazyInitData makes.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new MessageEvent(36, ""));
                page = 1;
                isRefresh = true;
                mSmartRefresh.resetNoMoreData();
                mPresenter.initPageAdvertising(mInflate);
                mPresenter.initUpgradeGift(mInflate);
                mPresenter.initHotSale(mInflate);
                mPresenter.initPageBusiness(mInflate);
                mPresenter.initNewRecommend(mInflate);
                mPresenter.initOtherClasses(mInflate);
                mPresenter.getSecKill(mInflate);
                mPresenter.initPageUniversalGoods(page, false);

            }
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request. On failure, onFail ends the spinner and rolls
            // page back so the same page is requested again.
            page++;
            mPresenter.initPageUniversalGoods(page, true);
        });

        // Taps in the bottom goods grid open goods detail through the presenter.
        mRvFunc.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDirectOptimizationInfo.DataBeanX.DataBean dataBean = (HomeDirectOptimizationInfo.DataBeanX.DataBean) adapter.getData().get(position);
                mPresenter.toGoodsDetail(dataBean.getGoods_id());
            }
        });
    }


    /**
     * 菜单跳转
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Maps each shortcut view to a brand position; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.menu_1:
                skipBusiness(0);
                break;
            case R.id.iv_albb:
                skipBusiness(1);
                break;
            case R.id.iv_jd:
                skipBusiness(2);
                break;

        }
    }

    @Override
    protected void lazyInitData() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only runs between those
        // two calls.
        EventBus.getDefault().register(this);
        // Inflated with no parent; it scrolls with the goods grid because it is the adapter's
        // header.
        mInflate = View.inflate(getContext(), R.layout.page_home_header, null);
        mMultipleItemAdapter = new HomeDirectOptimizationAdapter(getActivity(), null, 0);
        mMultipleItemAdapter.addHeaderView(mInflate);

        initMenu(mInflate);
        // Two-column grid for the paged goods below the header.
        mRvFunc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvFunc.setAdapter(mMultipleItemAdapter);
        // Same starting state a refresh sets, so the first load and later refreshes take the same
        // paths.
        page = 1;
        isRefresh = true;
        //加载轮播图广告数据
        mPresenter.initPageAdvertising(mInflate);
        //上级赠送列表
        mPresenter.initUpgradeGift(mInflate);
        //加载广告位
        mPresenter.initHotSale(mInflate);
        //加载商家专区
        mPresenter.initPageBusiness(mInflate);
        //加载推荐、新品、品牌商家专区
        mPresenter.initNewRecommend(mInflate);
        //其他分类
        mPresenter.initOtherClasses(mInflate);
        //活动秒杀
        mPresenter.getSecKill(mInflate);
        //请求列表数据
        mPresenter.initPageUniversalGoods(page, false);
    }

    @Override
    public void onFail(String msg, boolean isLoadMore) {
        // A failed page 3 moves page back to 2, so the next load-more asks for page 3 again;
        // finishLoadMore(false) ends the spinner as failed.
        if (isLoadMore) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            // Otherwise the refresh spinner ends as failed, so it does not keep spinning after an
            // error.
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Override
    public void onFail(String s, String msg) {
    }

    @Override
    public void onStart() {
        // Resumes banner autoplay when the fragment is visible again; the null check covers the
        // time before the first banner result.
        super.onStart();
        // 开始轮播
        if (mBanner != null) {
            mBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses autoplay while the fragment is not visible.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from lazyInitData, then releases the banner, stops the ticker,
        // finishes the sale-goods adapter and ends the countdown.
        EventBus.getDefault().unregister(this);
        if (mBanner != null) {
            mBanner.releaseBanner();
        }

        //释放资源
        if (mAnnou != null) {
            mAnnou.stopAutoScroll();
        }
        if (secKillGoodsAdapter != null) {
            secKillGoodsAdapter.finish();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * 收到刷新事件时自动刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event type 2 starts the refresh animation, which runs the refresh listener set in
        // initListener; MAIN thread mode delivers this on the UI thread.
        if (event.getType() == 2) {
            mSmartRefresh.autoRefresh();
        }
    }

}
