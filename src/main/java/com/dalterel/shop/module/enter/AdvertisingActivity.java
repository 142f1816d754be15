/*
 * Shows one advertisement image with a countdown and then moves on to the main screen. onCreate
 * reads the ad info from the launching intent and passes it to showAdvertising, which loads the
 * image, starts the countdown stream and wires the image tap. Every way out runs through the
 * stream's doFinally. The skip label and the image tap only dispose the stream, and adOpened, set
 * before disposing, decides in doFinally whether MainActivity is started.
 */
package com.dalterel.shop.module.enter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：广告页
 */
public class AdvertisingActivity extends RxAppCompatActivity {

    private ImageView adImage;
    private TextView countdownText;
    /**
     * Kept so the skip label and the image tap can end the countdown early; it stays null until
     * showAdvertising runs.
     */
    private Disposable countdownDisposable;
    /**
     * Set only by an image tap that opens an ad target, and read in doFinally to hold back
     * MainActivity.
     */
    private boolean adOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492909);
        countdownText = findViewById(R.id.time);
        adImage = findViewById(2131296373);
        // The launching intent must carry a Bundle extra named "bundle" with the ad info under
        // "mAdvertisingInfo"; there is no fallback if either is absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        HomeAdvertisingInfo mAdvertisingInfo = bundle.getParcelable("mAdvertisingInfo");
        showAdvertising(mAdvertisingInfo);

        // Tapping the countdown label skips the ad: disposing runs doFinally, which opens
        // MainActivity and finishes.
        countdownText.setOnClickListener(v -> {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        });
    }

    private void showAdvertising(HomeAdvertisingInfo advertisingInfo) {
        // Only the first ad entry is used, so the data list must not be empty.
        HomeAdvertisingInfo.DataBean dataBean = advertisingInfo.getData().get(0);
        // Falls back to 3 seconds when show_time is zero or negative.
        int showTime = 3;

        if (dataBean.getShow_time() > 0) {
            showTime = dataBean.getShow_time();
        }

        ImageUtil.loadCdnPlaceholder(this, dataBean.getImg_url(), adImage, 0);

        int finalShowTime = showTime;
        // Emits 0..showTime one second apart, starting at once, and maps them to showTime..0 with
        // 0 dropped. A 3 s ad therefore shows "跳过3s", "跳过2s" and "跳过1s", then completes at the 3 s
        // tick and runs doFinally.
        countdownDisposable = Observable.intervalRange(0, showTime + 1, 0, 1000, TimeUnit.MILLISECONDS)
                .map(aLong -> finalShowTime - aLong)
                .filter(aLong -> aLong != 0)
                .map(aLong -> String.format(Locale.CANADA, "跳过%ds", aLong))
                .compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    // doFinally runs on completion and also on dispose(), so every path out of the
                    // countdown finishes this screen; MainActivity opens unless an ad target opens.
                    if (!adOpened) {
                        ActivityCollector.startActivity(this, MainActivity.class);
                    }
                    finish();
                })
                .subscribe(countdownText::setText);

        adImage.setOnClickListener(v -> {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                if (!TextUtils.isEmpty(dataBean.getAd_link()) || dataBean.getGoods_id() > 0) {
                    // dispose() fires doFinally, which skips MainActivity because the target
                    // screen below is started instead.
                    adOpened = true;
                    countdownDisposable.dispose();
                }
            }

            // A positive goods_id takes priority over ad_link. With neither, the tap does nothing
            // and the countdown keeps running.
            if (dataBean.getGoods_id() > 0) {
                ActivityCollector.startActivity(this, GoodsDetailActivity.class, "goods_id", String.valueOf(dataBean.getGoods_id()), "isBackMain", "1");
                finish();
            } else if (!TextUtils.isEmpty(dataBean.getAd_link())) {
                ActivityCollector.startActivity(this, DalteRelBrowserActivity.class, "url", dataBean.getAd_link(), "isBackMain", "1");
                finish();
            }
        });
    }
}
