package com.talvefen.mvphelper.http;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ConnectException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed request reaches onFail with the message for its kind of failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomObserverTest {

    private String fail(Throwable error) {
        String[] message = new String[1];
        Observable.<String>error(error).subscribe(new CustomObserver<String>() {
            @Override
            public void onFail(String msg) {
                message[0] = msg;
            }

            @Override
            public void onSuccess(String s) {
                message[0] = "success";
            }
        });
        return message[0];
    }

    @Test
    public void failuresGetTheirMessages() {
        HttpException http = new HttpException(Response.error(500,
                ResponseBody.create(MediaType.get("application/json"), "{}")));
        assertEquals("网络错误", fail(http));
        assertEquals("解析错误", fail(new JsonParseException("bad")));
        assertEquals("连接失败", fail(new ConnectException()));
    }
}
