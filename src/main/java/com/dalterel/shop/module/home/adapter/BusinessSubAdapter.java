/*
 * Supplies three vlayout DelegateAdapter sections for a goods page: a grid of goods tiles, an
 * optional one-row sort bar and a one-row brand banner. The LayoutHelper passed to each
 * constructor decides where its section is placed. All three inflate into the shared
 * BusinessViewHolder and look their views up with findViewById on every bind. Tapping a goods tile
 * passes that tile's goods id to the listener stored by setItemClickListener, while the sort bar's
 * three tabs send their clicks to one RankClickListener. Data is held by reference, and each
 * data-changing method triggers a full notifyDataSetChanged refresh.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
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
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.BusinessDetailInfo;
import com.dalterel.shop.module.home.presenter.BusinessPresenter;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Goods tile section; its item count follows the held list, and every tile is bound in
 * onBindViewHolderWithOffset.
 */
public class BusinessSubAdapter extends DelegateAdapter.Adapter<BusinessSubAdapter.BusinessViewHolder> {

    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<BusinessDetailInfo.DataBeanX.DataBean> mDataBeans;
    private ItemClickListener mItemClickListener;

    /**
     * Defaults the layout params to WRAP_CONTENT in both directions and hands off to the
     * four-argument constructor.
     */
    public BusinessSubAdapter(Context context, LayoutHelper layoutHelper, List<BusinessDetailInfo.DataBeanX.DataBean> dataBeans) {
        this(context, layoutHelper, dataBeans, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.WRAP_CONTENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends to the held list in place, so the list given earlier must be non-null and support
     * addAll. A null or empty batch is ignored and sends no refresh.
     */
    public void addData(List<BusinessDetailInfo.DataBeanX.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            mDataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Adopts the given list by reference without copying it. The previous list object, which may
     * belong to the caller, is emptied first only when it held two or more items. A null argument
     * leaves the section with no items.
     */
    public void addNewData(List<BusinessDetailInfo.DataBeanX.DataBean> dataBeans) {
        if (mDataBeans != null && mDataBeans.size() > 1) {
            mDataBeans.clear();
        }
        this.mDataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Reports zero for a null or empty list, otherwise the list size.
     */
    @Override
    public int getItemCount() {
        return mDataBeans == null || mDataBeans.size() < 1 ? 0 : mDataBeans.size();
    }

    /**
     * Returning the stored helper lets VirtualLayoutManager arrange this section however that
     * helper lays items out.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    /**
     * Keeps the context, which is later used for inflation and string resources, along with the
     * helper and the list reference.
     */
    public BusinessSubAdapter(Context context, LayoutHelper layoutHelper, List<BusinessDetailInfo.DataBeanX.DataBean> dataBeans,
                              @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mDataBeans = dataBeans;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.sub_business_content, parent, false));
    }

    /**
     * DelegateAdapter binds through this overload with a position local to this section, so the
     * first tile is position 0 whatever sections come before it.
     */
    @Override
    protected void onBindViewHolderWithOffset(BusinessViewHolder holder, int position, int offsetTotal) {
        BusinessDetailInfo.DataBeanX.DataBean dataBean = mDataBeans.get(position);

        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.is_double_bg);
        // Building fresh params from the current ones keeps the row's width and height while the
        // margins below are replaced.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
        // Odd positions get a 3dp left and 12dp right margin, and even positions the reverse:
        // position 0 gets 12dp left and 3dp right, while position 5 gets 3dp left and 12dp right.
        // Both margins are set in both branches because holders are recycled between positions.
        if (position % 2 == 1) {
            relativeLayoutParams.leftMargin = DensityUtil.dp2px(3);
            relativeLayoutParams.rightMargin = DensityUtil.dp2px(12);
        } else {
            relativeLayoutParams.leftMargin = DensityUtil.dp2px(12);
            relativeLayoutParams.rightMargin = DensityUtil.dp2px(3);
        }
        relativeLayout.setLayoutParams(relativeLayoutParams);

        ImageView isDouble = holder.itemView.findViewById(R.id.is_double);
        // Only a pay2 value of exactly 1 shows the is_double image. The explicit GONE in the other
        // branch clears a VISIBLE state left over from a recycled holder.
        if (dataBean.getPay2() == 1) {
            isDouble.setVisibility(View.VISIBLE);
        } else {
            isDouble.setVisibility(View.GONE);
        }

        ImageView gradImg = holder.itemView.findViewById(R.id.img_grad);
        TextView goodsPrice = holder.itemView.findViewById(R.id.goods_price);
        // The price text is the rmb string resource followed by shop_price exactly as the bean
        // returns it.
        goodsPrice.setText(mContext.getResources().getString(R.string.rmb) + dataBean.getShop_price());
        TextView goodsName = holder.itemView.findViewById(R.id.goods_name);
        goodsName.setText(dataBean.getGoods_name());
        ImageUtil.loadCdnLow(mContext, dataBean.getGoods_thumb(), gradImg);

        // The lambda captures this bind's dataBean, so a tap reports the goods id of the tile as
        // it was bound. The listener field is read at tap time, so setItemClickListener must have
        // been called before any tile is tapped.
        relativeLayout.setOnClickListener(v -> {
            mItemClickListener.onItemClick(dataBean.getGoods_id());
        });

    }

    // Binding is done in onBindViewHolderWithOffset
    @Override
    public void onBindViewHolder(BusinessViewHolder holder, int position) {
    }

    /**
     * One holder type serves all three sections, so the two static counters total the holders made
     * by any of them.
     */
    static class BusinessViewHolder extends RecyclerView.ViewHolder {
        // 创建的个数
        public static int createdCount;
        // 存活数量
        public static volatile int liveCount;

        public BusinessViewHolder(View itemView) {
            super(itemView);
            // Locking on the class makes each pair of increments atomic; volatile on liveCount
            // alone would not stop two threads from losing an increment.
            synchronized (BusinessViewHolder.class) {
                createdCount++;
                liveCount++;
            }
        }

        /**
         * The garbage collector calls finalize at an unpredictable time after a holder becomes
         * unreachable, so liveCount can stay above the number of holders really in use.
         */
        @Override
        protected void finalize() throws Throwable {
            synchronized (BusinessViewHolder.class) {
                liveCount--;
            }
            super.finalize();
        }
    }


    /**
     * Sort bar section: one row while mIsShow is true, none otherwise.
     */
    public static class ClassesAdapter extends DelegateAdapter.Adapter<BusinessViewHolder> {

        private boolean mIsShow;
        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private RankClickListener mOnClickRank;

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

        /**
         * Flips the flag and refreshes, so the row is added or removed straight away.
         */
        public void isShow(boolean isShow) {
            this.mIsShow = isShow;
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        @NonNull
        @Override
        public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BusinessViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.sub_new_classes_business, parent, false));
        }

