/*
 * Renders one supplier group's goods as ListView rows and turns taps into listener calls. Each row
 * shows a check icon chosen from is_able, is_checked and delete mode, a price line, an image, the
 * name, the attribute and the quantity. Tapping the check icon flips is_checked on the bean itself
 * and reports the change through OnCheckChangeListener. The plus, minus and delete controls only
 * report through their listeners and leave the quantity unchanged. The check, count and delete
 * listeners must be set before rows are tapped, because the click handlers call them without null
 * checks.
 */
package com.dalterel.shop.module.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;

import java.util.List;

public class CartGoodsAdapter extends BaseAdapter {
    private Context context;
    private OnCheckChangeListener checkListener;
    private OnCountChangeListener countListener;
    /**
     * The list is the owning group's own list, so check flips made here are visible through the
     * group bean.
     */
    private List<CartInfo.DataBeanXX.DataBeanX.DataBean> dataBeans;
    private OnDeleteListener deleteListener;
    /**
     * Read on every getView and every check tap, so it only takes effect on rows drawn or tapped
     * after it is set.
     */
    private boolean deleteMode;

    public interface OnDeleteListener {
        void onDelete(long goodsId, long recId, int position);
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnCountChangeListener {
        void onCountChange(boolean add, CartInfo.DataBeanXX.DataBeanX.DataBean dataBean, int position);
    }

    public void setOnCountChangeListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(int position, int checked);
    }

