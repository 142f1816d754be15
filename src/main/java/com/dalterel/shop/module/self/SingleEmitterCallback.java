/*
 * Adapts a TCUserMgr callback to an RxJava SingleEmitter. A failure becomes an error holding the
 * code and message in a CreateRoomActivity.LoginException, and a success passes the JSON object on
 * unchanged.
 */
package com.dalterel.shop.module.self;

import com.dalterel.live.TCUserMgr;
import com.dalterel.live.activity.CreateRoomActivity;

import io.reactivex.SingleEmitter;

import org.json.JSONObject;

class SingleEmitterCallback implements TCUserMgr.Callback {
  final SingleEmitter emitter;
  SingleEmitterCallback(SelfFragment fragment, SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onFailure(int code, String msg) {
    emitter.onError(new CreateRoomActivity.LoginException(code, msg));
  }

  @Override
  public void onSuccess(JSONObject jsonObject) {
    emitter.onSuccess(jsonObject);
  }
}
