package com.talvefen.mvphelper.utils;

import java.util.Map;

/**
 * The text a request's sign is made from: the parameters in key order (RetrofitManager hands a TreeMap)
 * as key=value joined with '&'.
 */
public class ParamSignUtils {

    public static String joinParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
