/*
 * Carries one title string, set in the constructor and only read afterwards.
 */
package com.dalterel.shop.web.model;

public class JsTitleEven {
    private String title;

    public JsTitleEven(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
