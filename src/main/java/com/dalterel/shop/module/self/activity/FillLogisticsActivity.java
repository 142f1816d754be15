/*
 * Collects the carrier name and tracking number for a return, identified by the "ret_id" intent
 * extra, and submits them through FillLogisticsPresenter. The title bar's right button checks that
 * both fields are filled, writes them into a parameter map built once in initData, and passes that
 * map to keepFillLogistics. keepFillLogisticsSuccess toasts the message, posts a MessageEvent with
 * code 23 on the default EventBus and closes the screen. onFail only shows the message.
 */
package com.dalterel.shop.module.self.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.presenter.FillLogisticsPresenter;
import com.dalterel.shop.module.self.view.LogisticsFillCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FillLogisticsActivity extends BaseActivity<LogisticsFillCallback, FillLogisticsPresenter>
        implements LogisticsFillCallback{

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_logistics_company)
    EditText mEtLogisticsCompany;
    @BindView(R.id.et_logistics_id)
    EditText mEtLogisticsId;

    private int mRet_id;
    private Map<String, String> mEmptyParams;

    @Override
    public void initData() {
        super.initData();
        // When the extra is absent this falls back to 0, and that 0 is then sent as ret_id.
        mRet_id = getIntent().getIntExtra("ret_id", 0);

        mTitleBarView.setTitle(getResources().getString(R.string.personal_refund_order_fill_logistics));
        mTitleBarView.setRight(getResources().getString(R.string.confirm));

        // The map is created once per screen and reused, so each confirm tap overwrites the same
        // three keys rather than adding new ones.
        mEmptyParams = ShopApiHolder.createParams();
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(this));
        mTitleBarView.setClickRight(v -> {
            // Both the carrier field and the tracking field must be non-empty by
            // InputUtils.isEmpty; otherwise nothing is sent and a hint toast is shown.
            if (!InputUtils.isEmpty(mEtLogisticsCompany.getText().toString())
                    &&!InputUtils.isEmpty(mEtLogisticsId.getText().toString())) {

                mEmptyParams.put("ret_id", String.valueOf(mRet_id));
                // The tracking number goes out as back_invoice_no and the carrier name as
                // back_other_shipping.
                mEmptyParams.put("back_invoice_no", mEtLogisticsId.getText().toString());
                mEmptyParams.put("back_other_shipping", mEtLogisticsCompany.getText().toString());

                mPresenter.keepFillLogistics(mEmptyParams);

            } else {
                ToastUtil2.showToast(this, getResources().getString(
                        R.string.personal_refund_order_fill_logistics_info));
            }
        });
    }

    @Override
    public void onFail(String msg) {
        ToastUtil2.showToast(this, msg);
    }

    @Override
    protected FillLogisticsPresenter createPresenter() {
        return new FillLogisticsPresenter(this,this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_fill_logistics;
    }

    @Override
    public void keepFillLogisticsSuccess(String msg) {
        ToastUtil2.showToast(this, msg);
        // The event, with code 23 and empty text, is posted before this screen finishes, so
        // subscribers on the default bus can react to the saved logistics.
        EventBus.getDefault().post(new MessageEvent(23,""));
        ActivityCollector.finishActivity(this);
    }
}
