/*
 * Declares one Retrofit POST that sends a phone number and an SMS code as query parameters to the
 * SMS login endpoint.
 */
package com.dalterel.video.api;

import com.dalterel.live.beans.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {
    @POST("/app/login/sms")
    Observable<LoginBean> loginWithSms(@Query("phone") String phoneNum, @Query("sms") String smsCode);
    }
