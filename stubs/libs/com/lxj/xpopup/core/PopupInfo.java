// Stand-in for XPopup com.lxj.xpopup.core.PopupInfo: how a popup behaves, as the Builder set it.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean autoOpenSoftInput = false;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean enableDrag = true;
}
