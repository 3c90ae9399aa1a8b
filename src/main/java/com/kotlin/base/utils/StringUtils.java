/*
 * Static string helpers for emptiness checks, joining, numeric parsing and formatting,
 * Chinese-character detection, the clipboard, and Java serialization to text. isEmpty is the
 * shared gate: it treats the literal texts "null" and "NULL" as empty. isEditTextEmpty,
 * escapeLikePattern, parseViewDouble, splitToList, isNumeric and isMobileNumber all inherit that
 * rule. serializeObject and deserializeObject form a pair whose string format only each other
 * read.
 */
package com.kotlin.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kotlin.base.common.BaseConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.Character.UnicodeBlock;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */

public class StringUtils {

    private static final String UTF8_CHARSET_NAME = "UTF-8";

    /**
     * ISO-8859-1 maps each of the 256 byte values to one char and back, so serialized bytes
     * survive the round trip through a String.
     */
    private static final String ISO_CHARSET_NAME = "ISO-8859-1";

    public static boolean isNullString(String str) {

        return str == null;
    }


    public static boolean isEditTextEmpty(EditText editText) {

        if (editText == null || editText.getText() == null) {

            return true;
        }

        return isEmpty(editText.getText().toString());
    }


    public static String joinArray(String joiner, String... words) {

        if (words == null) {

            return null;
        }

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < words.length; i++) {

            // A joiner is appended after every word and the last one is cut off: ("-", "a", "b")
            // builds "a-b-" and trims to "a-b". A null word appears as "null", and no words give
            // an empty string.
            result.append(words[i]).append(joiner);
        }

        if (result.length() > 0) {

            result.setLength(result.length() - String.valueOf(joiner).length());
        }

