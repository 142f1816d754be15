/*
 * Two result callbacks, implemented by MaterialFragment, for video lists and material data.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.video.beans.VideoPlayBean;

public interface MaterialView {
    void getVideoSuccess(VideoPlayBean videoPlayBean);

    void getMaterial(MaterialInfo info);
}
