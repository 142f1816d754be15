// Stand-in for com.tencent.imsdk.TIMCallBack of the IM SDK (native libraries no JVM loads).
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
