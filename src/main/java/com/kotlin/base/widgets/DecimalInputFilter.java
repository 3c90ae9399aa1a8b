/*
 * Limits what an EditText accepts as a decimal number, returning from filter() either null (accept
 * as typed), a replacement string, or an empty string (reject). Each keystroke goes through a
 * fixed series of checks. Empty input passes through, and a leading dot is turned into "0.". A
 * second dot is refused. The resulting value is checked against maxValue, and then the digits
 * typed after the dot are cut to decimalDigits.
 */
package com.kotlin.base.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import com.kotlin.base.utils.StringUtils;

/**
 * @Description: 输入框小数位数限制过滤器。使用参考下面例子（限制小数点后4位输入）：<br>
 *          editText.setFilters(new InputFilter[]{ new DecimalInputFilter(4) });
 */
public class DecimalInputFilter implements InputFilter {
    /**
     * The default upper bound is used when the one-argument constructor is called.
     */
    public int maxValue = 1000000;
    public int decimalDigits = 0;

    /**
     * @param decimalDigits 限制最多小数位数。输入小数点后面的数字，超过这个限制则不能输入
     */
    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    /**
     * @param decimalDigits 限制最多小数位数。输入小数点后面的数字，超过这个限制则不能输入
     * @param maxValue 限制最大值
     */
    public DecimalInputFilter(int decimalDigits, int maxValue) {
        this.decimalDigits = decimalDigits;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would look after the insertion, so later checks can parse the
        // prospective number. Note that the replaced range is not removed first.
        String destText = new StringBuffer(dest).insert(dstart, source).toString();

        // Empty source is a deletion, so it is accepted unchanged.
        if ("".equals(source.toString())) {
            return null;
        }
        //限制输入的第一个字符是小数点，自动转换为"0."
        if (".".equals(source.toString()) && dest.toString().length() == 0){
            return "0.";
        }
        // Rejects a dot when the text outside the replaced range already contains one.
        if (".".equals(source.toString())
                && (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length())).contains(".")) {
            return "";
        }
        if (!StringUtils.isNumeric(source.toString()) || ".".equals(source.toString())) {
            return null;
        }
        // If the value would exceed maxValue, returns the replaced span, which leaves dest
        // unchanged. With maxValue 1000000, typing "9" after "999999" gives 9999999, so "" is
        // returned and the key is rejected.
        if ( !source.toString().equals("")
                && source.toString() != null
                && !source.toString().equals(".")
                && (Double.parseDouble(destText) > maxValue || (Double.parseDouble(destText) == maxValue && source.toString().equals(".")))) {
            return dest.subSequence(dstart, dend);
        }
        // When the cursor is after an existing dot, any excess fraction digits are trimmed from
        // the source. For example, with decimalDigits 2, typing "5" after "3.14" gives 2 + 1 − 2 =
        // 1 excess, so source.subSequence(0, 0) is returned and the digit is dropped.
        String[] s = dest.toString().split("\\.");
        if (s.length > 1 && dstart > dest.toString().indexOf(".")){
            if ((s[1].length() + 1 - decimalDigits) > 0)
                return source.subSequence(start, end - (s[1].length() + 1 - decimalDigits));
        }
        return null;
    }
}
