/*
 * Each call builds a fresh Cipher and key from the Base64 text, so calls share no state. decrypt
 * parses the hex itself, two characters per byte, and reads the plaintext as UTF-8, the same
 * encoding encrypt uses.
 */
package com.kotlin.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) with Base64 keys: encrypt gives the cipher text as hex, decrypt takes it
 * back with the private key (PKCS#8).
 */
public class RsaCipher {

    public static String encrypt(String publicKey, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64Util.decode(publicKey.trim()))));
        // With PKCS#1 padding the UTF-8 data may be at most the key size in bytes minus 11, for
        // example 117 bytes for a 1024-bit key; longer data makes doFinal throw.
        return HexRsaUtils.bytesToHex(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64Util.decode(privateKey.trim()))));
        // An odd-length hex text loses its last character; for example "a1f" gives one byte.
        byte[] bytes = new byte[data.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt gives 0 to 255 and the cast keeps the low 8 bits, so "ff" becomes byte -1;
            // a non-hex pair throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }
}
