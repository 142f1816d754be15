/*
 * Checks that SingleEmitterCallback passes a success answer to its emitter: a Single wrapping it,
 * with a null first argument, emits the JSONObject given to onSuccess, and blockingGet returns it.
 */
package com.dalterel.shop.module.self;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.reactivex.Single;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live login's answer reaches the subscriber of its Single. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleEmitterCallbackTest {
    @Test
    public void passesTheAnswerOn() throws Exception {
        JSONObject answer = new JSONObject().put("userID", "1000007919");
        // onSuccess runs inside create, so the answer is emitted on subscribe.
        Single<JSONObject> login = Single.create(emitter -> new SingleEmitterCallback(null, emitter).onSuccess(answer));
        assertEquals("1000007919", login.blockingGet().optString("userID"));
    }
}
