// Stand-in for XXPermissions 9.x (old OnPermission API) com.hjq.permissions.OnPermission: the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some (isAll false) or all (isAll true) of the permissions were granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some were denied; quick is true when one was denied for good (the system no longer asks). */
    void noPermission(List<String> denied, boolean quick);
}
