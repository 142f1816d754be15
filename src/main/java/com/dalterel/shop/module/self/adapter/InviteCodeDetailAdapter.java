/*
 * Fills each row of an invited-user list with the nickname, phone, registration date, avatar and
 * level, and makes the phone icon open the dialer for that row's number. The context passed in is
 * used for string resources, image loading and starting the dial screen. The position given at
 * construction is fixed for the whole adapter and, together with each entry's direct-child flag,
 * decides whether the divider line shows.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.InviteCodeDetailInfo;

import java.util.List;

public class InviteCodeDetailAdapter extends BaseQuickAdapter<InviteCodeDetailInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * This is one value for the whole adapter, not a row index; a divider line can show only when
     * it is 0.
     */
    private int position;

    public InviteCodeDetailAdapter(int position, Context context, List<InviteCodeDetailInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_adapter_invite_code_detail, data);
        this.mContext = context;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCodeDetailInfo.DataBeanX.DataBean item) {
        ImageView phone = helper.getView(R.id.item_adapter_invite_code_detail_phone);
        helper.setText(R.id.item_adapter_invite_code_detail_name, item.getNick_name());
        helper.setText(R.id.item_adapter_invite_code_detail_phone_number, mContext.getResources()
                .getString(R.string.bind_phone)
                + mContext.getResources().getString(R.string.colon) + item.getMobile_phone());
        helper.setText(R.id.item_adapter_invite_code_detail_register_time, mContext.getResources()
                .getString(R.string.register_message1)
                + mContext.getResources().getString(R.string.colon)
                + TimeUtils.formatDate_LongToStr(item.getReg_time() * 1000L, 3));

        ImageView head = helper.getView(R.id.item_invite_code_detail_head);
        ImageUtil.loadCdnCircleColored(mContext, item.getUser_picture(), head);
        helper.setText(R.id.item_invite_code_detail_level, item.getLevel_name());
        helper.setBackgroundRes(R.id.item_invite_code_detail_level, R.drawable.title_background);
        // setGone shows the line only when both tests pass: is_directly_child 1 with position 0
        // shows it, while is_directly_child 1 with position 2 hides it.
        helper.setGone(R.id.item_invite_code_detail_line, item.getIs_directly_child() == 1 && position == 0);
        phone.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile_phone()));
            // NEW_TASK lets the dial screen start even when mContext is not an Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }
}
