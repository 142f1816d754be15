/*
 * Feeds a vlayout DelegateAdapter page for one goods category. HomeClassesSubAdapter binds a
 * two-column grid of goods cells: each cell gets margins by position, an optional badge and tag, a
 * price line split in two parts, and a thumbnail, and a tap reports the goods id. ClassesAdapter
 * adds a single header row of four sort and filter buttons that can be shown or hidden.
 * BannerAdapter adds a single row with a banner image and two description lines from the category
 * item. All three build their rows on the shared ItemViewHolder, and each hands vlayout the
 * LayoutHelper it was constructed with, so that helper decides where its rows go.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.SpanUtil.SpanBuilder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;

import java.util.List;

public class HomeClassesSubAdapter extends DelegateAdapter.Adapter<HomeClassesSubAdapter.ItemViewHolder> {

    private final Context mContext;
    /**
     * Backing list for the grid, held by reference: addData appends into whichever list is held,
     * and addNewData swaps the reference.
     */
    private List<ClassesDetailInfo.DataBeanX.DataBean> mDataBeans;
    private LayoutHelper mLayoutHelper;
    private OnItemClickListener2 mItemClickListener;

    public HomeClassesSubAdapter(Context context, LayoutHelper layoutHelper, List<ClassesDetailInfo.DataBeanX.DataBean> mDataBean) {
        this(context,layoutHelper,mDataBean, new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends a page of goods. Null or empty input, or no backing list yet, leaves everything
     * unchanged and skips the refresh.
     */
    public void addData(List<ClassesDetailInfo.DataBeanX.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0 && mDataBeans != null) {
            mDataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces the grid contents, and the given list becomes the backing list itself. The old list
     * is emptied first only when it holds two or more items, so a one-item old list keeps its
     * item. A null argument makes getItemCount return 0.
     */
    public void addNewData(List<ClassesDetailInfo.DataBeanX.DataBean> dataBeans) {
        if (mDataBeans != null && mDataBeans.size() > 1) {
            mDataBeans.clear();
        }
        mDataBeans = dataBeans;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null backing list counts as zero rows, so the grid can be attached before any data
        // arrives.
        if (mDataBeans != null && mDataBeans.size() >= 1) {
            return mDataBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public HomeClassesSubAdapter(Context context, LayoutHelper layoutHelper, List<ClassesDetailInfo.DataBeanX.DataBean> dataBeans, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mDataBeans = dataBeans;
    }

    /**
     * Binding happens in vlayout's offset variant. Here position is the index within this
     * adapter's own list, so the parity test below does not depend on rows that other adapters
     * place before it.
     */
    @Override
    protected void onBindViewHolderWithOffset(@NonNull ItemViewHolder holder, final int position, int offsetTotal) {

        ClassesDetailInfo.DataBeanX.DataBean bean = mDataBeans.get(position);

        final RelativeLayout re_cell = holder.itemView.findViewById(R.id.re_cell);
        // A fresh LayoutParams is copied from the current one on every bind, so the margins below
        // replace, rather than add to, those left by a recycled cell.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(re_cell.getLayoutParams());
        // Odd and even positions get mirrored margins. Position 0 gets dp(8) left and dp(3) right,
        // and position 1 gets dp(3) left and dp(8) right, so two neighbouring cells are split by
        // dp(3) + dp(3). Both get dp(8) on top.
        if (position % 2 == 1) {
            layout.leftMargin = DensityUtil.dp(3);
            layout.rightMargin = DensityUtil.dp(8);
            layout.topMargin = DensityUtil.dp(8);
        } else {
            layout.topMargin = DensityUtil.dp(8);
            layout.leftMargin = DensityUtil.dp(8);
            layout.rightMargin = DensityUtil.dp(3);
        }
        re_cell.setLayoutParams(layout);

        ImageView img_tag = holder.itemView.findViewById(R.id.img_tag);
        // Both branches set the badge, since a recycled cell may still carry an earlier item's
        // state. Only a pay2 value of exactly 1 shows it.
        if (bean.getPay2() == 1) {
            img_tag.setVisibility(View.VISIBLE);
        } else {
            img_tag.setVisibility(View.GONE);
        }

        TextView tv_tag = holder.itemView.findViewById(R.id.tv_tag);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);

        //商品类型
        switch (bean.getType()) {
            // Types 4 and 2 show the tag label with their own background and pass the trimmed name
            // through SpanUtil.ellipsize with a dp(40) argument. Any other type hides the tag and
            // shows the name as given.
            case 4:
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText("优惠");
                tv_tag.setBackgroundResource(R.drawable.recycler_shape3);
                tv_name.setText(SpanUtil.ellipsize(bean.getGoods_name().trim(), DensityUtil.dp(40), 0));
                break;
            case 2:
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText("蜜桃");
                tv_tag.setBackgroundResource(R.drawable.recycler_shape2);
                tv_name.setText(SpanUtil.ellipsize(bean.getGoods_name().trim(), DensityUtil.dp(40), 0));
                break;
            default:
                tv_tag.setVisibility(View.GONE);
                tv_name.setText(bean.getGoods_name());
                break;

        }

        // The price string is cut two characters from its end. For "128.00" the first append gets
        // "128." and the later one gets "00 ", with setBold and relativeSize(1.5f) called between
        // them. A string shorter than two characters makes substring throw.
        String shop_price = bean.getShop_price();
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        SpanBuilder shopPriceBuild = SpanUtil.builder(mContext.getResources().getString(R.string.text_image));//图标
        shopPriceBuild.append(shop_price.substring(0, shop_price.length() - 2));//销售价格
        shopPriceBuild.setBold();
        shopPriceBuild.relativeSize(1.5f);
        shopPriceBuild.append(shop_price.substring(shop_price.length() - 2, shop_price.length()) + " ");//销售价格
        // An empty or null market price adds nothing. Otherwise it is prefixed with ¥, and the
        // color call comes after it.
        shopPriceBuild.append(TextUtils.isEmpty(bean.getMarket_price()) ? "" : "¥" + bean.getMarket_price());//市场价格
        shopPriceBuild.color(mContext.getResources().getColor(R.color.app_text_color3));//市场价格颜色
        shopPriceBuild.build();
        shopPriceBuild.into(tv_price);


        ImageView img_transaction = holder.itemView.findViewById(R.id.img_transaction);
        //加载图片
        ImageUtil.loadCdnLow(mContext, bean.getGoods_thumb(), img_transaction);

        // The lambda captures this bind's bean, so a tap reports the goods id of the item last
        // bound to the cell. A listener must be set through setItemClickListener before the first
        // tap.
        re_cell.setOnClickListener(v ->
                mItemClickListener.onItemClick(bean.getGoods_id())
        );
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same cell layout, passing the parent only for its layout params,
        // without attaching.
        return new HomeClassesSubAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_classes_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

    }


    public void setItemClickListener(OnItemClickListener2 itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int goodsId);
    }


    /**
     * Holder shared by all three adapters in this file. It only wraps the inflated view, and the
     * adapters look up child views by id on every bind. The static counters are changed under the
     * class lock: createdCount only grows, while liveCount rises on construction and falls only
     * when the garbage collector finalizes a holder, so it lags behind views that are no longer
     * used.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private static int createdCount = 0;

        /**
         * volatile lets reads outside the lock see the latest value; writes still go through the
         * synchronized blocks.
         */
        private static volatile int liveCount = 0;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            synchronized (ItemViewHolder.class) {
                createdCount += 1;
                liveCount += 1;
            }
        }


        @Override
        protected void finalize() throws Throwable {
            synchronized (ItemViewHolder.class) {
                liveCount -= 1;
            }
            super.finalize();
        }
    }


    /**
     * Header row whose count is 1 while mIsShow is true and 0 otherwise. isShow flips the flag and
     * refreshes, which adds the row to the page or removes it.
     */
    public static class ClassesAdapter extends DelegateAdapter.Adapter<HomeClassesSubAdapter.ItemViewHolder> {

        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private boolean mIsShow;


        public ClassesAdapter(Context context, LayoutHelper layoutHelper, boolean isShow) {
            mContext = context;
            mLayoutHelper = layoutHelper;
            mIsShow = isShow;
        }

        @Override
        public int getItemCount() {
            if (!mIsShow) {
                return 0;
            }
            return 1;
        }

        public void isShow(boolean isShow) {
            mIsShow = isShow;
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        private DefaultClickListener mOnClickRank;

        public void setOnClickRank(DefaultClickListener onClickRank) {
            mOnClickRank = onClickRank;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // All four buttons share one listener, which has to tell them apart by view id. A
            // listener set after a bind reaches the buttons only on their next bind.
            holder.itemView.findViewById(R.id.classes_new).setOnClickListener(mOnClickRank);
            holder.itemView.findViewById(R.id.classes_sales).setOnClickListener(mOnClickRank);
            holder.itemView.findViewById(R.id.classes_price).setOnClickListener(mOnClickRank);
            holder.itemView.findViewById(R.id.classes_filter).setOnClickListener(mOnClickRank);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HomeClassesSubAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_classes_header, parent, false));
        }


    }

    public static class DefaultClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }


    /**
     * Single banner row, present only while a DataBeanX is held. addData swaps it and refreshes,
     * and passing null removes the row.
     */
    public static class BannerAdapter extends DelegateAdapter.Adapter<HomeClassesSubAdapter.ItemViewHolder> {

        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private ClassesDetailInfo.DataBeanX mDataBeans;

        public BannerAdapter(Context context, LayoutHelper layoutHelper, ClassesDetailInfo.DataBeanX dataBeans) {
            this(context, layoutHelper, dataBeans, new VirtualLayoutManager.LayoutParams(
                    VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT));
        }

        public void addData(ClassesDetailInfo.DataBeanX dataBeans) {
            mDataBeans = dataBeans;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (mDataBeans == null) {
                return 0;
            }
            return 1;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }


        public BannerAdapter(Context context, LayoutHelper layoutHelper, ClassesDetailInfo.DataBeanX dataBeans, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            mContext = context;
            mLayoutHelper = layoutHelper;
            mDataBeans = dataBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            ImageView img_banner = holder.itemView.findViewById(R.id.img_banner);
            TextView tv_1 = holder.itemView.findViewById(R.id.tv_1);
            TextView tv_2 = holder.itemView.findViewById(R.id.tv_2);

            // Without a category item nothing is set, so the views keep whatever they showed
            // before.
            if (mDataBeans.getCate_item() != null) {
                List<String> banner = mDataBeans.getCate_item().getTouch_banner();
                // The description is split on commas. "A,B,C" puts "A" in tv_1 and "B" in tv_2 and
                // drops "C". "A," splits to one part, since trailing empty parts are removed, so
                // tv_1 shows "A," whole and tv_2 keeps its old text.
                String[] split = mDataBeans.getCate_item().getCat_desc().split(",");

                if (split != null && split.length >= 2) {
                    tv_1.setText(split[0]);
                    tv_2.setText(split[1]);
                } else {

                    tv_1.setText(mDataBeans.getCate_item().getCat_desc());
                }

                // Only the first banner URL is loaded. With no URLs the image is hidden rather
                // than left showing an older banner.
                if (banner != null && banner.size() > 0) {
                    //加载图片
                    ImageUtil.loadCdnBanner(mContext, banner.get(0), img_banner);
                    img_banner.setVisibility(View.VISIBLE);

                } else {
                    img_banner.setVisibility(View.GONE);
                }
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HomeClassesSubAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_classes_banner, parent, false));

        }
    }


}
