/*
 * Wraps one boolean, isReturn, set by the only constructor and changeable later through setReturn.
 */
package com.dalterel.shop.web.model;

public class JsQrCodeEven {
    private boolean isReturn;

    public JsQrCodeEven(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
