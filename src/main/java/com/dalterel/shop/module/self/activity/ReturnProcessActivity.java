/*
 * Shows the progress of one return. initData reads "ret_id" from the intent and asks the presenter
 * for that return's process. getReturnProcessSuccess receives the result, lists its steps in
 * reversed order and marks one of five state labels according to status_type.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.module.self.adapter.MyReturnFlowAdapter;
import com.dalterel.shop.module.self.entity.ReturnProcessInfo;
import com.dalterel.shop.module.self.presenter.ReturnProcessPresenter;
import com.dalterel.shop.module.self.view.ReturnProcessCallback;

import java.util.Collections;

public class ReturnProcessActivity extends BaseActivity<ReturnProcessCallback, ReturnProcessPresenter> implements ReturnProcessCallback {

    @BindView(2131298222)
    TitleBarView mTitleBarView;
    @BindView(2131297632)
    RecyclerView mRvContent;

    @BindView(2131298444)
    TextView mTvStateOne;
    @BindView(2131298446)
    TextView mTvStateTwo;
    @BindView(2131298445)
    TextView mTvStateThree;
    @BindView(2131298443)
    TextView mTvStateFour;
    @BindView(2131298442)
    TextView mTvStateFive;

    @Override
    public void getReturnProcessSuccess(ReturnProcessInfo returnProcessInfo) {
        // The list held by the response is reversed in place, so every holder of it sees the new
        // order; for example, steps [A, B, C] become [C, B, A] before the adapter gets them.
        Collections.reverse(returnProcessInfo.getData().getStep()); // 集合倒序排序
        // The boolean flag is true only for status_type 5, the same value that marks mTvStateFive
        // below.
        MyReturnFlowAdapter adapter = new MyReturnFlowAdapter(this, returnProcessInfo.getData().getStatus_type() == 5, returnProcessInfo.getData().getStep());
        // A vertical LinearLayoutManager is set again on each successful load.
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);

        // Only the label matching status_type changes its background. Status 1 and status 5 each
        // use their own drawable, and statuses 2 to 4 share one. Any other value leaves all five
        // labels as the layout draws them.
        if (returnProcessInfo.getData().getStatus_type() == 1) {
            mTvStateOne.setBackgroundResource(2131232168);
        } else if (returnProcessInfo.getData().getStatus_type() == 2) {
            mTvStateTwo.setBackgroundResource(2131232167);
        } else if (returnProcessInfo.getData().getStatus_type() == 3) {
            mTvStateThree.setBackgroundResource(2131232167);
        } else if (returnProcessInfo.getData().getStatus_type() == 4) {
            mTvStateFour.setBackgroundResource(2131232167);
        } else if (returnProcessInfo.getData().getStatus_type() == 5) {
            mTvStateFive.setBackgroundResource(2131232169);
        }
    }

    @Override
    protected ReturnProcessPresenter createPresenter() {
        return new ReturnProcessPresenter(this, this);
    }

    @Override
    public int bindView() {
        return 2131492988;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is missing, and that 0 is still passed to the presenter.
        int ret_id = getIntent().getIntExtra("ret_id", 0);
        mPresenter.getReturnProcess(ret_id);
        mTitleBarView.setTitle(getResources().getString(2131821119));
    }

    @Override
    public void initListener() {
        super.initListener();

        mTitleBarView.setClickBack(view -> {
            ActivityCollector.finishActivity(ReturnProcessActivity.this);
        });


    }



}
