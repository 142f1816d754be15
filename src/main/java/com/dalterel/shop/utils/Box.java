package com.dalterel.shop.utils;

/**
 * Three values carried together through a stream (e.g. a reply, its position and what it was asked for).
 */
public class Box<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public Box(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
