/*
 * Computes MD5 digests of byte arrays, strings, and files as lowercase hex, and compares them with
 * expected values ignoring case. md5File and md5Bytes share one static MessageDigest created at
 * class load, and both use it under a lock on the class. md5Utf8 gets its own instance instead.
 * The verify methods recompute a hash and compare it with the expected hex string.
 */
package com.kotlin.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 计算工具。
 */
public class Md5Utils {

    /**
     * Set once by the static block below; every use takes the Md5Utils.class lock so that
     * update/digest pairs from different threads don't interleave.
     */
    private static MessageDigest md5Digest = null;

    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    private static String byteToHexPair(byte b) {
        // A negative byte is shifted into 0..255: -86 becomes 170, whose digits are 10 and 10,
        // giving "aa".
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            buffer.append(byteToHexPair(bytes[i]));
        }
        return buffer.toString();
    }

    /**
     * 将部分二进制数据(包括从offset开始的count长度的部分)以hex字符串形式表示
     *
     * @param value 二进制数据
     * @param offset 起始位置
     * @param count 截取部分的长度
     * @return 该二进制数据的hex字符串表示
     */
    public static String bytesToHexRange(byte[] value, int offset, int count) {
        StringBuilder ret = new StringBuilder();
        // Covers indices offset through offset+count-1, which the caller must keep inside the
        // array.
        for (int i = offset; i < offset + count; i++) {
            ret.append(byteToHex(value[i]));
        }
        return ret.toString();
    }

    /**
     * 求给定的文件的MD5哈希值
     *
     * @param f 待计算MD5的文件
     * @return 16进制MD5值，如果失败则返回空字符串
     */
    public static String md5File(File f) {
        FileChannel channel = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(f);
            channel = is.getChannel();
            // Maps the whole file read-only, using the length from f.length() at the time of the
            // call.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, f.length());
            // update and digest must run as one unit, because digest() returns the hash and also
            // resets the shared instance for the next caller.
            synchronized (Md5Utils.class) {
                md5Digest.update(byteBuffer);
                // Returning inside try still runs the finally block, which closes the stream and
                // the channel.
                return digestToHex(md5Digest.digest());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached after an IOException such as a missing file, so verifyFileMd5 then compares ""
        // with the expected value.
        return "";
    }

    public static String md5Bytes(byte[] value) {
        synchronized (Md5Utils.class) {
            md5Digest.update(value);
            return digestToHex(md5Digest.digest());
        }
    }

    /**
     * 求给定字符串(UTF-8编码)的MD5值，a-f小写
     *
     * @param str 待求值的字符串
     * @return 该字符串的16进制MD5值
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException 不支持MD5时抛出
     */
    public static String md5Utf8(String str)  throws UnsupportedEncodingException, NoSuchAlgorithmException{
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // Encodes as UTF-8 explicitly, unlike md5 and md5Short, which use the platform default
        // charset through getBytes().
        byte[] utf8 = str.getBytes(StandardCharsets.UTF_8);
        byte[] resultByte = md5.digest(utf8);
        return bytesToHex(resultByte);
    }

    public static String byteToHex(byte b) {
        // Masking before the shift keeps the high nibble in 0..15 regardless of sign: 0xAB gives
        // "a" plus "b".
        return HEX_DIGITS[(b & 0xf0) >> 4] + HEX_DIGITS[b & 0xf];
    }

    public static String digestToHex(byte[] digest) {
        return bytesToHexRange(digest, 0, digest.length);
    }

    /**
     * 校验文件的MD5，忽略大小写
     *
     * @param file     待判断的文件
     * @param verifyMd5 预期的MD5
     * @return 校验结果 true/false
     */
    public static boolean verifyFileMd5(File file, String verifyMd5) {
        String md5 = md5File(file);
        // The computed hex is lowercase, so equalsIgnoreCase also accepts an expected value
        // written in uppercase.
        return md5.equalsIgnoreCase(verifyMd5);
    }

    /**
     * 校验文件的MD5，忽略大小写
     *
     * @param filePath  待判断的文件的路径
     * @param verifyMd5 预期的MD5
     * @return 校验结果 true/false
     */
    public static boolean verifyFileMd5ByPath(String filePath, String verifyMd5) {
        return verifyFileMd5(new File(filePath), verifyMd5);
    }

    /**
     * 校验给定字符串的md5
     *
     * @param input     输入的字符串
     * @param verifyMd5 待判断的MD5
     * @return 校验结果 true/false
     */
    public static boolean verifyMd5(String input, String verifyMd5) {
        String md5 = md5(input);
        return md5.equalsIgnoreCase(verifyMd5);
    }

    /**
     * 校验给定字符串的md5
     *
     * @param input     输入的字符串
     * @param md5 待判断的MD5
     * @return 校验结果 true/false
     */
    public static boolean verifyMd5Chars(char[] input, String md5) {
        // The chars are hashed as a String through md5, with the default charset.
        String newMd5 = new String(input);
        return verifyMd5(newMd5, md5);
    }

    /**
     * 求给定的文件的MD5哈希值。
     *
     * @param path 待计算MD5的文件路径
     * @return 16进制MD5值
     */
    public static String md5FilePath(String path) {
        return md5File(new File(path));
    }

    /**
     * 求给定字符串的MD5
     *
     * @param s 待求值的字符串
     * @return 该字符串的16进制MD5值
     */
    public static String md5(String s) {
        return md5Bytes(s.getBytes());
    }


    public static String md5Short(String s) {
        // Keeps hex characters 8 to 23 of the 32-character digest, the middle 16 characters, which
        // cover bytes 4 to 11.
        return md5Bytes(s.getBytes()).substring(8, 24);
    }
}
