package com.dalterel.shop.module.self.view;

/**
 * Passes back the validated invitation code together with its numeric type.
 */
public interface InvitationCodeCallback {
    void validateInvitationCodeSuccess(String invitationCode, int type);
}
