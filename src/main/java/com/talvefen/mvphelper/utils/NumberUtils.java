/*
 * Decimal arithmetic, rounding and formatting helpers for display values. Most of them convert
 * doubles through Double.toString into BigDecimal, so short decimals like 0.1 are exact, and then
 * round to two places. The 万 helpers split a number into an integer part and a two-digit suffix
 * using the same thresholds. DecimalFormat output uses the default locale's decimal separator.
 */
package com.talvefen.mvphelper.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * 指定精度的四舍五入
     *
     * @param rounded      需要获取的数字
     * @param newScale     需要保留的位数
     * @param roundingMode 四舍五入精度
     * @return
     */
    public static double roundDouble(double rounded, int newScale, RoundingMode roundingMode) {
        // The double constructor keeps the exact binary value, and 2.675 is stored slightly below
        // that. So it rounds HALF_UP to 2.67, while formatFixed gives "2.68".
        BigDecimal bigDecimal = new BigDecimal(rounded);
        bigDecimal = bigDecimal.setScale(newScale, roundingMode);
        return bigDecimal.doubleValue();
    }

    /**
     * 舍去两位以后的小数并且格式化小数点后面的位数
     *
     * @param d
     * @return
     */
    public static String roundAndFormat(Double d) {
        // ROUND_DOWN truncates toward zero, so 1.239 becomes "1.23" and -1.239 becomes "-1.23"; a
        // null d throws NullPointerException.
        Double rounded = new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(rounded);
    }

    /**
     * 相乘
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static double multiply2(double firstDouble, double sedDouble) {
        BigDecimal a = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b = new BigDecimal(Double.toString(sedDouble));
        // ROUND_UP rounds away from zero: 1.1 times 1.01 is 1.111, which gives 1.12.
        return a.multiply(b).setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }


    /**
     * 相减
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static double subtract2(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        // Going through strings makes 0.3 - 0.1 exactly 0.2, where plain doubles give
        // 0.19999999999999998; no rounding is applied.
        return a1.subtract(b1).doubleValue();
    }

    /**
     * 相减 设置精度
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static double subtractFixed(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        // setScale(2) rounds HALF_UP, so for example 1.2 becomes 1.20 and 1.234 becomes 1.23.
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The difference is rounded again: for 5 - 1.234, the subtrahend becomes 1.23 and the
        // result is 3.77.
        return a1.subtract(b1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * //相加 作为double类型返回
     *
     * @param firstDouble
     * @param sedDouble
     */
    public static double add2(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        return a1.add(b1).doubleValue();
    }

    /**
     * 相加 作为double类型返回 ->保留2位
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static double addRounded(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        // Any third decimal pushes the sum up: 1.001 + 0 gives 1.01.
        return a1.add(b1).setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * 相加 作为String类型返回 ->2位小数 不足补0
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static String addFormatted(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        double sum = a1.add(b1).setScale(2, BigDecimal.ROUND_UP).doubleValue();
        // The sum is already at two places, so formatFixed only pads it: 1.5 + 1 gives "2.50".
        return formatFixed(sum);
    }

    public static String formatDecimal(double firstDouble) {
        //格式化小数
        DecimalFormat df = new DecimalFormat("###################.##");
        return df.format(firstDouble);
    }

    /**
     * 格式化String小数，保留小数点后两位
     *
     * @param amount 需要格式化的字符串
     * @return
     */
    public static String formatString(String amount) {
        // The string is parsed exactly, so "1.005" rounds HALF_UP to "1.01"; a non-numeric string
        // throws NumberFormatException.
        Double rounded = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(rounded);
    }

    /**
     * 截取小数点前面的整数（超过万和百万时按万和百万截取）
     *
     * @param doubleNum
     * @return
     */
    public static String wanIntegerPart(double doubleNum) {
        String str = "";
        // 25000 gives 2 and then "2."; exactly 10000 falls to the last branch and gives "10000.".
        if (doubleNum > 10000 && doubleNum < 1000000) {
            str = (int) (doubleNum / 10000) + ".";
        } else if (doubleNum >= 1000000) {
            // The cast happens before dividing, so this is integer division: 2500000 gives "2.".
            int millions = (int) doubleNum / 1000000;
            str = millions + ".";
        } else {
            int integerPart = (int) (doubleNum);
            str = integerPart + ".";
        }
        return str;
    }

    /**
     * 格式化传入的double，保留两位小数
     *
     * @param doubleNum 需要格式化的double
     * @return 保留两位小数的字符串
     */
    public static String formatFixed(double doubleNum) {
        Double rounded = new BigDecimal(Double.toString(doubleNum)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(rounded);
    }


    /**
     * 把double值转为万显示
     *
     * @param doubleNum
     * @return
     */
    public static String toWanString(double doubleNum) {
        String result = "";
        if (doubleNum >= 10000) {
            // 12345 divides to 1.2345, is truncated to 1.23 and becomes "1.23w".
            result = divideFormatted(doubleNum, 10000) + "w";
        } else {
            // Below 10000, a trailing ".0" is stripped, so 500.0 gives "500" while 12.5 stays
            // "12.5".
            result = String.valueOf(doubleNum).replaceAll("\\.0$", "");
        }
        return result;
    }


    /**
     * 除法并且格式化，保留2位小数
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static String divideFormatted(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        // divide without a scale throws ArithmeticException for a zero divisor or for a
        // non-terminating quotient such as 1/3; dividing by 10000 always terminates.
        double sum = a1.divide(b1).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        return roundAndFormat(sum);
    }

    /**
     * 截取小数点后面的数字
     *
     * @param doubleNum
     * @return
     */
    public static String toWanSuffix(double doubleNum) {
        String str = "";
        if (doubleNum > 10000 && doubleNum < 1000000) {
            str = NumberUtils.divideFixed(doubleNum, 10000);
            // The last two characters are the truncated decimals: 25678 gives "2.56" and then
            // "56万", which pairs with "2." from wanIntegerPart.
            str = str.substring(str.length() - 2) + "万";
        } else if (doubleNum >= 1000000) {
            str = NumberUtils.divideFixed(doubleNum, 1000000);
            // 3500000 gives "3.50", so the suffix is "50百万".
            str = str.substring(str.length() - 2) + "百万";
        } else {
            str = formatTwoDecimals(doubleNum);
            // Below the thresholds, including exactly 10000, the suffix is the two formatted
            // decimals: 12.3 gives "30".
            str = str.substring(str.length() - 2);
        }
        return str;
    }

    /**
     * 除法并且格式化，保留2位小数
     *
     * @param firstDouble
     * @param sedDouble
     * @return
     */
    public static String divideFixed(double firstDouble, double sedDouble) {
        BigDecimal a1 = new BigDecimal(Double.toString(firstDouble));
        BigDecimal b1 = new BigDecimal(Double.toString(sedDouble));
        double sum = a1.divide(b1).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        // The value is already truncated to two places, so the formatter only pads zeros.
        return formatTwoDecimals(sum);
    }

    /**
     * 格式化传入的double，保留两位小数
     *
     * @param doubleNum 需要格式化的double
     * @return 保留两位小数的字符串
     */
    public static String formatTwoDecimals(Double doubleNum) {
        DecimalFormat df = new DecimalFormat("0.00");
        // DecimalFormat("0.00") rounds HALF_EVEN, so 0.125 becomes "0.12".
        return df.format(doubleNum);
    }
}
