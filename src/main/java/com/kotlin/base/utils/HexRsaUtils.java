/*
 * Wraps RsaCipher to encrypt with a PEM-style public key and to decrypt. It also offers three ways
 * to render bytes as lowercase hex, all giving the same output. Encryption and decryption failures
 * are printed and returned as null rather than thrown. encryptToBase64 runs encryptWithPublicKey
 * and Base64-encodes the default-charset bytes of its string result through Base64Util.
 */
package com.kotlin.base.utils;

/**
 * Rsa加解密工具，包含了16进制byte字符转换的功能
 */
public class HexRsaUtils {

    /**
     * 用公钥进行Rsa加密，再将结果转换为Base64字符串
     *
     * @param input 待加密的字符串
     * @param encrptedPublicKey 公钥
     * @return Base64编码的加密结果，失败时返回null
     */
    public static String encryptToBase64(String input, String encrptedPublicKey) {
        String encryptWithPublicKey = encryptWithPublicKey(input, encrptedPublicKey);
        // Converts with the default charset before Base64. If encryption failed,
        // encryptWithPublicKey has already printed the cause and returned null, so null is returned here.
        if (encryptWithPublicKey == null) {
            return null;
        }
        return Base64Util.encode(encryptWithPublicKey.getBytes());
    }

    /**
     * Lowercase digits shared by the two char-array hex encoders.
     */
    private static final char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String bytesToHexChars(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // Adding 256 maps a negative signed byte into 0..255: -1 becomes 255, which gives
            // "ff".
            int v = b;
            if (v < 0) {
                v += 256;
            }
            hex[index++] = HEX_CHARS[v / 16];
            hex[index++] = HEX_CHARS[v % 16];
        }
        return new String(hex);
    }

    /**
     * 将二进制数据转换为a-f表示的字符串
     */
    public static String bytesToHex(final byte[] data)
    {
        final char[] chars = new char[data.length * 2];
        int index = 0;
        for (final byte b : data) {
            // The byte is sign-extended to int before >>>, and & 0xF keeps only the high nibble,
            // so -1 still gives 'f' and 'f'.
            chars[index++] = HEX_CHARS[b >>> 4 & 0xF];
            chars[index++] = HEX_CHARS[b & 0xF];
        }
        return new String(chars);
    }

    /**
     * 将二进制数据转换为a-f表示的字符串，用String的format方法实现
     */
    public static  String bytesToHexFormatted(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte aByte : data) {
            // & 0xFF removes the sign extension so that %02x always prints two digits: -16 becomes
            // 240, which is "f0".
            int n = aByte & 0xFF;
            builder.append(String.format("%02x", n));
        }
        return builder.toString();
    }

    /**
     * 将str用extraKey 解码
     *
     * @param extraKey 密钥
     * @param str 待解密的字符串
     * @return 解密结果，失败时返回null
     */
    public static String decryptWithKey(String extraKey, String str) {
        try {
            // RsaCipher.decrypt takes the text first and the key second, the reverse of this
            // method's parameter order.
            return RsaCipher.decrypt(str, extraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptWithPublicKey(String source, String publicKey) {
        String result = null;
        try {
            publicKey = new String(publicKey);
            // The header and footer are removed only when they are joined to the body by exactly
            // "\n"; other line endings, and newlines inside the body, reach RsaCipher unchanged.
            publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----\n", "");
            publicKey =  publicKey.replace("\n-----END PUBLIC KEY-----", "");
            result = RsaCipher.encrypt(publicKey, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
