/*
 * Adapts the TCUserMgr login callback to an RxJava SingleEmitter. Success emits a new empty
 * JSONObject and ignores the returned data, while failure emits a
 * CreateRoomActivity.LoginException built from the code and message.
 */
package com.dalterel.shop.push;

import com.dalterel.live.TCUserMgr;
import com.dalterel.live.activity.CreateRoomActivity;

import io.reactivex.SingleEmitter;

import org.json.JSONObject;

class UserCallbackAdapter implements TCUserMgr.Callback {
  final SingleEmitter emitter;

  UserCallbackAdapter(PushReceiver pushReceiver, SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(JSONObject data) {
    emitter.onSuccess(new JSONObject());
  }

  @Override
  public void onFailure(int code, String msg) {
    emitter.onError(new CreateRoomActivity.LoginException(code, msg));
  }
}
