/*
 * Turns whole numbers from 1 to 99 into Chinese numerals and does decimal arithmetic on numeric
 * strings through BigDecimal. The arithmetic cuts each result toward zero at the requested scale.
 * The result is then formatted so it shows at most three fraction digits and no trailing zeros.
 * Empty inputs count as zero, text that is not a number throws NumberFormatException, and a null
 * scale throws when it is unboxed.
 */
package com.nordator.kaier.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MathUtils {
    //输入阿拉伯数字，输出中文数字
    public static String convert(int count) {
        String num = "";
        // Out-of-range input gets the error text, and no later branch overwrites it; 0 falls
        // through every branch and returns "".
        if (count < 0 || count > 99) {
            num = "不合法的数字";
        }
        if (count >= 1 && count <= 10) {
            num = cast(count);
        } else if (count >= 11 && count <= 19) {
            //11-19 固定语法：首位为十，接下来为个位数字
            int ones = count % 10;
            // Here cast() gets only 1 to 9, so 15 becomes "十五".
            num = "十" + cast(ones);
        } else if (count >= 20 && count <= 99) {
            int tens = (count / 10) % 10;
            int ones = count % 10;
            // cast(0) returns "", so 20 becomes "二十" and 37 becomes "三十七".
            num = cast(tens) + "十" + cast(ones);
        }
        return num;
    }

    /**
     * RoundingMode.DOWN truncates toward zero, so "3.14159" at scale 2 gives "3.14" and "-1.259"
     * gives "-1.25". A scale above 3 still shows at most three fraction digits, because
     * DecimalFormat rounds further by its own default.
     */
    public static String convertData(String data, Integer code) {
        if (TextUtils.isEmpty(data))
            data = "0";
        BigDecimal big = new BigDecimal(data);
        return new DecimalFormat("#######################.###").format(big.setScale(code, RoundingMode.DOWN));
    }

    public static String convertData(double data, Integer code) {
        // The double goes through its string form rather than the BigDecimal(double) constructor,
        // so 0.1 stays 0.1 and does not gain binary fraction digits.
        String value = String.valueOf(data);
        if (data == 0 || TextUtils.isEmpty(value))
            value = "0";
        BigDecimal big = new BigDecimal(value);
        return new DecimalFormat("#######################.###").format(big.setScale(code, RoundingMode.DOWN));
    }

    public static String multiply(String data1, String data2, Integer code) {
        if (TextUtils.isEmpty(data1))
            data1 = "0";
        if (TextUtils.isEmpty(data2))
            data2 = "0";
        BigDecimal big1 = new BigDecimal(data1.trim());
        BigDecimal big2 = new BigDecimal(data2.trim());
        // The exact product is truncated to the scale; "2.5" times "1.5" at scale 1 is 3.75 cut to
        // "3.7".
        return new DecimalFormat("#######################.###").format(big1.multiply(big2).setScale(code, RoundingMode.DOWN));
    }

    public static String add(String data1, String data2, Integer code) {
        if (TextUtils.isEmpty(data1))
            data1 = "0";
        if (TextUtils.isEmpty(data2))
            data2 = "0";
        BigDecimal big1 = new BigDecimal(data1.trim());
        BigDecimal big2 = new BigDecimal(data2.trim());
        return new DecimalFormat("#######################.###").format(big1.add(big2).setScale(code, RoundingMode.DOWN));
    }

    public static String subtract(String data1, String data2, Integer code) {
        if (TextUtils.isEmpty(data1))
            data1 = "0";
        if (TextUtils.isEmpty(data2))
            data2 = "0";
        BigDecimal big1 = new BigDecimal(data1.trim());
        BigDecimal big2 = new BigDecimal(data2.trim());
        return new DecimalFormat("#######################.###").format(big1.subtract(big2).setScale(code, RoundingMode.DOWN));
    }

    public static String divide(String data1, String data2, Integer code) {
        if (TextUtils.isEmpty(data1))
            data1 = "0";
        if (TextUtils.isEmpty(data2))
            data2 = "0";
        BigDecimal big1 = new BigDecimal(data1.trim());
        BigDecimal big2 = new BigDecimal(data2.trim());
        // divide at the target scale so non-terminating quotients do not throw
        return new DecimalFormat("#######################.###").format(big1.divide(big2, code, RoundingMode.DOWN));
    }

    /**
     * Only 1 to 10 have a numeral; every other value returns "", which convert() relies on for
     * multiples of ten.
     */
    public static String cast(int digit) {
        String num = "";
        switch (digit) {
            case 1:
                num = "一";
                break;
            case 2:
                num = "二";
                break;
            case 3:
                num = "三";
                break;
            case 4:
                num = "四";
                break;
            case 5:
                num = "五";
                break;
            case 6:
                num = "六";
                break;
            case 7:
                num = "七";
                break;
            case 8:
                num = "八";
                break;
            case 9:
                num = "九";
                break;
            case 10:
                num = "十";
                break;
            default:
                break;
        }
        return num;
    }
}
