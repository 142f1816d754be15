package com.talvefen.mvphelper.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money sums without binary rounding slips (through BigDecimal of the decimal text): 0.1 + 0.2 is 0.3.
 * plus/add and subtract/minus are one thing under two names each.
 */
public class MoneyUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double plus(double a, double b) {
        return add(a, b);
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double minus(double a, double b) {
        return subtract(a, b);
    }

    /** a / b rounded half-up to the scale given. */
    public static double divide(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** Two decimals, rounded half-up: 12.345 gives "12.35". */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
