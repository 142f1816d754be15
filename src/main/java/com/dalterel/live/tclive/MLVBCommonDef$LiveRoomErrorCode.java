package com.dalterel.live.tclive;

import androidx.annotation.Keep;

/**
 * 腾讯云直播相关错误回调
 */
@Keep
public interface MLVBCommonDef$LiveRoomErrorCode {
    /**
     * 推流。启动直播失败
     */
    int ERROR_PUSH = -3;

    /**
     * 参数错误
     */
    int ERROR_PARAMETERS_INVALID = -4;

    /**
     * License 无效
     */
    int ERROR_LICENSE_INVALID = -5;

    /**
     * 拉流。拉流失败。
     */
    int ERROR_PLAY = -6;

    /**
     * IM 被强制下线
     */
    int ERROR_IM_FORCE_OFFLINE = -7;
}
