/*
 * Callbacks for a load result and an update result, each with its own failure callback.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.MessageSetInfo;

public interface MessageSetView {
    void success(MessageSetInfo success);

    void error(String error);

    void update();

    void updateFail(String refresh_tag, String info);
}
