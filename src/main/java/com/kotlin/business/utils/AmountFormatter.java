/*
 * Formats amount strings as plain (non-exponent) text with a fixed number of decimal places, using
 * NumberUtils.calculator. The scale comes from AppCache or from the caller, and each of the three
 * methods returns "0" for non-numeric input.
 */
package com.kotlin.business.utils;

import com.kotlin.base.common.AppCache;
import com.kotlin.base.utils.NumberUtils;
import com.kotlin.base.utils.StringUtils;

public class AmountFormatter {

    @Deprecated
    public static String formatAmountDefaultScale(String amount) {
        // Bad input yields the bare "0", not a value padded to the scale.
        if (!StringUtils.isNumeric(amount)){
            return "0";
        }
        return NumberUtils.calculator.toPlainString(NumberUtils.calculator.setScale(amount,AppCache.instance.getDefaultScale()));
    }

    public static String formatAmount(String amount) {
        if (!StringUtils.isNumeric(amount)){
            return "0";
        }
        return NumberUtils.calculator.toPlainString(NumberUtils.calculator.setScale(amount,AppCache.instance.getScale()));
    }

    /**
     * 按指定精度格式化金额，非数字返回0
     */
    @Deprecated
    public static String formatAmountWithScale(String amount,int scale) {
        if (!StringUtils.isNumeric(amount)){
            return "0";
        }
        return NumberUtils.calculator.toPlainString(NumberUtils.calculator.setScale(amount,scale));
    }
}
