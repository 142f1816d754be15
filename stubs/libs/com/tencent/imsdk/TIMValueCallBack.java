// Stand-in for com.tencent.imsdk.TIMValueCallBack of the IM SDK (native libraries no JVM loads).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