    public CartGoodsAdapter(Context context, List<CartInfo.DataBeanXX.DataBeanX.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    /**
     * Replaces the reference only. The caller must call notifyDataSetChanged to redraw.
     */
    public void setData(List<CartInfo.DataBeanXX.DataBeanX.DataBean> list) {
        this.dataBeans = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.dataBeans.size();
    }

    @Override // android.widget.Adapter
    public CartInfo.DataBeanXX.DataBeanX.DataBean getItem(int position) {
        return this.dataBeans.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Positions double as ids, so an id names a row slot, not a goods entry.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(final int postion, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled. The holder stored in the tag saves the view lookups, so a reused row
        // only rebinds its data.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(2131493163, null);
            holder.checkButton = convertView.findViewById(R.id.btn_check);
            holder.goodsImage = convertView.findViewById(R.id.img_goods);
            holder.priceText = convertView.findViewById(R.id.tv_price);
            holder.nameText = convertView.findViewById(R.id.tv_name);
            holder.attrText = convertView.findViewById(R.id.tv_property);
            holder.numText = convertView.findViewById(R.id.tv_numcontroller);
            holder.countText = convertView.findViewById(R.id.tv_goods_count);
            holder.goodsLayout = convertView.findViewById(R.id.linear_goods);
            holder.addButton = convertView.findViewById(R.id.tv_plus_num);
            holder.reduceButton = convertView.findViewById(R.id.tv_sub_num);
            holder.deleteButton = convertView.findViewById(R.id.tvDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CartInfo.DataBeanXX.DataBeanX.DataBean data = getItem(postion);
        // Goods with is_able 0 show the checked icon only when checked in delete mode, and another
        // icon otherwise. Able goods follow is_checked.
        if (data.getIs_able() == 0) {
            if (this.deleteMode && data.getIs_checked() == 1) {
                holder.checkButton.setImageResource(2131230914);
            } else {
                holder.checkButton.setImageResource(2131230913);
            }
        } else if (data.getIs_checked() == 1) {
            holder.checkButton.setImageResource(2131230914);
        } else {
            holder.checkButton.setImageResource(2131230912);
        }
        // Seckill goods show the seckill price and hide the delete button. All other goods show
        // it.
        if (data.getIs_seckill() == 1) {
            SpanUtil.getBuilder(this.context.getResources().getString(2131821084) + data.getSeckill().getSeckill_price()).into(holder.priceText);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Pay types other than 2 and 4 show only shop_price after a resource prefix.
            if (data.getPay_type() != 2 && data.getPay_type() != 4) {
                holder.priceText.setText(this.context.getResources().getString(2131821084) + data.getShop_price());
            } else {
                // For pay types 2 and 4, the price part appears only if shop_price > 0, the point
                // part only if shop_point > 0, and "+" only when both do. For example, price 0
                // with point 100 shows just the point value and its suffix string.
                SpanUtil.SpanBuilder builder = SpanUtil.getBuilder(Double.parseDouble(data.getShop_price()) > 0.0d ? this.context.getResources().getString(2131821084) + data.getShop_price() : "");
                builder.append((Double.parseDouble(data.getShop_price()) <= 0.0d || Double.parseDouble(data.getShop_point()) <= 0.0d) ? "" : "+");
                builder.append(Double.parseDouble(data.getShop_point()) > 0.0d ? data.getShop_point() + this.context.getResources().getString(2131820544) : "");
                builder.into(holder.priceText);
            }
        }
        ImageUtil.loadCdnNormal(this.context, data.getGoods_thumb(), holder.goodsImage);
        holder.nameText.setText(data.getGoods_name());
        holder.attrText.setText(data.getGoods_attr());
        // The quantity is shown twice: as a plain number and prefixed with "x".
        holder.numText.setText(data.getGoods_number() + "");
        holder.countText.setText("x" + data.getGoods_number());
        // holder is assigned in two branches, so the lambdas need this final copy.
        final ViewHolder cacheHolder = holder;
        // The icon is chosen from the state before the flip. Able goods switch between checked and
        // unchecked icons. Unable goods react only in delete mode and use their own icon when
        // unchecked, so outside delete mode a tap on them does nothing.
        holder.checkButton.setOnClickListener(view -> {
            if (data.getIs_able() == 1) {
                if (data.getIs_checked() == 1) {
                    cacheHolder.checkButton.setImageResource(2131230912);
                } else {
                    cacheHolder.checkButton.setImageResource(2131230914);
                }
                data.setIs_checked(data.getIs_checked() == 1 ? 0 : 1);
                // position is the row index within this group, and checked is the new value, 0 or
                // 1.
                checkListener.onCheckChange(postion, data.getIs_checked() == 1 ? 1 : 0);
            } else if (deleteMode) {
                if (data.getIs_checked() == 1) {
                    cacheHolder.checkButton.setImageResource(2131230913);
                } else {
                    cacheHolder.checkButton.setImageResource(2131230914);
                }
                data.setIs_checked(data.getIs_checked() == 1 ? 0 : 1);
                checkListener.onCheckChange(postion, data.getIs_checked() == 1 ? 1 : 0);
            }
        });
        // Tapping the goods area opens GoodsDetailActivity with goods_id as a string extra.
        holder.goodsLayout.setOnClickListener(view -> ActivityCollector.startActivity(this.context, GoodsDetailActivity.class, "goods_id", String.valueOf(data.getGoods_id())));
        holder.reduceButton.setOnClickListener(view -> {
            // The minus button reports only while the quantity is above 1, so it never asks for 0.
            if (data.getGoods_number() > 1) {
                countListener.onCountChange(false, data, postion);
            }
        });
        holder.addButton.setOnClickListener(view -> {
            // Other goods always report an increase. For seckill goods with limit 2 and quantity
            // 2, the toast is shown and nothing is reported.
            if (data.getIs_seckill() == 1) {
                // seckill goods may only be increased while below the purchase limit
                if (data.getGoods_number() < data.getSeckill_limit_num()) {
                    countListener.onCountChange(true, data, postion);
                    return;
                } else {
                    ToastUtil2.show(this.context, "当前商品限购" + data.getSeckill_limit_num() + "件");
                    return;
                }
            }
            countListener.onCountChange(true, data, postion);
        });
        // The ids are passed as long values taken from the bean, along with the row index.
        holder.deleteButton.setOnClickListener(view -> deleteListener.onDelete(data.getGoods_id(), data.getRec_id(), postion));
        return convertView;
    }

    /**
     * CartAdapter calls this right after building the adapter, before it is attached to the
     * ListView.
     */
    public void setDeleteMode(boolean isDelete) {
        this.deleteMode = isDelete;
    }

    /**
     * Caches a row's child views and is stored as that row's tag.
     */
    private class ViewHolder {
        TextView addButton;
        ImageButton checkButton;
        TextView countText;
        TextView deleteButton;
        ImageView goodsImage;
        LinearLayout goodsLayout;
        TextView nameText;
        TextView numText;
        TextView priceText;
        TextView reduceButton;
        TextView attrText;

        private ViewHolder() {
        }
    }
}
