/*
 * Turns a money string into a Chinese reading for playback. toChineseMoney puts B in front, adding
 * 负 for a leading minus. It reads the integer part through convertInteger, reads any fractional
 * digits one by one after 点, and appends 元. Any parse or index failure returns just the prefix.
 */
package com.kotlin.business.ability.play;

import java.math.BigDecimal;

/**
 * 金额转中文读法工具类
 */
public class NumberToMoneyUtils {

    public static final String TAG = "NumberToMoneyUtils";

    // 中文数字
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    // 中文单位
    private static final String[] UNITS = {"", "", "", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "兆", "十", "百", "千"};

    /**
     * 将整数转换为中文读法
     *
     * @param number BigDecimal类型的数值
     * @return 中文读法（如：一百二十三）
     */
    private static String convertInteger(BigDecimal number) {
        StringBuilder result = new StringBuilder();
        if (number.signum() == 0) {
            return DIGITS[0];
        }
        // 保留2位小数（四舍五入）
        long number2 = number.movePointRight(2)
                .setScale(0, BigDecimal.ROUND_HALF_UP)
                .abs()
                .longValue();
        long scale = number2 % 100;
        int numUnit = 0;
        int numIndex = 0;
        boolean getZero = false;
        if (scale <= 0) {
            numIndex = 2;
            number2 = number2 / 100;
            getZero = true;
        }
        if ((scale > 0) && (scale % 10 <= 0)) {
            numIndex = 1;
            number2 = number2 / 10;
            getZero = true;
        }
        int zeroSize = 0;
        while (true) {
            if (number2 <= 0) {
                break;
            }
            // 每次获取到最后一个数
            numUnit = (int) (number2 % 10);
            if (numUnit > 0) {
                // A nonzero digit in the 千万 or 千亿 place after three or more zeros gets the group
                // marker that the zero branch skipped. For example, 10000000 reads 一千万.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    result.insert(0, UNITS[6]);
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    result.insert(0, UNITS[10]);
                }
                result.insert(0, UNITS[numIndex]);
                result.insert(0, DIGITS[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                // Only the first zero of a run is written, so 1005 reads 一千零五.
                if (!getZero) {
                    result.insert(0, DIGITS[numUnit]);
                }
                if (numIndex == 2) {
                    if (number2 > 0) {
                        result.insert(0, UNITS[numIndex]);
                    }
                } else if (((numIndex - 2) % 4 == 0) && (number2 % 1000 > 0)) {
                    result.insert(0, UNITS[numIndex]);
                }
                getZero = true;
            }
            // 让number每次都去掉最后一个数
            number2 = number2 / 10;
            ++numIndex;
        }
        return result.toString();
    }

    /**
     * 金额转中文读法，前面加上前缀 B
     *
     * @param money 金额
     * @return 中文金额（如：B一百二十三点四五元）
     */
    public static String toChineseMoney(String money) {
        String head = "B";
        try {
            if (money.startsWith("-")) {
                money = money.substring(1);
                head = head + "负";
            }

            // split drops trailing empty strings, so "12." has one part and is parsed whole.
            // "123.45" gives B一百二十三点四五元.
            if (money.contains(".") && money.split("\\.").length > 1) {
                String[] words = money.split("\\.");
                // The fraction is read digit by digit and is not rounded.
                return head + convertInteger(new BigDecimal(words[0])) + "点" + digitsToChinese(words[1]) + "元";
            }

            return head + convertInteger(new BigDecimal(money)) + "元";
        } catch (Throwable error) {
            return head;
        }
    }

    /**
     * 将数字字符转换为中文（逐个数字转换）
     *
     * @param numbers 数字字符串
     * @return 中文数字
     */
    private static String digitsToChinese(String numbers) {
        int len = numbers.length();
        String result = "";
        for (int i = 0; i < len; ++i) {
            // Subtracting 48, the code of '0', maps each digit character to its DIGITS index. Any
            // other character falls out of range, and toChineseMoney's catch then returns the
            // prefix.
            int digit = numbers.charAt(i) - 48;
            result += DIGITS[digit];
        }
        return result;
    }
}
