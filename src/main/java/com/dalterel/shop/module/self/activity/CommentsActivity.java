/*
 * Lets the user rate, describe and attach pictures to one purchased goods item, then submits the
 * comment. initData reads a GoodsBean from the intent, fills the header and seeds the image grid.
 * initListener wires the back action, the star tips and the grid item clicks. Picked images return
 * through onActivityResult into the adapter. Submit copies the star count, the text and the
 * adapter's two lists onto the same GoodsBean before handing it to the presenter, which answers
 * through commentsSuccess or onFail.
 */
package com.dalterel.shop.module.self.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.MatisseImageEngine;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.ImageAddAdapter;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.presenter.CommentsPresenter;
import com.dalterel.shop.module.self.view.CommentCallback;
import com.dalterel.shop.widget.StarBarView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
* 评论
* */
public class CommentsActivity extends BaseActivity<CommentCallback, CommentsPresenter> implements CommentCallback {


    @BindView(R.id.m_iv_good_pic)
    ImageView mIvGoodPic;
    @BindView(R.id.m_tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.m_tv_good_dec)
    TextView mTvGoodDec;
    @BindView(R.id.m_star)
    StarBarView mStar;
    @BindView(R.id.m_tv_star)
    TextView mTvStar;
    @BindView(R.id.m_et_comments)
    EditText mEtComments;
    @BindView(R.id.mTvNum)
    TextView mTvNum;
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.m_bt_submit)
    Button mBtSubmit;
    /**
     * Holds the item being commented on; submit writes the user's input into this same object.
     */
    private GoodsBean mGoodsBean;
    private ImageAddAdapter mImageAdapter;
    @BindView(R.id.m_image_list)
    RecyclerView mImageList;


    @Override
    public void initData() {
        super.initData();
        // Callers must put a Bundle under "bundle" that holds the GoodsBean under "data".
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        mGoodsBean = bundleExtra.getParcelable("data");
        ImageUtil.loadCdnLow(this, mGoodsBean.getGoods_thumb(), mIvGoodPic);
        mTitleBarView.setTitle(getResources().getString(R.string.comments));
        mTvGoodName.setText(mGoodsBean.getGoods_name());
        mTvGoodDec.setText(mGoodsBean.getGoods_attr());
        mTvNum.setText("x" + mGoodsBean.getGoods_number());
        List<String> list = new ArrayList<>();
        // The grid starts with a single entry, so position 0 is the last item and the picker check
        // below treats it as the add slot.
        list.add("123");
        mImageAdapter = new ImageAddAdapter(list, this);
        mImageList.setLayoutManager(new GridLayoutManager(CommentsActivity.this, 4));
        mImageList.setAdapter(mImageAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        String[] stringArray = getResources().getStringArray(R.array.cp_star_num_tips);
        mTitleBarView.setClickBack(view -> {
            ActivityCollector.finishActivity(CommentsActivity.this);
        });
        // Star values map to tips by position: a rating of 3 shows stringArray[2]. The float is
        // truncated first, so 3.5 also shows the third tip.
        mStar.setOnStarChangeListener(starNum -> mTvStar.setText(stringArray[(int) starNum - 1]));
        mImageList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List data = mImageAdapter.getData();
                switch (view.getId()) {
                    case R.id.item_image:
                        // the last item is the "add" placeholder; at most 6 images can be picked
                        if (position == data.size() - 1 && data.size() - 1 != 6) {
                            SelectionCreator bber = Matisse.from(CommentsActivity.this).choose(MimeType.ofAll());
                            bber.theme(R.style.Matisse_Dracula);
                            bber.countable(true);
                            bber.capture(false);
                            bber.captureStrategy(new CaptureStrategy(false, "com.dalterel.shop.fileprovider"));
                            // Requests only the free slots: with two images plus the add entry,
                            // data.size() is 3, so 7 - 3 = 4 more may be picked, reaching six.
                            bber.maxSelectable(7 - data.size());
                            bber.restrictOrientation(-1);
                            bber.thumbnailScale(0.75f);
                            bber.imageEngine(new MatisseImageEngine());
                            // Request code 1 is what onActivityResult matches to accept the
                            // result.
                            bber.forResult(1);
                        }
                        break;
                    case R.id.iv_del:
                        // The same position is removed from getData() and getList() so the two
                        // lists stay index-aligned; notifyDataSetChanged then redraws the whole
                        // grid.
                        data.remove(position);
                        mImageAdapter.getList().remove(position);
                        mImageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the picker launched with code 1 and confirmed by the user are taken; a
        // cancel leaves the grid unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            mImageAdapter.refreshItem(mSelected);
        }
    }

    //提交评论
    @OnClick({R.id.m_bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_bt_submit:
                // Whitespace-only text counts as empty here, but the untrimmed text is what gets
                // stored.
                if (TextUtils.isEmpty(mEtComments.getText().toString().trim())) {
                    ToastUtil2.showToast(this, getResources().getString(
                            R.string.comments_content_hint));
                } else {
                    // The rating is cast to int, dropping any fraction.
                    mGoodsBean.setStar_num((int) mStar.getStarRating());
                    mGoodsBean.setComments_content(mEtComments.getText().toString());

                    mGoodsBean.setUrl(mImageAdapter.getData());
                    mGoodsBean.setUrlList(mImageAdapter.getList());
                    mPresenter.toComment(mGoodsBean);
                }

                break;
        }

    }

    @Override
    protected CommentsPresenter createPresenter() {
        return new CommentsPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_comments;
    }

    @Override
    public void commentsSuccess(String msg) {
        ToastUtil2.showToast(this, msg);
        // Posts a type 19 message for any subscriber listening for it, then closes the screen.
        EventBus.getDefault().post(new MessageEvent(19,""));
        ActivityCollector.finishActivity(this);
    }

    @Override
    public void onFail(String msg) {
        ToastUtil2.showToast(this, msg);
    }
}
