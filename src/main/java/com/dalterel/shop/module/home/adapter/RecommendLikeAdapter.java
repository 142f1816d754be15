/*
 * Binds recommended goods using a layout resource chosen by the caller. mStatus drives the
 * variations: 0 sets left and right padding by position parity, any value but 2 adds a tag label
 * for special goods types, and every row builds a styled price line from the shop and market
 * prices. mType picks which parity gets the narrow left padding.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;

import java.util.List;

public class RecommendLikeAdapter extends BaseQuickAdapter<RecommendLikeInfo.RecommendGoodsBean,BaseViewHolder> {
    private Context mContext;
    /**
     * The parity that the adapter position must match to get 3 dp left and 12 dp right padding.
     */
    private int mType;
    private int mStatus;

    public RecommendLikeAdapter(int item, Context context, List<RecommendLikeInfo.RecommendGoodsBean> data,int type,int status) {
        super(item,data);
        mContext=context;
        mType=type;
        mStatus=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLikeInfo.RecommendGoodsBean item) {
        int i = helper.getAdapterPosition();

        RelativeLayout layoutRight = (RelativeLayout) helper.getView(2131296908);
        // Example with mType 0: position 4 gives 4%2 == 0, so 3 dp left and 12 dp right; position
        // 5 gives 12 dp left and 3 dp right.
        if (mStatus == 0){
            if (i%2 == mType){
                layoutRight.setPadding(DensityUtil.dp2px(3),0,DensityUtil.dp2px(12),0);
            }else {
                layoutRight.setPadding(DensityUtil.dp2px(12),0,DensityUtil.dp2px(3),0);
            }
        }

        // Shows one marker view when pay2 is 1 and removes it from layout otherwise.
        if (item.getPay2() == 1){
            helper.setVisible(2131296989,true);
        }else {
            helper.setGone(2131296989,false);
        }

        TextView goodsSubtitle = (TextView) helper.getView(2131298493);
        TextView goodsTitle = (TextView) helper.getView(2131298328);

        if (mStatus != 2){
            // The type string must parse as an integer, or parseInt throws NumberFormatException.
            // Types 2 and 4 show a label with its own text and background and indent the trimmed
            // title by 40 dp; other types hide the label and show the name as is.
            switch (Integer.parseInt(item.getType())){
                case 2:
                    goodsSubtitle.setVisibility(View.VISIBLE);
                    goodsSubtitle.setText("蜜桃");
                    goodsSubtitle.setBackgroundResource(2131231058);
                    goodsTitle.setText(SpanUtil.getIndentText(item.getGoods_name().trim(), DensityUtil.dp2px(40), 0));
                    break;
                case 4:
                    goodsSubtitle.setVisibility(View.VISIBLE);
                    goodsSubtitle.setText("优惠");
                    goodsSubtitle.setBackgroundResource(2131231059);
                    goodsTitle.setText(SpanUtil.getIndentText(item.getGoods_name().trim(), DensityUtil.dp2px(40), 0));
                    break;
                default:
                    goodsSubtitle.setVisibility(View.GONE);
                    goodsTitle.setText(item.getGoods_name());
                    break;
            }
        } else {
            goodsTitle.setText(item.getGoods_name());
        }


        String shopPrice = item.getShop_price();
        TextView price = (TextView) helper.getView(2131298329);
        SpanUtil.SpanBuilder mShopPrice = SpanUtil.getBuilder(mContext.getResources().getString(2131821084));
        // Splits the shop price before its last two characters: the head is bold at 1.5x and the
        // tail follows at normal size. E.g. "128.00" gives "128." then "00 ". The price must have
        // at least two characters, or substring throws.
        mShopPrice.append(shopPrice.substring(0,shopPrice.length() - 2));
        mShopPrice.setBold();
        mShopPrice.setProportion(1.5f);
        mShopPrice.append(shopPrice.substring(shopPrice.length() - 2)+" ");

        // An empty or null market price adds nothing; otherwise it is appended with a ¥ prefix.
        mShopPrice.append(TextUtils.isEmpty(item.getMarket_price()) ? "" : "¥" + item.getMarket_price());

        Resources resources = mContext.getResources();
        int color = resources.getColor(2131100009);
        // The color and strikethrough calls come after the market-price piece is appended.
        mShopPrice.setForegroundColor(color);
        mShopPrice.setStrikethroughSpan();

        mShopPrice.into(price);

        ImageView imageView = (ImageView) helper.getView(2131297024);
        ImageUtil.loadStringDefault(mContext,item.getGoods_thumb(),imageView);
    }
}
