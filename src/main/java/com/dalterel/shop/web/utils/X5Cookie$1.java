/*
 * A Boolean ValueCallback that ignores the value it is given, for calls that require a callback.
 */
package com.dalterel.shop.web.utils;

import com.tencent.smtt.sdk.ValueCallback;

       final class X5Cookie$1 implements ValueCallback<Boolean> {
            @Override
            public void onReceiveValue(Boolean value) {
            }
        }
