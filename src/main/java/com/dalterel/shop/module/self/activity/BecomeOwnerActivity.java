/*
 * Runs a three-step flow for becoming an owner: pick a gift, enter contact details and an area,
 * then review and pay. initData registers with EventBus, reads "hasStore" and "no" from the launch
 * bundle, asks the presenter to load the page and attaches an empty three-column gift grid. The
 * presenter reports back through the GiftCallback methods, which fill the grid, keep the
 * invitation info and show the amount due. The Next button works out the current step from which
 * layout is visible, and the pay button builds its request from the form fields, the checked gift
 * and mList, which only the area dialog sets. A MessageEvent of type 8 makes the presenter notify
 * the server and show a dialog.
 */
package com.dalterel.shop.module.self.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.AreaDialogFragment;
import com.dalterel.shop.module.self.adapter.BecomeOwnerGiftAdapter;
import com.dalterel.shop.module.self.entity.GiftInfo;
import com.dalterel.shop.module.self.entity.MyAddressDialogInfo;
import com.dalterel.shop.module.self.entity.RecommendedUserInfo;
import com.dalterel.shop.module.self.presenter.BecomeOwnerPresenter;
import com.dalterel.shop.module.self.view.GiftCallback;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BecomeOwnerActivity extends BaseActivity<GiftCallback, BecomeOwnerPresenter> implements GiftCallback {


    @BindView(R.id.tv_shopman_gift)
    TextView mTvShopmanGift;
    @BindView(R.id.tv_shopman_tel)
    TextView mTvShopmanTel;
    @BindView(R.id.tv_shopman_pay)
    TextView mTvShopmanPay;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.recycle_shopman)
    RecyclerView mRecycleShopman;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_code)
    Button mTvCode;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_address)
    TextView mEtAddress;
    @BindView(R.id.et_address_detail)
    EditText mEtAddressDetail;
    @BindView(R.id.btn_shopman_next)
    Button mBtnShopmanNext;
    @BindView(R.id.tv_shopman_pay_money)
    TextView mTvShopmanPayMoney;
    @BindView(R.id.btn_shopman_pay)
    Button mBtnShopmanPay;
    @BindView(R.id.layout_shopman_pay_bottom)
    LinearLayout mLayoutShopmanPayBottom;
    @BindView(R.id.layout_shopman_gift)
    LinearLayout mLayoutShopmanGift;
    @BindView(R.id.layout_shopman_bottom)
    RelativeLayout mLayoutShopmanBottom;
    @BindView(R.id.layout_shopman_tel)
    LinearLayout mLayoutShopmanTel;
    @BindView(R.id.layout_shopman_pay)
    LinearLayout mLayoutShopmanPay;
    @BindView(R.id.tv_invitation)
    TextView mTvInvitation;
    @BindView(R.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.check)
    CheckBox mCheck;
    @BindView(R.id.iv_good_pic)
    ImageView mIvGoodPic;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_good_dec)
    TextView mTvGoodDec;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.iv_recommended_user)
    ImageView mIvRecommendedUser;
    @BindView(R.id.tv_iv_recommended)
    TextView mTvIvRecommended;
    @BindView(R.id.textView21)
    TextView mTextView21;
    /**
     * Holds the gift grid; its checked gift, read through getCheckInfo, feeds both the pay summary
     * and the giftId parameter.
     */
    private BecomeOwnerGiftAdapter mBecomeOwnerGiftAdapter;
    /**
     * Area levels chosen in the area dialog, null until the dialog calls back; the pay request
     * reads indexes 0, 1 and 2 as province, city and area.
     */
    private List<MyAddressDialogInfo> mList;
    /**
     * Passed to getinitPage and later sent as the "type" parameter of the pay request.
     */
    private String mHasStore;
    /**
     * Null until getInvitationInfoSuccess runs; the pay step reads the inviter's nickname and code
     * from it.
     */
    private RecommendedUserInfo mRecommendedUserInfo;

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity is alive and EventBus does not keep a reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        // The launching intent must carry a "bundle" extra; getBundleExtra returns null without
        // it, and the getString calls below would then throw NullPointerException.
        Bundle fromBundle = getIntent().getBundleExtra("bundle");
        mTitleBarView.setTitle(getResources().getString(2131821160));
        mHasStore = fromBundle.getString("hasStore");
        mPresenter.getinitPage(fromBundle.getString("no"), mHasStore);
        // Starts with no data; getGiftSuccess adds the gifts once the presenter has loaded them.
        mBecomeOwnerGiftAdapter = new BecomeOwnerGiftAdapter(this, null);
        mRecycleShopman.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleShopman.setAdapter(mBecomeOwnerGiftAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(s -> ActivityCollector.finishActivity(this));
    }

    @OnClick({R.id.tv_code, R.id.et_address, R.id.btn_shopman_pay, R.id.btn_shopman_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Sends the phone text as typed; the mobile-format check runs only when Next is
                // pressed.
                mPresenter.getSMSCode(mTvCode, mEtPhone.getText().toString(), null, null);
                break;
            case R.id.et_address:
                showAddress();
                break;
            case R.id.btn_shopman_next:
                // The current step is read from visibility: gift layout visible means step one,
                // tel layout visible means step two. On the pay step Next is hidden, so neither
                // branch runs.
                if (mLayoutShopmanGift.getVisibility() == View.VISIBLE) {
                    // A checked gift is required here because initPayData and the pay request call
                    // getCheckInfo on it.
                    if (mBecomeOwnerGiftAdapter != null && mBecomeOwnerGiftAdapter.hasIsCheck()) {
                        mLayoutShopmanGift.setVisibility(View.GONE);
                        mLayoutShopmanTel.setVisibility(View.VISIBLE);
                        mTvShopmanTel.setTextColor(getResources().getColor(2131100073));
                    } else {
                        ToastUtil2.showToast(this, getResources().getString(2131821124));
                    }
                } else if (mLayoutShopmanTel.getVisibility() == View.VISIBLE) {
                    // All five fields must be non-empty. mEtAddress gets text only from the area
                    // dialog callback, so passing this check also means mList has been set.
                    if (InputUtils.isEmpty(mEtPhone.getText().toString()) || InputUtils.isEmpty(mEtCode.getText().toString()) || InputUtils.isEmpty(mEtName.getText().toString()) || InputUtils.isEmpty(mEtAddress.getText().toString()) || InputUtils.isEmpty(mEtAddressDetail.getText().toString())) {
                        ToastUtil2.showToast(this, getResources().getString(2131821136));
                        return;
                    }
                    if (!LinkUtils.isMobile(mEtPhone.getText().toString())) {
                        ToastUtil2.showToast(this, getResources().getString(2131821042));
                        return;
                    }
                    // The pay step shows and sends the inviter's code, so it waits for the
                    // invitation info.
                    if (mRecommendedUserInfo == null) {
                        ToastUtil2.showToast(this, "邀请人信息未加载，请返回后重试");
                        return;
                    }
                    // Hiding Next ends the step flow; from here only the pay button acts.
                    mBtnShopmanNext.setVisibility(View.GONE);
                    mLayoutShopmanTel.setVisibility(View.GONE);
                    mLayoutShopmanPay.setVisibility(View.VISIBLE);
                    mLayoutShopmanPayBottom.setVisibility(View.VISIBLE);
                    mTvShopmanPay.setTextColor(getResources().getColor(2131100073));
                    // Runs after the layouts switch, reading the checked gift, mList and the
                    // invitation info that the checks above have ensured.
                    initPayData();
                }
                break;
            case R.id.btn_shopman_pay:
                // Relies on step two having passed, so mList and the invitation info are set and a
                // gift is checked. A mList with fewer than three entries would throw
                // IndexOutOfBoundsException at the city or area lookup.
                Map<String, String> params = ShopApiHolder.createParams();
                params.put("phone", mEtPhone.getText().toString().trim());
                params.put("authcode", mEtCode.getText().toString().trim());
                params.put("name", mEtName.getText().toString().trim());
                params.put("giftId", String.valueOf(mBecomeOwnerGiftAdapter.getCheckInfo().getId()));
                params.put("province", mList.get(0).getKey());
                params.put("type", mHasStore);
                params.put("city", mList.get(1).getKey());
                params.put("area", mList.get(2).getKey());
                params.put("address", mEtAddressDetail.getText().toString().trim());
                params.put("invitationCode", mRecommendedUserInfo.getData().getCode().trim());
                mPresenter.immediatelyPay(params);
                break;
        }

    }

    /**
     * 设置支付界面参数
     */
    private void initPayData() {
        // Fills the review screen from the invitation info, the form and the checked gift, and
        // hides the count row and check box, which this summary does not use.
        mTvInvitation.setText(mRecommendedUserInfo.getData().getNick_name());
        mTvInvitationCode.setText(mRecommendedUserInfo.getData().getCode());
        llCount.setVisibility(View.GONE);
        mCheck.setVisibility(View.GONE);
        mTvPeople.setText(mEtName.getText().toString().trim() + "  " + mEtPhone.getText().toString());
        StringBuilder builder = new StringBuilder();
        String address = "";
        // The builder keeps growing and each pass overwrites address with its full contents, so
        // the levels join with no separator: values A, B, C give "ABC", and the detail text is
        // then appended directly.
        for (int i = 0; i < mList.size(); i++) {
            address = builder.append(mList.get(i).getValue()).toString();
        }
        address = address + mEtAddressDetail.getText().toString();
        mTvAddress.setText(address);
        mTvGoodName.setText(mBecomeOwnerGiftAdapter.getCheckInfo().getGoods_name());
        ImageUtil.loadCdnLow(this, mBecomeOwnerGiftAdapter.getCheckInfo().getPic_url(), mIvGoodPic);
        // Equal price and res_price show a single coloured price. Otherwise the price is shown,
        // followed by a res_price segment that the next calls colour and strike through.
        if (mBecomeOwnerGiftAdapter.getCheckInfo().getPrice().equals(mBecomeOwnerGiftAdapter.getCheckInfo().getRes_price())) {
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(getResources().getString(2131821084));
            spanBuilder.append(String.valueOf(mBecomeOwnerGiftAdapter.getCheckInfo().getPrice()));
            int intPrice = this.getResources().getColor(2131100073);
            spanBuilder.setForegroundColor(intPrice);
            spanBuilder.into(mTvGoodsPrice);
        } else {
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(getResources().getString(2131821084));
            spanBuilder.append(mBecomeOwnerGiftAdapter.getCheckInfo().getPrice() + "  ");
            int intPrice = this.getResources().getColor(2131100073);
            spanBuilder.setForegroundColor(intPrice);
            // Double.valueOf parses res_price, and a non-numeric value throws
            // NumberFormatException. For price 99 and res_price 0 the text ends after "99  ", with
            // no struck-through part.
            spanBuilder.append(Double.valueOf(mBecomeOwnerGiftAdapter.getCheckInfo().getRes_price()) != 0 ? getResources().getString(2131821084) + mBecomeOwnerGiftAdapter.getCheckInfo().getRes_price() : "");
            spanBuilder.setForegroundColor(this.getResources().getColor(2131100006));
            spanBuilder.setStrikethroughSpan();
            spanBuilder.into(mTvGoodsPrice);
        }


    }

    @Override
    public void getInvitationInfoSuccess(String str) {
        // This assignment is what lets the Next handler's null check pass and the pay step
        // proceed.
        mRecommendedUserInfo = JsonUtils.fromJson(str, RecommendedUserInfo.class);
        ImageUtil.loadCdnCircleColored(this, mRecommendedUserInfo.getData().getUser_picture(), mIvRecommendedUser);
        // Builds the label as a leading string, then the inviter's nickname, then a trailing
        // string.
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(getResources().getString(2131821471));
        spanBuilder.append(mRecommendedUserInfo.getData().getNick_name());
        spanBuilder.append(getResources().getString(2131821472));
        spanBuilder.into(mTvIvRecommended);
    }

    @Override
    public void getGiftSuccess(GiftInfo giftInfo) {
        // Appends rather than replaces, so a second successful load would add its gifts after the
        // first.
        mBecomeOwnerGiftAdapter.addData(giftInfo.getData());
    }

    @Override
    public void getOwnerPayPriceSuccess(String str) {
        // Prefixes the server-supplied amount with the same string resource used before prices in
        // initPayData.
        mTvShopmanPayMoney.setText(getResources().getString(2131821084) + str);
    }

    private void showAddress() {
        FragmentManager fm = getSupportFragmentManager();
        AreaDialogFragment areaDialogFragment = new AreaDialogFragment();
        areaDialogFragment.setCallback(new AreaDialogFragment.OnAreaCallBackListener() {
            @Override
            public void onAreaCallBack(List<MyAddressDialogInfo> callBackList) {
                // Keeps the raw levels for the pay request, because the text field only holds the
                // joined display string.
                mList = callBackList;
                StringBuilder builder = new StringBuilder();
                String address = "";
                for (int i = 0; i < callBackList.size(); i++) {
                    // Each value is followed by "-", and substring drops the trailing one: A, B, C
                    // become "A-B-C-" and then "A-B-C". An empty list leaves address as "", and
                    // substring(0, -1) throws StringIndexOutOfBoundsException.
                    address = builder.append(mList.get(i).getValue()).append("-").toString();
                }
                mEtAddress.setText(address.substring(0, address.length() - 1));
            }
        });
        areaDialogFragment.show(fm, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 8 is handled, and it is delivered on the main thread as the annotation
        // requests; all other types are ignored.
        if (event.getType() == 8) {
            mPresenter.noticeServer();
            mPresenter.showDialog();
        }
    }

    @Override
    protected BecomeOwnerPresenter createPresenter() {
        // The activity passes itself as the GiftCallback the presenter reports to.
        return new BecomeOwnerPresenter(this, this);
    }

    @Override
    public int bindView() {
        return 2131492916;
    }
}
