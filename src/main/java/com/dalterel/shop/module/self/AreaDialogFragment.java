/*
 * Shows a bottom dialog where the user picks a region in three steps, and each step loads the
 * children of the previous choice. loadAreas sends the shared params map with the current level as
 * region_type, plus the chosen key as parent_id. It parses the reply into key/value entries on an
 * I/O thread and fills the list on the main thread. Each clicked entry is added to selectedAreas,
 * level is raised and the next list is requested. After the third pick the three entries go to the
 * OnAreaCallBackListener and the dialog closes, so setCallback must be called first because
 * callback is used without a null check.
 */
package com.dalterel.shop.module.self;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.utils.InputUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.adapter.AreaDialogAdapter;
import com.dalterel.shop.module.self.entity.MyAddressDialogInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaDialogFragment extends DialogFragment {

    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.tv_confirm)
    TextView mConfirm;
    @BindView(R.id.rv_centent)
    RecyclerView mRvCentent;


    /**
     * Request parameters shared by every loadAreas call. The map is created in onCreateView, and
     * each call then overwrites region_type and parent_id in place, so a parent_id from an earlier
     * step stays until it is replaced.
     */
    private Map<String, String> params;
    /**
     * Starts at 1 and is raised before each follow-up request, so it is both the region_type sent
     * and the step the next click applies to; 4 means all three steps are done.
     */
    private int level = 1; // 当前层级
    private AreaDialogAdapter adapter;
    private Unbinder unbinder;
    /**
     * Holds the latest request: the item click handler checks it to refuse clicks while a request
     * is running, and onDestroy disposes it.
     */
    private Disposable subscription;

    private OnAreaCallBackListener callback;
    /**
     * Entries picked so far, one per level and in order; the confirm button and the callback both
     * expect exactly three.
     */
    private List<MyAddressDialogInfo> selectedAreas;

    /**
     * Time in milliseconds of the last accepted item click, used for a 500 ms debounce.
     */
    private long lastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The params map is created here, before onActivityCreated calls loadAreas, which writes
        // into it.
        View view = View.inflate(getContext(), 2131493491, container);
        params = ShopApiHolder.createParams();
        // ButterKnife fills the @BindView fields and hooks up the confirm click handler; the
        // returned Unbinder clears them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the request keeps a late reply from reaching the list and text views after the
        // fragment is gone.
        subscription.dispose();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each time the activity is created the selection starts empty, and the first request goes
        // out with an empty parent id, so only region_type=1 is sent.
        selectedAreas = new ArrayList<>();
        mRvCentent.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadAreas("");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Anchors the dialog to the bottom at full width and 60% of the display height; for
        // example, a display 1920 pixels tall gives a window 1152 pixels tall.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131886867);
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        window.setAttributes(p);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm passes the selection on only once three entries have been picked; with
                // fewer entries the click does nothing.
                if (selectedAreas.size() == 3) {
                    callback.onAreaCallBack(selectedAreas);
                    dismiss();
                }
                break;
        }
    }

    /**
     * 加载地区
     *
     * @param parentId 父级id
     */
    public void loadAreas(final String parentId) {

        // For example, the first call sends region_type=1 with no parent_id; after the user picks
        // key 11, the next call sends region_type=2 and parent_id=11.
        params.put("region_type", String.valueOf(level));
        if (parentId.length() > 0) {
            params.put("parent_id", String.valueOf(parentId));
        }

        subscription = ShopApiHolder.getInstance()
                .getAddressListByParams(params)
                .map(new Function<String, List<MyAddressDialogInfo>>() {
                    @Override
                    public List<MyAddressDialogInfo> apply(String response) {

                        // 解析接口返回的json字符串
                        List<MyAddressDialogInfo> areas = new ArrayList<>();
                        // The reply's second '{' opens the object of pairs, and its first '}'
                        // closes it: for {"code":0,"data":{"11":"A","12":"B"}} the text taken is
                        // "11":"A","12":"B".
                        int start = response.indexOf("{", response.indexOf("{") + 1);
                        String pairsText = response.substring(start + 1, response.indexOf("}"));
                        // Pairs are split on ',' and each pair on ':', so info[0] is the key and
                        // info[1] the value. Quotes are stripped from both, and the value first
                        // goes through InputUtils.decode.
                        String[] split = pairsText.split(",");

                        for (int i = 0; i < split.length; i++) {
                            String s = split[i];
                            String[] info = s.split(":");
                            MyAddressDialogInfo area = new MyAddressDialogInfo();
                            area.setKey(info[0].replace("\"", ""));
                            area.setValue(InputUtils.decode(info[1]).replace("\"",""));
                            areas.add(area);
                        }
                        return areas;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MyAddressDialogInfo>>() {
                    @Override
                    public void accept(@NonNull final List<MyAddressDialogInfo> areas) {

                        // The first reply creates the adapter and registers the click handler
                        // once; later replies only swap the data.
                        if (adapter == null) {
                            adapter = new AreaDialogAdapter(areas);
                            mRvCentent.setAdapter(adapter);

                            mRvCentent.addOnItemTouchListener(new OnItemClickListener() {
                                @Override
                                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    long nowTime = System.currentTimeMillis();

                                    // Clicks that come less than 500 ms after the last accepted
                                    // one are dropped. lastClickTime changes only when a click
                                    // gets past both checks.
                                    if (nowTime - lastClickTime < 500)
                                        return;
                                    // The list still shows the previous level until the pending request finishes.
                                    if (subscription != null && !subscription.isDisposed())
                                        return;
                                    lastClickTime = nowTime;

                                    MyAddressDialogInfo info = AreaDialogFragment.this.adapter.getData().get(position);

                                    // Each branch raises level before calling loadAreas, so the
                                    // request carries the next region_type. At levels 1 and 2 the
                                    // next label is also reset to a fixed placeholder string.
                                    if (level == 1) {
                                        level++;
                                        loadAreas(info.getKey());
                                        mTvOne.setText(info.getValue());
                                        mTvTwo.setText(getResources().getString(2131821202));
                                        selectedAreas.add(info);
                                    } else if (level == 2) {
                                        level++;
                                        loadAreas(info.getKey());
                                        mTvTwo.setText(info.getValue());
                                        mTvThree.setText(getResources().getString(2131821202));
                                        selectedAreas.add(info);
                                    } else if (level == 3) {
                                        level++;
                                        loadAreas(info.getKey());
                                        mTvThree.setText(info.getValue());
                                        mConfirm.setTextColor(getResources().getColor(2131099996));
                                        selectedAreas.add(info);
                                        if (selectedAreas != null && selectedAreas.size() > 0) {
                                            callback.onAreaCallBack(selectedAreas);
                                        }
                                        dismiss();
                                    } else {//当第三级悬起的时候再次点击根据点击的修改数据
                                        mTvThree.setText(info.getValue());
                                        // Replacing the last entry keeps selectedAreas at three
                                        // items.
                                        selectedAreas.remove(selectedAreas.size() - 1);
                                        selectedAreas.add(info);
                                    }
                                }
                            });
                        }else {
                            // Replies that arrive after level passes 3 are ignored. The confirm
                            // button is clickable only while the third list is shown.
                            if (level <= 3){
                                adapter.setNewData(areas);
                                if (level == 3) {
                                    mConfirm.setClickable(true);
                                } else if (level < 3) {
                                    mConfirm.setClickable(false);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed request leaves the previous list on
                    // screen; the subscription still ends, so clicks are accepted again.
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                    }
                });
    }

    /**
     * Sets the listener that receives the picked entries; call it before the user can finish the
     * third step.
     */
    public void setCallback(OnAreaCallBackListener callback) {
        this.callback = callback;
    }

    public interface OnAreaCallBackListener {
        void onAreaCallBack(List<MyAddressDialogInfo> areas);
    }


}