        /**
         * The like, new and price tabs share one listener, which tells them apart by
         * view id. The listener in place at bind time is used, so set it before the row binds.
         */
        @Override
        public void onBindViewHolder(@NonNull BusinessViewHolder holder, int position) {
            View like = holder.itemView.findViewById(R.id.rb_like);
            View newest = holder.itemView.findViewById(R.id.rb_new);
            View price = holder.itemView.findViewById(R.id.rb_price);
            like.setOnClickListener(mOnClickRank);
            newest.setOnClickListener(mOnClickRank);
            price.setOnClickListener(mOnClickRank);
        }

        public void setOnClickRank(RankClickListener onClickRank) {
            this.mOnClickRank = onClickRank;
        }
    }

    /**
     * Brand banner section: one row while mDataBeans is non-null, none while it is null.
     */
    public static class BannerAdapter extends DelegateAdapter.Adapter<BusinessViewHolder> {

        private VirtualLayoutManager.LayoutParams mLayoutParams;
        private Context mContext;
        private LayoutHelper mLayoutHelper;
        private BusinessDetailInfo.DataBeanX mDataBeans;

        /**
         * Defaults the params to full width and wrapped height and hands off to the four-argument
         * constructor.
         */
        public BannerAdapter(Context context, LayoutHelper layoutHelper, BusinessDetailInfo.DataBeanX dataBeans) {
            this(context, layoutHelper, dataBeans, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Replaces the held data by reference and refreshes; passing null removes the row.
         */
        public void addData(BusinessDetailInfo.DataBeanX dataBeans) {
            this.mDataBeans = dataBeans;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mDataBeans == null ? 0 : 1;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }


        public BannerAdapter(Context context, LayoutHelper layoutHelper, BusinessDetailInfo.DataBeanX dataBeans,
                             @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
            mContext = context;
            mLayoutHelper = layoutHelper;
            mDataBeans = dataBeans;
        }

        @NonNull
        @Override
        public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BusinessViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.sub_new_business_banner, parent, false));
        }

        /**
         * Binding only happens while getItemCount is 1, so mDataBeans is non-null here. With a
         * non-empty index_img list, the banner is shown and cycles those images every 5000 ms
         * through BusinessPresenter.GlideImageLoader, and the brand name and description fill the
         * two text views. Otherwise only the banner is hidden, and the text views keep whatever
         * they held before.
         */
        @Override
        public void onBindViewHolder(@NonNull BusinessViewHolder holder, int position) {

            Banner banner = holder.itemView.findViewById(R.id.img_banner);
            TextView brandTv = holder.itemView.findViewById(R.id.brand_tv);
            TextView brandTitle = holder.itemView.findViewById(R.id.brand_title);

            List<String> images = mDataBeans.getBrand_item().getIndex_img();
            if (images != null && images.size() > 0) {
                banner.setVisibility(View.VISIBLE);
                brandTitle.setText(mDataBeans.getBrand_item().getBrand_name());
                banner.setImageLoader(new BusinessPresenter.GlideImageLoader())
                        .setDelayTime(5000)
                        .setImages(images)
                        .start();
                brandTv.setText(mDataBeans.getBrand_item().getBrand_desc());
            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the goods_id of the tapped goods tile.
     */
    public interface ItemClickListener {
        void onItemClick(int id);

    }

    /**
     * Handles clicks from the like, new and price tabs by id.
     */
    public static class RankClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb_like:
                    break;
                case R.id.rb_new:
                    break;
                case R.id.rb_price:
                    break;
            }
        }
    }

    /**
     * The stored listener is looked up on each tap, so it may be set or replaced after tiles are
     * bound.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
