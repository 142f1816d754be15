/*
 * Shows a list of goods in a RecyclerView, each row with a Glide-loaded image, a name, a shop
 * price and a struck-through market price. Callers fill it with setNewData, which replaces the
 * backing list, and extend it with addData, which appends to that same list. Both redraw every
 * row. Tapping a row's add button hands that row's goods bean to the OnGoodsClickListener given at
 * construction.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalterel.video.R;
import com.dalterel.video.beans.ChooseGoodsBeans;

import java.util.List;

public class ChooseGoodsAdapter extends RecyclerView.Adapter {
    List<ChooseGoodsBeans.DataBeanX.DataBean> goodsList;
    Context context;
    OnGoodsClickListener listener;

    public ChooseGoodsAdapter(Context context, OnGoodsClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callback for the add button. It receives the goods bean of the row whose button was pressed.
     */
    public interface OnGoodsClickListener { void onGoodsClick(ChooseGoodsBeans.DataBeanX.DataBean good); }

    /**
     * Appends to the list set by setNewData, so that list must already exist. A null argument is
     * ignored and triggers no redraw.
     */
    public void addData(List<ChooseGoodsBeans.DataBeanX.DataBean> dataList) {
        if (dataList!= null) {
            goodsList.addAll(dataList);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Stays at zero until setNewData supplies a list.
        return goodsList == null?0: goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder h = (GoodsViewHolder) holder;
        String imgUrl = goodsList.get(position).getGoods_img();
        Glide.with(context).load(imgUrl).into(h.image);
        h.nameView.setText(goodsList.get(position).getGoods_name());
        // Both prices are shown as the yen sign followed by the bean's value as text, e.g.
        // "¥12.5".
        h.priceView.setText("¥" + goodsList.get(position).getShop_price());
        h.originalPriceView.setText("¥" + goodsList.get(position).getMarket_price());

        h.addButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the item at the position that was bound when this listener was
                        // set.
                        listener.onGoodsClick(goodsList.get(position));
                    }
                }
        );
    }

    public void setNewData(List<ChooseGoodsBeans.DataBeanX.DataBean> data) {
        // Keeps the caller's list reference itself, so later addData calls grow the caller's list
        // too.
        this.goodsList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_goods, parent, false);
        return new GoodsViewHolder(v);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView image;
        public TextView nameView;
        public TextView priceView;
        public TextView originalPriceView;
        public ImageView addButton;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            image = itemView.findViewById(R.id.img_ico);
            nameView =itemView.findViewById(R.id.name);
            priceView = itemView.findViewById(R.id.price);
            originalPriceView = itemView.findViewById(R.id.oral_price);
            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
            // to be turned back on afterwards to keep the text smooth.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceView.getPaint().setAntiAlias(true);
            addButton = itemView.findViewById(R.id.add);
        }
    }
}
