/*
 * Binds flash-sale goods rows and runs a per-second countdown to each item's end time. For each
 * row, convert fills the texts, stock bar and buy button, then fetches the current time off the
 * main thread. It passes the remaining milliseconds to countDown, which updates a TextView once a
 * second on the main thread. Rows share two pieces of state: the single countdown subscription,
 * which each new countdown or bind disposes first, and the composite of pending time lookups. The
 * owning screen calls finish to stop both.
 */
package com.dalterel.shop.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.module.home.entity.SecKillGoodsInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeSecKillGoodsAdapter extends BaseQuickAdapter<SecKillGoodsInfo.DataBean,BaseViewHolder> {
    /**
     * Countdown subscription; it is replaced on every countDown call.
     */
    private Disposable subscribe;
    /**
     * Pending server-time lookups. Each one is also stored as the tag of its time TextView, so a
     * rebound row can find it.
     */
    private final CompositeDisposable timeLookups = new CompositeDisposable();
    private Context mContext;

    public HomeSecKillGoodsAdapter(Context context, List<SecKillGoodsInfo.DataBean> data) {
        super(2131493203,data);
        mContext=context;
    }

    private void countDown(final long totalTime, final TextView tvTime) {
        // Converts milliseconds to whole seconds, floored at zero. For example, 90500 ms gives 90,
        // and a past end time gives 0, so take(0) completes with no ticks.
        final long timeSecond = Math.max(totalTime / 1000, 0);

        tvTime.setText(TimeUtils.convert_hhmmss(timeSecond));

        if (subscribe != null) {
            subscribe.dispose();
        }
        // Emits 0, 1, 2... once a second, up to timeSecond ticks. Tick n shows (totalTime -
        // (n+1)*1000)/1000, so for 90500 ms the first tick shows 89 and the 90th shows 0.
        subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .take(timeSecond)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> tvTime.setText(TimeUtils.convert_hhmmss((totalTime - (aLong + 1) * 1000) / 1000)));
    }

    public void finish() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // clear disposes every lookup still pending and leaves the composite usable for later
        // binds.
        timeLookups.clear();

    }

    @Override
    @SuppressLint("CheckResult")
    protected void convert(BaseViewHolder helper, SecKillGoodsInfo.DataBean item) {
        helper.setText(2131296871,item.getGoods_name());


        final TextView tvTime = (TextView) helper.getView(2131296737);


        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        // A recycled row drops the time lookup it started for its earlier item.
        if (tvTime.getTag() instanceof Disposable) {
            // Removing a disposable from a CompositeDisposable also disposes it, so a late result
            // cannot write to a view that now shows another item.
            timeLookups.remove((Disposable) tvTime.getTag());
        }

        // The server time is in milliseconds; a value of 0 or less falls back to the device clock.
        // The end time is in seconds, hence the 1000L, which also keeps the product in long range.
        Disposable timeLookup = Observable.fromCallable(TimeUtils::getWebsiteDatetime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong > 0) {
                        countDown(item.getEnd_time() * 1000L - aLong, tvTime);
                    } else {
                        //取不到网络时间计算本地时间
                        countDown(item.getEnd_time() * 1000L - System.currentTimeMillis(), tvTime);
                    }
                });
        tvTime.setTag(timeLookup);
        timeLookups.add(timeLookup);

        helper.setText(2131296855,item.getGoods_brief());
        helper.setText(2131296863,item.getSeckill_price());
        SpanUtil.SpanBuilder prodectPrice = SpanUtil.getBuilder(item.getMarket_price());
        prodectPrice.setStrikethroughSpan();
        prodectPrice.into((TextView) helper.getView(2131296859));
        helper.setText(2131297580,"还剩余"+item.getSeckill_num()+"件");
        ProgressBar progress = (ProgressBar) helper.getView(2131297581);
        // The bar shows remaining stock against total stock, so it shrinks as items sell.
        progress.setMax(item.getSeckill_num_total());
        progress.setProgress(item.getSeckill_num());

        helper.addOnClickListener(2131297395);
        final ImageView imageView = (ImageView) helper.getView(2131297685);
        ImageUtil.loadCdnRounded(mContext,item.getGoods_img_url(),imageView,2131231061,3);
        TextView tv_snap = (TextView) helper.getView(2131297395);
        // An item is sold out when remaining stock is below one: one view is removed from layout,
        // and the button gets the sold-out background and text. Both branches set all three, so
        // recycled rows do not keep the previous state.
        if (item.getSeckill_num() < 1){
            helper.setGone(2131297579,false);
            tv_snap.setBackgroundResource(2131231691);
            tv_snap.setText(mContext.getString(2131821092));
        }else {
            helper.setVisible(2131297579,true);
            tv_snap.setBackgroundResource(2131231689);
            tv_snap.setText(mContext.getString(2131821091));
        }

    }
}
