/*
 * Stand-in for AMap's search SDK error (com.amap.api.services.core.AMapException; the served search jar asks
 * for AMap's servers, a key and the privacy calls, none of which are here): what PoiSearch's constructor
 * declares, as the place picker catches it.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
