package com.talvefen.mvphelper.utils;

/**
 * The activity starter under its other name: the work is ActivityCollector's.
 */
public class ActivityUtils extends ActivityCollector {
}
