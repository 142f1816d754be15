/*
 * Shows a goods item's detail web page in a WebView and resizes the view to the measured page
 * height. onCreateView binds the views and registers for EventBus. A type 4 event carries the
 * goods JSON; a "mobile" JavaScript bridge is installed before its desc URL is loaded. The
 * bridge's height callback posts a Runnable that measures and resizes the WebView, and
 * onDestroyView cancels that Runnable, then unbinds and unregisters.
 */
package com.dalterel.shop.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.WebViewConfigurator;
import com.dalterel.shop.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看产品详情
 */

public class GoodsWebFragment extends Fragment {
    @BindView(R.id.webGoods)
    WebView mWebGoods;
    @BindView(R.id.shareBntGoods)
    Button mShare;

    private WebHeightBridge jsBridge;

    private Unbinder binder;
    /**
     * volatile because the bridge writes it on the thread that delivers JavaScript calls, while
     * onDestroyView reads it on the main thread.
     */
    private volatile Runnable heightUpdater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_goods_web, container, false);
        binder = ButterKnife.bind(GoodsWebFragment.this, root);
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        initShareButton();
        return root;
    }

    private void initShareButton() {

        // Posts type 25 with an empty message; this fragment's own handler ignores it and acts
        // only on type 4.
        mShare.setOnClickListener(v ->
                EventBus.getDefault().post(new MessageEvent(25, "")));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() clears mWebGoods, so pending callbacks are removed first
        if (mWebGoods != null && heightUpdater != null) {
            mWebGoods.removeCallbacks(heightUpdater);
        }
        binder.unbind();
        EventBus.getDefault().unregister(GoodsWebFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 4) {
            GoodsDetailInfo mInfo = JsonUtils.fromJson(event.getMessage(), GoodsDetailInfo.class);
            // Each event builds a fresh bridge, and the direct call schedules one resize pass even
            // if the page never calls back.
            jsBridge = new WebHeightBridge();
            WebViewConfigurator.configure(getActivity(), mWebGoods, true);
            mWebGoods.addJavascriptInterface(jsBridge, "mobile");
            jsBridge.onGetWebContentHeight();
            mWebGoods.loadUrl(mInfo.getData().getDesc_url());
        }
    }

    private class WebHeightBridge {
        private final WebView webView = mWebGoods;

        @JavascriptInterface
        public void onGetWebContentHeight() {
            heightUpdater = () -> {
                // Skips the resize when the fragment's WebView is null after unbind or has been
                // replaced since this bridge was created.
                if (mWebGoods != webView) {
                    return;
                }
                // measure(0, 0) passes UNSPECIFIED specs, asking the WebView for its unconstrained
                // size.
                mWebGoods.measure(0, 0);
                int measuredHeight = mWebGoods.getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams;
                // A height of 0 or exactly dpToPx(100) falls back to WRAP_CONTENT. If dpToPx(100)
                // is 300, a measured 300 resets the layout while 1200 sets the height to 1200. The
                // cast in the else branch requires the WebView's parent to be a LinearLayout.
                if (measuredHeight == 0 || measuredHeight == DensityUtil.dpToPx(100)){
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                }else {
                    layoutParams = (LinearLayout.LayoutParams) mWebGoods.getLayoutParams();
                    layoutParams.height = measuredHeight;
                }
                mWebGoods.setLayoutParams(layoutParams);
            };
            webView.post(heightUpdater);
        }
    }
}
