package com.talvefen.mvphelper.common;

/**
 * The EventBus event between screens: a type code and a message (often empty, or JSON).
 */
public class MessageEvent {

    private final int type;
    private final String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
