package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.InviteCodeDetailInfo;
import com.dalterel.shop.module.self.entity.InviteCodeInfo;

/**
 * Invite code contract; onFail carries both the error text and the flag isMore.
 */
public interface InviteCodeCallback {

    void onFail(String error, boolean isMore);

    void getInviteCodeSuccess(InviteCodeInfo inviteCodeInfo);

    void getInviteCodeDetailSuccess(InviteCodeDetailInfo inviteCodeDetailInfo, boolean isMore);
}
