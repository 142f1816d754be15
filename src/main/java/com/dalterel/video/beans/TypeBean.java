package com.dalterel.video.beans;

/**
 * One entry of the share sheet: its icon and its name.
 */
public class TypeBean {
    private final int drawable;
    private final String name;

    public TypeBean(int drawable, String name) {
        this.drawable = drawable;
        this.name = name;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }
}
