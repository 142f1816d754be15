/*
 * A single method delivers return process data as a ReturnProcessInfo.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.ReturnProcessInfo;

public interface ReturnProcessCallback {

    void getReturnProcessSuccess(ReturnProcessInfo returnProcessInfo);
}
