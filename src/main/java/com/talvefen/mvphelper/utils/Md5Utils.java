/*
 * Computes the MD5 digest of a string or a byte array and passes it to InputUtils.toHex for its
 * text form.
 */
package com.talvefen.mvphelper.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 得到字符串的MD5值
     * @param string 字符串内容
     * @return
     */
    public static String md5String(String string) {
        // getBytes uses the platform default charset, and a null string throws
        // NullPointerException.
        return toMd5Hex(string.getBytes());
    }

    public static String toMd5Hex(byte[] bytes) {
        return InputUtils.toHex(md5Digest(bytes));
    }

    public static byte[] md5Digest(byte[] bytes) {
        return digest(bytes, "MD5");
    }

    private static byte[] digest(byte[] bytes, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(bytes);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, an empty array is returned, and that array then reaches
            // toHex.
            return new byte[0];
        }
    }
}
