/*
 * Delivers gift details, plus two other results passed as raw strings.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.GiftInfo;

public interface GiftCallback {
    void getInvitationInfoSuccess(String data);

    void getGiftSuccess(GiftInfo giftInfo);

    void getOwnerPayPriceSuccess(String data);
}
