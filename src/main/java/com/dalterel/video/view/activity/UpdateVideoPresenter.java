/*
 * Publishes a recorded video to the server through the injected upload service and reports the
 * outcome to the view. publishVideo chooses between a location-tagged upload and a plain one,
 * depending on whether an address is given. Both requests run on an IO thread, deliver on the main
 * thread, and are bound to the activity's DESTROY event, so no result reaches the view after that
 * event. Success and failure each end in a single view.onFabu call.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.ApiStub;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.beans.AddrBeans;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpdateVideoPresenter {
    private GoodsUploadService repository;
    private UpdateVideoActivityContacts.Views view;

    //这里利用dagger实现注入
    @Inject
    public UpdateVideoPresenter(UserSessionStore storeHolder,UpdateVideoActivityContacts.Views views,ApiStub apiStub,GoodsUploadService repository) {
        this.view=views;
        this.repository=repository;
    }

    public void publishVideo(String title, String goodsId, String cover, String path, AddrBeans addrBeans) {
        if (addrBeans != null) {
            String province = addrBeans.getProvince();
            String city = addrBeans.getCity();
            String district = addrBeans.getDistrict();
            String address = addrBeans.getAddress();
            String address_name = addrBeans.getAddress_name();
            // Parts are joined with no separator. For province "P", city "C", district "D",
            // address "A" and name "N" the text is "PCDAN", and a null part becomes the word
            // "null".
            String locationText=province+city+district+address+address_name;
            repository.uploadVideoWithLocation(title,
                    goodsId, cover, path, province, city, district, address, locationText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(repo->{
                        view.onFabu(true,repo.getError(),repo,repo.getMsg());
                    },error->{
                        // An ApiException carries the server's error code and message. Any other
                        // failure, such as a network error, is reported with code "1" and a fixed
                        // failure text.
                        if(error instanceof ApiException){
                            view.onFabu(false,((ApiException) error).getError(),null,((ApiException) error).getMsg());
                        }else{
                            view.onFabu(false,"1",null,"失败！");

                        }
                    });
        }else {
            // Without an address, only the four basic fields are sent; the callbacks are the same
            // as above.
            repository.uploadVideo(title,
                    goodsId, cover, path)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(repo->{
                        view.onFabu(true,repo.getError(),repo,repo.getMsg());

                    },error->{
                        if(error instanceof ApiException){
                            view.onFabu(false,((ApiException) error).getError(),null,((ApiException) error).getMsg());
                        }else{
                            view.onFabu(false,"1",null,"失败！");
                        }
                    })

            ;

        }
    }
}
