/*
 * getObjects never returns a list: throw null raises a NullPointerException on every call.
 */
package com.dalterel.video.customview;

import java.util.ArrayList;

public class ObjectListHolder {
    public ArrayList<Object> getObjects() {
        throw null;
    }
}
