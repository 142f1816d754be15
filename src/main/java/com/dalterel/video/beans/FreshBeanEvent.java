package com.dalterel.video.beans;

/**
 * Asks a list to load again; the type tells which list.
 */
public class FreshBeanEvent {
    private final int type;

    public FreshBeanEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
