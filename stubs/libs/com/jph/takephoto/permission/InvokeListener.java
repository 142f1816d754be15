// Stand-in for TakePhoto 4.x com.jph.takephoto.permission.InvokeListener: checks the permissions a TakePhoto call needs.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
