/*
 * Drives the goods-choosing screen: loading recommended goods, searching goods, and publishing a
 * video linked to a goods item, with or without a location. Each call goes straight to
 * GoodsUploadService on an io thread, returns on the main thread, and stops once the activity is
 * destroyed. Results reach the view through onTuijian, onShousuo or onFabu, each with a success
 * flag, an error code, the response or null, and a message. Failures that are not ApiException are
 * reported with code "1" and a fixed text.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.beans.AddrBeans;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChooseGoodsPresenter {

    private GoodsUploadService goodsService;

    private ChooseGoodsContacts.Views view;

    @Inject
    public ChooseGoodsPresenter(UserSessionStore storeHolder,GoodsUploadService server, ChooseGoodsContacts.Views view) {
        this.goodsService = server;
        this.view = view;
    }

    /**
     * The page is passed to the server unchanged.
     */
    public void loadRecommend(int page) {
        goodsService.getGoodsRecommend( page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(beans -> {
                    view.onTuijian(true, beans.getError(), beans, beans.getMsg());
                }, throwable -> {
                    // ApiException keeps the server's code and message; any other failure maps to
                    // code "1".
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        view.onTuijian(false, apiException.getError(), null, apiException.getMsg());
                    } else {
                        view.onTuijian(false, "1", null, "失败！");
                    }
                });
    }

    public void searchGoods(String keyword, int page) {
        // Keyword and page are forwarded as given, so an empty keyword is not filtered out here.
        goodsService.searchGoods( keyword,  page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(beans -> {
                    view.onShousuo(true, beans.getError(), beans, beans.getMsg());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        view.onShousuo(false, apiException.getError(), null, apiException.getMsg());
                    } else {
                        view.onShousuo(false, "1", null, "失败！");
                    }
                });
    }

    /**
     * A null bean selects the plain upload; a non-null bean sends the address parts both one by
     * one and joined into one text.
     */
    public void publishGoods(String title, String goodsId ,String cover,String path, AddrBeans  bean) {
        String location_text="";
        if(bean != null){

            // The parts are joined with no separator, e.g. province "A", city "B", district "C",
            // address "D" and name "E" give "ABCDE"; a null part would appear as the text "null"
            // through string concatenation.
            location_text= bean.getProvince()+
                    bean.getCity()+
                    bean.getDistrict()+
                    bean.getAddress()+
                    bean.getAddress_name();
            // address_name reaches the server only inside the joined location text, not as a field
            // of its own.
            goodsService.uploadVideoWithLocation(title, goodsId ,cover,path,  bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getAddress() ,location_text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(beans -> {
                        view.onFabu(true, beans.getError(), beans, beans.getMsg());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            view.onFabu(false, apiException.getError(), null, apiException.getMsg());
                        } else {
                            view.onFabu(false, "1", null, "失败！");
                        }
                    });

        }else{

            // Without a location only title, goods id, cover and path are sent; both branches
            // report through onFabu in the same shape.
            goodsService.uploadVideo(title, goodsId ,cover,path)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(beans -> {
                        view.onFabu(true, beans.getError(), beans, beans.getMsg());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            view.onFabu(false, apiException.getError(), null, apiException.getMsg());
                        } else {
                            view.onFabu(false, "1", null, "失败！");
                        }
                    });

        }
    }
}
