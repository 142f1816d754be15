/*
 * Holds constants for the live-room code: three ways to change a custom field, and the error codes
 * -3 to -7 given to error callbacks, which @Keep keeps through code shrinking.
 */
package com.dalterel.live.tclive;

import androidx.annotation.Keep;

public class MLVBCommonDef {
    public enum CustomFieldOp {
        SET, // 设置字段内容
        INC, // 增加字段内容对应的int值
        DEC  // 减少字段内容对应的int值
    }

    /**
     * 腾讯云直播相关错误回调
     */
    @Keep
    public interface LiveRoomErrorCode {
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
}