        return result.toString();
    }


    public static boolean isEmpty(String str) {

        // Only the exact texts "null" and "NULL" count; "Null" does not.
        if (str == null || str.equals("") || str.equals("null") || str.equals("NULL")) {

            return true;
        } else {

            return false;
        }
    }

    public static String joinList(String joiner, List<String> words) {

        if (words == null) {

            return null;
        }

        StringBuffer result = new StringBuffer();
        // Same joining rule as joinArray.
        for (int i = 0; i < words.size(); i++) {

            result.append(words.get(i)).append(joiner);
        }

        if (result.length() > 0) {

            result.setLength(result.length() - String.valueOf(joiner).length());
        }

        return result.toString();
    }


    /**
     * Prefixes /, %, _ and the two-character sequence [] with '/'; the LIKE clause must declare '/'
     * as its escape character. Empty input, including "null", is returned unchanged.
     */
    public static String escapeLikePattern(String pattern) {
        if (!isEmpty(pattern)) {
            // Slashes are doubled first, so the escape slashes added by the later replacements are
            // not doubled again: "a_b%" becomes "a/_b/%".
            return pattern.replace("/", "//").replace("%", "/%").replace("_", "/_").replace("[]", "/[]");
        }

        return pattern;
    }


    public static double parseViewDouble(TextView v, boolean isVisible) {

        if (v != null && v.getText() != null && !isEmpty(v.getText().toString())) {

            // With isVisible true, a view that is not VISIBLE counts as 0; text failing isNumeric
            // also gives 0.
            if (isVisible && v.getVisibility() != View.VISIBLE) {

                return 0.0d;
            }

            String str = v.getText().toString();
            if (isNumeric(str)) {

                return Double.valueOf(str);
            }
        }

        return 0.0d;
    }

    public static double parseDoubleSafe(String str) {

        if (str != null && isNumeric(str)) {

            return Double.valueOf(str);
        }

        return 0.0d;
    }


    /**
     * 按逗号拆分字符串
     */
    public static List<String> splitToList(String input) {

        if (isEmpty(input)) {

            return null;
        }

        // split drops trailing empty strings, so "a,b,," gives [a, b]. Arrays.asList returns a
        // fixed-size list, on which add and remove throw UnsupportedOperationException.
        List<String> list = Arrays.asList(input.split(","));

        return list;
    }

    /**
     * 是否是数值
     */
    public static boolean isNumeric(String str) {

        if (isEmpty(str)) {

            return false;
        }

        // The first pattern accepts exponent forms such as "1.5e10". Otherwise the second accepts
        // an optional sign followed by digits with at most one dot, e.g. "-3." or "1.2".
        Pattern pattern = Pattern.compile("[+-]?\\d+\\.?\\d*[Ee][+-]?\\d+");

        if (pattern.matcher(str).matches()) {

            return true;
        } else {

            // This pattern also accepts a leading dot with no integer part, such as ".5".
            return Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$").matcher(str).matches();
        }
    }

    /**
     * 验证手机号码是否合法
     */
    public static boolean isMobileNumber(String mobileNum) {

        if (isEmpty(mobileNum)) {

            return false;
        }

        // Only the length and the leading character are checked.
        return mobileNum.length() == 11 && mobileNum.startsWith("1");
    }

    public static String spacesOf(int number) {

        String str = "";
        // A count of zero or less gives an empty string.
        for (int i = 0; i < number; i++) {

            str += " ";
        }

        return str;
    }

    /**
     * 拷贝到剪贴板
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String str) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; "text" is only the clip's label.
        ClipData clip = ClipData.newPlainText("text", str);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Remove all commas in string.
     *
     * @param str The string with commas.
     * @return The string without commas.
     */
    public static String removeCommas(String str) {

        if (str == null || str.length() < 1) {

            return "";
        }

        return str.replaceAll(",", "");
    }

    /**
     * Java serialization produces bytes, each read as one ISO-8859-1 char and then URL-encoded as
     * UTF-8, so non-ASCII chars become %XX sequences. An object that is not Serializable makes
     * writeObject throw; the error is printed and the method returns null. Synchronized on the
     * class, so calls run one at a time.
     */
    public static synchronized String serializeObject(Object object) throws IOException {

        if (object == null) {

            return null;
        }

        String serStr = null;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {

            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);

            serStr = byteArrayOutputStream.toString(ISO_CHARSET_NAME);
            serStr = URLEncoder.encode(serStr, "UTF-8");
        } catch (IOException e) {

            e.printStackTrace();
        } finally {

            objectOutputStream.close();
        }

        return serStr;
    }

    public static Object deserializeObject(String serStr) throws IOException {

        if (serStr == null) {

            return null;
        }

        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        Object obj = null;
        try {

            // Reverses serializeObject step by step: URL-decode, map the chars back to bytes with
            // ISO-8859-1, then readObject. I/O and class-lookup failures print and return null.
            String redStr = URLDecoder.decode(serStr, "UTF-8");
            byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes(ISO_CHARSET_NAME));
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            obj = objectInputStream.readObject();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (ClassNotFoundException e) {

            e.printStackTrace();
        } finally {

            if (objectInputStream != null) {

                objectInputStream.close();
            }

            if (byteArrayInputStream != null) {

                byteArrayInputStream.close();
            }
        }

        return obj;
    }

    public static String formatNumber(String number, int decimalNum) {

        if (number == null || number.length() < 1) {

            return "";
        }

        NumberFormat nf;
        double temp = Double.parseDouble(number);
        // decimalNum 2 builds "###,###.##", so "1234567.891" formats as "1,234,567.89", and "1.50"
        // formats as "1.5" because # drops trailing zeros. Separators follow the default locale,
        // and a non-numeric string throws NumberFormatException.
        if (decimalNum == 0) {

            nf = new DecimalFormat("###,###");
        } else {

            StringBuffer format = new StringBuffer();
            format.append("###,###.");
            for (int i = 0; i < decimalNum; i++) {

                format.append("#");
            }

            nf = new DecimalFormat(format.toString());
        }

        return nf.format(temp);
    }

    public static boolean isChineseChar(char c) {

        UnicodeBlock ub = UnicodeBlock.of(c);
        // CJK punctuation, general punctuation and halfwidth/fullwidth forms also count, so a
        // fullwidth comma or an em dash returns true.
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /**
     * 判断是否包含中文
     */
    public static boolean containsChinese(String str) {

        // Returns at the first matching char; a null str throws NullPointerException.
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {

            if (isChineseChar(c[i])) {

                return true;
            }
        }

        return false;
    }

    public static boolean containsSpecialChar(String str) {
        String regEx = "[ _`~!@#$%^&*+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // find succeeds when any one char of the bracket class, which includes space and
        // underscore, or a newline, carriage return or tab, occurs anywhere in str.
        return m.find();
    }


    public static void printTime(String msg) {

        if (BaseConstant.DEBUG) {
            new StringBuilder().append("printTime:").append(msg);
            DateRangeFormatter formatter = DateRangeFormatter.INSTANCE;
            formatter.format(new Date(), formatter.getPattern());
        }
    }


}
