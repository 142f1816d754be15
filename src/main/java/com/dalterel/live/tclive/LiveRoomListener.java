/*
 * Declares the events a live room reports to its screen: errors, warnings, room destruction,
 * audience changes, and text, custom, system, enter and gift messages. It also declares one-shot
 * callbacks that end each room operation with either onError or onSuccess.
 */
package com.dalterel.live.tclive;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.dalterel.live.beans.AudienceInfo;

/**
 * LiveRoom 的事件回调。LiveRoomImpl 按方法名反射调用（见 callbackOnThread），方法名与参数不可改动。
 */
@Keep
public interface LiveRoomListener {

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /** 房间被解散 */
    void onRoomDestroy(String roomID);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    void onRecvRoomSysMsg(String roomID, String userID, String userName, String cmd, String message);

    /**
     * The counts arrive as boxed Integer, so any of member, highMember and incrMember may be null
     * and needs a check before unboxing.
     */
    void onRecvRoomEnterMsg(String roomID, String userID, String userName, String cmd, Integer member, Integer highMember, Integer incrMember);

    void onRecvRoomGiftMsg(String roomID, String userID, String userName, String userAvatar, String giftName, String giftType, String totalWorth);

    /** 礼物消息原文（CustomMessageGiftData 的 JSON） */
    void onRoomGiftMsg(String message);

    @Keep
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    @Keep
    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        /**
         * The only result callback that returns a value: the id of the room that was created.
         */
        void onSuccess(String roomID);
    }

    @Keep
    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    @Keep
    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    @Keep
    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    @Keep
    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    @Keep
    interface SetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
