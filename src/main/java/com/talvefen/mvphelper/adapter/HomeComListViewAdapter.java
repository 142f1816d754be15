/*
 * Builds the attribute picker for a goods dialog: one row per attribute group, each with a title
 * and a horizontal chip list driven by its own HomeGoodsDetailDialogAdapter. Binding a row
 * registers that row's chip adapter in the shared UiData list at the row's position and disables
 * options that have no stock under their own id. A tap on a chip is handled by
 * SkuItemClickListener, which toggles the option and collects the selected options of all rows. It
 * then recomputes every option's status by looking up stock for a "|"-joined combination key in
 * UiData's result map, and reports the outcome through SkuSelectListener.
 */
package com.talvefen.mvphelper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.common.bean.BaseSkuModel;
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.common.bean.UiData;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.widght.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeComListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the rows: getAttrlsit() gives one attribute group per row, and
     * getData().getProduct_list() is passed to every row's chip adapter.
     */
    private GoodsDetailInfo dateModle;
    private Context context;
    /**
     * Shared by every row: the list of row adapters indexed by row position, the current selected
     * options, and getResult(), which maps an ascending "|"-joined goods_attr_id key to a model
     * whose getStock() decides availability.
     */
    private UiData mUiData;
    private AttrListener mOnListenerAttr;
    /**
     * Called at the end of every tap on an enabled chip without a null check, so setOnclickData
     * must be called before the user can tap.
     */
    private SkuSelectListener mOnclickData;


    public HomeComListViewAdapter(GoodsDetailInfo dateModle, Context context, UiData uiData) {
        this.dateModle = dateModle;
        this.context = context;
        this.mUiData = uiData;
    }

    @Override
    public int getItemCount() {
        return dateModle.getAttrlsit().size();
    }

    public AttrListener getOnListenerAttr() {
        return mOnListenerAttr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        AttrViewHolder holder = (AttrViewHolder) viewHolder;
        final GoodsDetailDialogInfo.GoodsTypesBean dataBeanX = dateModle.getAttrlsit().get(position);
        holder.typeText.setText(dataBeanX.getAttr_name());
        // Builds a new centred, horizontal chip layout manager on every bind, together with a new
        // chip adapter below.
        ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(context);
        builder.setChildGravity(Gravity.CENTER);
        builder.setScrollingEnabled(true);
        builder.setGravityResolver(position1 -> Gravity.CENTER);
        builder.setOrientation(ChipsLayoutManager.HORIZONTAL);
        ChipsLayoutManager.StrictBuilder strictBuilder = builder.setRowStrategy(1);
        strictBuilder.withLastRow(true);
        final ChipsLayoutManager chipsLayoutManager = strictBuilder.build();
        holder.flowLayout.setLayoutManager(chipsLayoutManager);

        // Holders are recycled and keep their decorations, so spacing is added only once; without
        // the check each rebind would add another 7dp gap.
        if (holder.flowLayout.getItemDecorationCount() == 0) {
            holder.flowLayout.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(7)));
        }
        // The chip adapter wraps this group's own option beans, so status set here or in the click
        // listener lives on the model objects and survives a rebind.
        final HomeGoodsDetailDialogAdapter adapter = new HomeGoodsDetailDialogAdapter(context, dataBeanX.getAttr_list(), dateModle.getData().getProduct_list());
        holder.flowLayout.setAdapter(adapter);
        // Each bind stores this row's chip adapter in the shared list at the row position. The
        // click handler walks that list to build combinations across rows.
        if (position < mUiData.getAdapters().size()) {
            // A rebound row gets a new adapter, so the old adapter's selected option is copied
            // over before replacing it, which keeps the row's selection.
            adapter.setCurrentSelectedItem(mUiData.getAdapters().get(position).getCurrentSelectedItem());
            mUiData.getAdapters().set(position, adapter);
        } else {
            mUiData.getAdapters().add(adapter);
        }

        // The adapter is read back by position, so the list index must equal the row position.
        // This holds as long as rows are first bound in order.
        mUiData.getAdapters().get(position).getAttributeMembersEntities();
        for (GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean attributeMembersEntity : mUiData.getAdapters().get(position).getAttributeMembersEntities()) {
            // Options with no result entry under their own goods_attr_id alone (key "12" for id
            // 12), or with stock of zero or less, get status 2. Options already at 2 are not
            // re-enabled here.
            if (mUiData.getResult().get("" + attributeMembersEntity.getGoods_attr_id()) == null || mUiData.getResult().get("" + attributeMembersEntity.getGoods_attr_id()).getStock() <= 0) {
                attributeMembersEntity.setStatus(2);
            }
        }

        // Removes the listener from the holder's previous bind first; otherwise one tap would run
        // every earlier listener against stale adapters.
        if (holder.skuClickListener != null) {
            holder.flowLayout.removeOnItemTouchListener(holder.skuClickListener);
        }
        holder.skuClickListener = new SkuItemClickListener(mUiData, adapter);
        holder.flowLayout.addOnItemTouchListener(holder.skuClickListener);
    }

    public void setOnListenerAttr(AttrListener onListenerAttr) {
        mOnListenerAttr = onListenerAttr;
    }

    public void setOnclickData(SkuSelectListener onclickData) {
        mOnclickData = onclickData;
    }

    @NonNull
    @Override
    public AttrViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emp_dialog, viewGroup, false);
        return new AttrViewHolder(view);
    }

    public interface AttrListener {
    }

    public interface SkuSelectListener {
        /**
         * Receives the matched result model (or null), the tapped chip's index within its row, the
         * combination key, the tapped option, and the space-joined attr_value text of the selected
         * options.
         */
        void onSkuSelected(BaseSkuModel selectedSku, int position, String skuStr, GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean attrListBean, String buttomSku);
    }

    class AttrViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        RecyclerView flowLayout;
        SkuItemClickListener skuClickListener;

        public AttrViewHolder(View convertView) {
            super(convertView);
            flowLayout = convertView.findViewById(R.id.news_top_title_base_flowlayout);
            typeText = convertView.findViewById(R.id.type_txt);
        }
    }


    /**
     * Created per bound row: it holds that row's chip adapter plus the shared UiData, so a tap in
     * one row recomputes status for all rows.
     */
    public class SkuItemClickListener extends OnItemClickListener {
        UiData uiData;
        HomeGoodsDetailDialogAdapter skuAdapter;

        public SkuItemClickListener(UiData uiData, HomeGoodsDetailDialogAdapter skuAdapter) {
            this.uiData = uiData;
            this.skuAdapter = skuAdapter;
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean attributeMembersEntity123 = skuAdapter.getAttributeMembersEntities().get(position);
            // Taps on disabled chips change no state and notify nobody.
            if (attributeMembersEntity123.getStatus() == 2) {
                return;
            }
            // Toggles the tapped option between 0 and 1 and sets the row's other enabled options
            // to 0, so a row has at most one selected option. The tapped option becomes the row's
            // current item even when toggled off. With status 0 it is then skipped when selections
            // are collected.
            for (GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean m : skuAdapter.getAttributeMembersEntities()) {
                if (String.valueOf(m.getGoods_attr_id()).equals(String.valueOf(attributeMembersEntity123.getGoods_attr_id()))) {
                    if (m.getStatus() == 0) {
                        m.setStatus(1);
                    } else {
                        m.setStatus(0);
                    }
                    skuAdapter.setCurrentSelectedItem(m);
                } else {
                    if (m.getStatus() == 2) {
                        m.setStatus(2);
                    } else {
                        m.setStatus(0);
                    }
                }
            }

            String skuStr = null;
            // Rebuilds the selection from scratch: one entry for each row whose current item is
            // still at status 1. attrStr joins their attr_value, each followed by a space, e.g.
            // "Red L ".
            uiData.getSelectedEntities().clear();
            String attrStr = "";
            List<HomeGoodsDetailDialogAdapter> list = uiData.getAdapters();
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).getCurrentSelectedItem() != null) {
                    GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean s = list.get(k).getCurrentSelectedItem();
                    if (s.getStatus() == 1) {
                        uiData.getSelectedEntities().add(s);
                        attrStr += s.getAttr_value() + " ";
                    }
                }
            }


            // Each option of each row first gets a base status from its single-id stock. That is 2
            // if missing or empty, otherwise its kept status if it is the row's current item, else
            // 0. It is then tested as part of the combination formed by the selection plus itself.
            for (int i = 0; i < uiData.getAdapters().size(); i++) {
                for (GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean n : uiData.getAdapters().get(i).getAttributeMembersEntities()) {
                    if (uiData.getResult().get("" + n.getGoods_attr_id()) != null && uiData.getResult().get("" + n.getGoods_attr_id()).getStock() > 0) {
                        if (n.equals(uiData.getAdapters().get(i).getCurrentSelectedItem())) {
                            n.setStatus(uiData.getAdapters().get(i).getCurrentSelectedItem().getStatus());
                        } else {
                            n.setStatus(0);
                        }
                    } else {
                        n.setStatus(2);
                    }
                    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> list1 = new ArrayList<>();

                    if (uiData.getSelectedEntities() != null && uiData.getSelectedEntities().size() > 0) {
                        list1.addAll(uiData.getSelectedEntities());
                    }
                    list1.add(n);

                    //冒泡排序
                    GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean temp = null;
                    for (int j = 0; j < list1.size() - 1; j++) {
                        for (int l = 0; l < list1.size() - 1 - j; l++) {
                            if (list1.get(l).getGoods_attr_id() > list1.get(l + 1).getGoods_attr_id()) {
                                temp = list1.get(l);
                                list1.set(l, list1.get(l + 1));
                                list1.set(l + 1, temp);
                            }
                        }
                    }
                    // move the first entry sharing an attribute with list1[i1] right behind it, then stop
                    boolean isBreak = false;
                    for (int i1 = 0; !isBreak && i1 < list1.size() - 1; i1++) {
                        boolean isCon = false;
                        for (int i2 = 0; !isCon && i2 < list1.size() - 1 - i1; i2++) {
                            if (list1.get(i1).getAttr_id() == list1.get(i1 + i2 + 1).getAttr_id()) {
                                list1.add(i1 + 1, list1.get(i1 + i2 + 1));
                                list1.remove(i1 + i2 + 2);
                                i1 = i1 + 1;
                                isCon = true;
                                isBreak = true;
                            }
                        }
                    }


                    // of two neighbours with the same attribute keep the one that is n
                    for (int i2 = 0; i2 < list1.size() - 1; i2++) {
                        for (int i3 = 0; i3 < list1.size() - 1 - i2; i3++) {
                            // Only neighbours are compared, which is why the move step above
                            // places same-attribute entries side by side; a removal shifts later
                            // entries left within the same pass.
                            if (list1.get(i3).getAttr_id() == (list1.get(i3 + 1).getAttr_id())) {
                                if (list1.get(i3).getGoods_attr_id() != n.getGoods_attr_id()) {
                                    list1.remove(i3);
                                } else {
                                    list1.remove(i3 + 1);
                                }
                            }
                        }
                    }


                    //冒泡排序
                    for (int j = 0; j < list1.size() - 1; j++) {
                        for (int l = 0; l < list1.size() - 1 - j; l++) {
                            if (list1.get(l).getGoods_attr_id() > list1.get(l + 1).getGoods_attr_id()) {
                                temp = list1.get(l);
                                list1.set(l, list1.get(l + 1));
                                list1.set(l + 1, temp);
                            }
                        }
                    }

                    // Worked case: selected 5 (attribute A) and 9 (attribute B), n = 7 (attribute
                    // A). list1 = [5, 9, 7] sorts to [5, 7, 9], and the move step leaves 5 and 7
                    // adjacent. The neighbour step drops 5 because it is not n, giving [7, 9] and
                    // key "7|9".
                    StringBuffer buffer = new StringBuffer();
                    for (GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean key : list1) {
                        buffer.append(key.getGoods_attr_id() + "|");
                    }
                    // list1 always contains n, so the buffer is non-empty and the substring only
                    // drops the trailing "|".
                    String skuKey = buffer.substring(0, buffer.length() - 1);


                    // An option stays selectable only if its combination key has stock. Each
                    // selected option that passes overwrites skuStr, so the key kept is that of
                    // the last such option in row order.
                    if (uiData.getResult().get(skuKey) == null || uiData.getResult().get(skuKey).getStock() <= 0) {
                        n.setStatus(2);
                    } else {
                        if (n.getStatus() == 1) {
                            n.setStatus(1);
                            skuStr = skuKey;
                        } else {
                            n.setStatus(0);
                        }
                    }
                }

                // Redraws each row once all of its options have their final status.
                uiData.getAdapters().get(i).notifyDataSetChanged();
            }


            // With a key found the listener gets that key's result model; with none it gets null.
            if (!TextUtils.isEmpty(skuStr) && skuAdapter.getAttributeMembersEntities().get(position) != null) {
                mOnclickData.onSkuSelected(uiData.getResult().get(skuStr), position, skuStr, skuAdapter.getAttributeMembersEntities().get(position), attrStr);
            } else {
                if (TextUtils.isEmpty(skuStr)) {
                    mOnclickData.onSkuSelected(null, position, skuStr, skuAdapter.getAttributeMembersEntities().get(position), attrStr);
                }
            }

        }
    }


}
