package com.kotlin.base.utils;

/**
 * Base64 with '=' padding. decode returns null for any malformed input instead of throwing.
 */
public class Base64Util {
    /**
     * Byte array which is used for mapping Character to Base64 decoding format. Invalid characters are
     * mapped to -1.
     */
    private static final byte[] decodeTable = new byte[128];

    /** Pad character for Base64 string. */
    private static final char PAD_CHAR = '=';

    /** Size of the decoding table. */
    private static final int BASE_LENGTH = 128;

    /** Size of the encoding table. */
    private static final int LOOKUP_LENGTH = 64;

    /** Number of bits in a group of three bytes. */
    private static final int TWENTY_FOUR_BIT_GROUP = 24;

    /** Number of information bits per byte. */
    private static final int ORIG_BIT = 8;

    /** Number of bits in two bytes. */
    private static final int SIXTEEN_BIT = 16;

    /** Number of characters in one encoded group. */
    private static final int FOUR_BYTE = 4;

    /** Mask of the sign bit of a byte. */
    private static final int SIGN = -128;

    /** Character array which is used for mapping Base64 encoding format to Character. */
    private static final char encodeTable[] = new char[64];

    private static final boolean CLASS_DEBUG = false;

    static {
        int i, j;
        // Every char outside the alphabet maps to -1, including '='. So a pad anywhere but the
        // last two positions is rejected.
        for (i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }

        // 'A'-'Z' map to 0-25, 'a'-'z' to 26-51, and '0'-'9' to 52-61.
        for (i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }

        for (i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }

        for (i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // encodeTable is the inverse of decodeTable.
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Decodes a String containing characters in the Base64 alphabet.
     *
     * @param in a String containing Base64 character data
     * @return an array containing binary data
     */
    public static byte[] decode(String in) {

        if (in == null) {
            return null;
        }

        // toCharArray copies, so compacting whitespace leaves the input string untouched.
        char[] pArray = in.toCharArray();

        int iLen = removeWhitespace(pArray);
        // Only non-whitespace chars count, so "TWE=\n" has length 4.
        if (iLen % 4 != 0) {
            return null; // should be divisible by four
        }

        int iCycle = iLen / 4;

        // Empty or whitespace-only input decodes to an empty array.
        if (iCycle == 0) {
            return new byte[0];
        }

        // Sized for full groups. Padded endings are copied into a shorter array.
        byte[] dArray = new byte[iCycle * 3];
        int dArrayLen = 0;
        int iOff = 0;
        int left, middle, right, digit;
        char c0, c1, c2, c3;

        // Every group but the last must be free of padding. The last group is handled after the
        // loop.
        for (int i = 0; i < iCycle - 1; i++) {
            c0 = pArray[iOff++];
            if (!isValidBase64Char(c0)) {
                return null;
            }
            c1 = pArray[iOff++];
            if (!isValidBase64Char(c1)) {
                return null;
            }
            c2 = pArray[iOff++];
            if (!isValidBase64Char(c2)) {
                return null;
            }
            c3 = pArray[iOff++];
            if (!isValidBase64Char(c3)) {
                return null;
            }
            // For "TWFu", T=19, W=22, F=5 and u=46. They give 19<<2|22>>4 = 77, then
            // (22&0x0f)<<4|5>>2 = 97, then 5<<6|46 = 366, which the byte cast cuts to 110.
            left = decodeTable[c0];
            middle = decodeTable[c1];
            left = (left << 2) | (middle >> 4);
            dArray[dArrayLen++] = (byte) left;

            right = decodeTable[c2];
            left = (middle & 0x0f);
            left = (left << 4) | (right >> 2 & 0x0f);
            dArray[dArrayLen++] = (byte) left;

            digit = decodeTable[c3];
            left = right;
            left = (left << 6) | digit;
            dArray[dArrayLen++] = (byte) left;
        }

        // process last 4 characters...
        // check c0 c1 first
        c0 = pArray[iOff++];
        if (!isValidBase64Char(c0)) {
            return null;
        }
        c1 = pArray[iOff++];
        if (!isValidBase64Char(c1)) {
            return null;
        }

        c2 = pArray[iOff];
        c3 = pArray[iOff + 1];
        if (!isValidBase64Char(c2) || !isValidBase64Char(c3)) {
            if (isPadChar(c2) && isPadChar(c3)) {
                // both of them are pad char "="
                middle = decodeTable[c1];
                // With "==" only the top two bits of c1 carry data. Nonzero low four bits mean a
                // non-canonical encoding, which is rejected.
                if ((middle & 0x0f) != 0) {
                    return null;
                }
                left = decodeTable[c0];
                dArray[dArrayLen++] = (byte) ((left << 2) | (middle >> 4));
                // One decoded byte in the last group, so 4 groups give 3*3+1 = 10 bytes.
                byte[] retuArray = new byte[(iCycle - 1) * 3 + 1];
                System.arraycopy(dArray, 0, retuArray, 0, (iCycle - 1) * 3);
                System.arraycopy(dArray, (iCycle - 1) * 3, retuArray, (iCycle - 1) * 3,
                        retuArray.length - (iCycle - 1) * 3);

                return retuArray;
            } else if (isValidBase64Char(c2) && isPadChar(c3)) {
                right = decodeTable[c2];
                // With one "=", the low two bits of c2 must be zero.
                if ((right & 0x03) != 0) {
                    return null;
                }
                left = decodeTable[c0];
                middle = decodeTable[c1];
                dArray[dArrayLen++] = (byte) ((left << 2) | (middle >> 4));
                dArray[dArrayLen++] = (byte) ((middle & 0x0f) << 4 | (right >> 2 & 0x0f));

                byte[] retuArray = new byte[(iCycle - 1) * 3 + 2];
                System.arraycopy(dArray, 0, retuArray, 0, (iCycle - 1) * 3);
                System.arraycopy(dArray, (iCycle - 1) * 3, retuArray, (iCycle - 1) * 3,
                        retuArray.length - (iCycle - 1) * 3);

                return retuArray;
            } // other situations are invalid
        } else {
            // no padding in the last group
            byte d0, d1, d2, d3;

            d0 = decodeTable[c0];
            d1 = decodeTable[c1];
            d2 = decodeTable[c2];
            d3 = decodeTable[c3];

            dArray[dArrayLen++] = (byte) ((d0 << 2) | (d1 >> 4));
            dArray[dArrayLen++] = (byte) ((d1 & 0x0f) << 4 | (d2 >> 2 & 0x0f));
            dArray[dArrayLen++] = (byte) (d3 | (d2 << 6));

            return dArray;
        }

        // Any other ending is rejected, such as "=" followed by a data char.
        return null;
    }

    /**
     * Encodes a byte array into its corresponding Base64 representation.
     *
     * @param pArray a byte array containing binary data
     * @return the corresponding string with Base64 encoding
     */
    public static String encode(byte pArray[]) {
        if (pArray == null) {
            return null;
        }

        final int iLen = pArray.length * 8; // get the bit number
        if (iLen == 0) {
            return "";
        }

        // bit is always 0, 8 or 16, because the length is whole bytes.
        final int bit = iLen % 24; // number of extra bit
        final int iCycle = iLen / 24; // number of 3 byte iterations
        // A partial group still takes four chars. For example, 4 bytes give one full group plus
        // one padded group, 8 chars.
        final int iDataLen = (bit != 0) ? iCycle + 1 : iCycle;
        final char dArray[] = new char[iDataLen * 4];

        int i = 0, iOff = 0;
        int shifted;
        byte left, middle, right, digit, temp;
        char c0, c1, c2, c3;

        // The resulting digit is calculated using the following basic
        // principles:
        // - Concatenate the given three byte to four byte.
        // - Add the same length of zeros to the bits so that they can be
        // separated
        // into 4 Character with every six bit length.
        // - use the six bits per Character in the table to get the encoded
        // digit.
        while (i < iCycle) { // complete 3 byte groups, no PAD
            left = pArray[iOff++];
            middle = pArray[iOff++];
            right = pArray[iOff++];
            digit = (byte) (middle & 0x0f);
            temp = (byte) (left & 0x03);

            // the shift copies the sign bit, so those high bits are cleared again
            shifted = left >> 2;
            // For left = (byte) 0xFF, left >> 2 is -1. The XOR clears bits 6 and 7 and the byte
            // cast drops the rest, giving 63.
            if ((left & (byte) (1 << 7)) != 0) {
                shifted ^= 0xc0; // the highest 2 bits
            }
            c0 = encodeTable[(byte) shifted];

            shifted = middle >> 4;
            if ((middle & (1 << 7)) != 0) {
                shifted ^= 0xf0; // the highest 4 bits
            }
            c1 = encodeTable[(temp << 4) | (byte) shifted];

            shifted = right >> 6;
            if ((right & (1 << 7)) != 0) {
                shifted ^= 0xfc; // the highest 6 bits
            }
            c2 = encodeTable[(digit << 2) | (byte) shifted];

            // The mask alone yields 0-63, so no sign fix is needed.
            c3 = encodeTable[right & 0x3f];
            dArray[i * 4 + 0] = c0;
            dArray[i * 4 + 1] = c1;
            dArray[i * 4 + 2] = c2;
            dArray[i * 4 + 3] = c3;

            i++;
        }

        // A special code for PAD fill
        switch (bit) {
            case 8: // 1 byte left
                left = pArray[iOff];
                temp = (byte) (left & 0x03);
                // the shift copies the sign bit, so those high bits are cleared again
                shifted = left >> 2;
                if ((left & (byte) (1 << 7)) != 0) {
                    shifted ^= 0xc0; // the highest 2 bits
                }
                c0 = encodeTable[(byte) shifted];

                // The two leftover bits become the top of a six-bit index, and its low four bits
                // are zero.
                c1 = encodeTable[temp << 4];

                dArray[i * 4 + 0] = c0;
                dArray[i * 4 + 1] = c1;
                dArray[i * 4 + 2] = PAD_CHAR;
                dArray[i * 4 + 3] = PAD_CHAR;
                break;
            case 16: // 2 bytes left
                left = pArray[iOff++];
                middle = pArray[iOff];
                digit = (byte) (middle & 0x0f);
                temp = (byte) (left & 0x03);
                // the shift copies the sign bit, so those high bits are cleared again
                shifted = left >> 2;
                if ((left & (1 << 7)) != 0) {
                    shifted ^= 0xc0; // the highest 2 bits
                }
                c0 = encodeTable[(byte) shifted];

                shifted = middle >> 4;
                if ((middle & (1 << 7)) != 0) {
                    shifted ^= 0xf0; // the highest 4 bits
                }
                c1 = encodeTable[(temp << 4) | (byte) shifted];

                // The four leftover bits of middle fill the top of the index, and its low two bits
                // are zero.
                c2 = encodeTable[digit << 2];

                dArray[i * 4 + 0] = c0;
                dArray[i * 4 + 1] = c1;
                dArray[i * 4 + 2] = c2;
                dArray[i * 4 + 3] = PAD_CHAR;
                break;
            default:
                break;
        }
        return new String(dArray);
    }

    /**
     * Remove WhiteSpace from Array.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // count characters that's not whitespace
        int newSize = 0;
        int len = data.length;
        // Compacts in place and returns the new length. Chars past it are stale, and only space,
        // CR, LF and tab are skipped.
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    /**
     * whether is valid Base64 char
     */
    private static boolean isValidBase64Char(char c) {
        // Keeps non-ASCII chars from indexing past the 128-entry table.
        if (c >= 128) {
            return false;
        }

        return decodeTable[c] != -1;
    }

    /**
     * Check whether the character is PAD.
     */
    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    /**
     * Determines if the given character is whitespace.
     */
    private static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }
}
