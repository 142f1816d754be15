/*
 * Delivers category data, plus a message count as a plain int.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.HomeClassesInfo;

public interface HomeClassesView {

    void successInfo(HomeClassesInfo classesInfo);

    void getMessageNum(int number);
}
