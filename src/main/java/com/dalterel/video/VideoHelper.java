/*
 * Entry points for using the video module from another app. initialize starts the short video and
 * player SDKs, sets the player's buffering and configures Fresco. It also builds the Dagger
 * component against the server URL resource and stores the component and application in VideoApp;
 * until it runs, VideoApp's getters return null. startRecording and startRecordingWithGoods
 * request camera, storage and microphone permissions and open RecordingActivity once all are
 * granted, with startRecordingWithGoods also passing a goods bean. postVideoEvent broadcasts a
 * VideoEvent on the default EventBus.
 */
package com.dalterel.video;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.dalterel.video.beans.VideoEvent;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.dagger.ApiModule;
import com.dalterel.video.dagger.AppComponent;
import com.dalterel.video.dagger.ApplicationModule;
import com.dalterel.video.dagger.DaggerAppComponent;
import com.dalterel.video.dagger.RetrofitModule;
import com.dalterel.video.view.activity.RecordingActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import video.movieous.droid.player.BufferConfig;
import video.movieous.droid.player.MovieousPlayer;
import video.movieous.droid.player.PlayerEnv;
import video.movieous.shortvideo.ShortVideoEnv;

public class VideoHelper {

    /**
     * Kept here as well as in VideoApp; only initialize writes it.
     */
    private static AppComponent appComponent;

    public static void initialize(Application application){
        // 初始化短视频与播放器SDK
        ShortVideoEnv.init(application, "");
        PlayerEnv.init(application, "");
        MovieousPlayer.setBufferConfig(new BufferConfig(10000,30000,1000,2000));
        initImagePipeline(application);

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();//实例化Daager依赖注入工具类
        builder.setApiModule(new ApiModule())
                .setApplicationModule(new ApplicationModule(application))
                .setRetrofitModule(new RetrofitModule(application.getString(R.string.server_url)));
        appComponent = builder.build();
        VideoApp.setComponent(appComponent);
        VideoApp.setApplication(application);
    }

    private static void initImagePipeline(Application application) {
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(application);
        configBuilder.setDownsampleEnabled(true);
        configBuilder.setResizeAndRotateEnabledForNetwork(true);
        configBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
        // Same pipeline settings as MyApplication: downsampling, resizing and rotating network
        // images, and 2-byte RGB_565 bitmaps.
        Fresco.initialize(application, configBuilder.build());
    }

    public static void startRecordingWithGoods(Activity activity, String goodsId, String goodsImg, String goodsName, String shopPrice) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // Nothing happens unless every one of the four permissions is granted.
                        if (all) {
                            Intent intent = new Intent(activity, RecordingActivity.class);
                            VideoPlayBean.DataBeanX.DataBean.GoodsBean goods = new VideoPlayBean.DataBeanX.DataBean.GoodsBean();
                            goods.setShop_price(shopPrice);
                            // goodsId must be a decimal integer string; for example "42" becomes
                            // 42, while null or "abc" throws NumberFormatException inside this
                            // callback.
                            goods.setGoods_id(Integer.valueOf(goodsId));
                            goods.setGoods_name(goodsName);
                            goods.setGoods_img(goodsImg);
                            // The bean is stored under the key "goods"; a reader of this intent
                            // has to use the same key.
                            intent.putExtra("goods",goods);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {

                    }
                });
    }

    public static void postVideoEvent() {
        // Posts with a null payload; subscribers to VideoEvent on the default bus receive it.
        EventBus.getDefault().post(new VideoEvent(2, null));
    }

    public static void startRecording(Activity activity) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            // Same permission flow as startRecordingWithGoods, but opens the
                            // recorder with no goods extra.
                            activity.startActivity(new Intent(activity, RecordingActivity.class));
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {

                    }
                });
    }
}
