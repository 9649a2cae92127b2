/*
 * Encrypts and decrypts strings with AES in CBC mode. The key is derived from a key string via
 * SHA-256, and ciphertext travels as uppercase hex. Because both directions use the fixed IV, the
 * same key and text always give the same hex. String-to-byte conversions here use the platform
 * default charset.
 */
package com.ai.quotes.algorithm;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {
    public static final String HEX = "0123456789ABCDEF";
    // Both directions use this fixed 16-byte IV.
    private static final byte[] IV = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8 };

    /**
     * Output has two hex characters per ciphertext byte. For example, a 5-byte text pads to one
     * 16-byte block and returns 32 characters.
     */
    public static String encrypt(String key, String clear) throws Exception {

        byte[] rawKey = getRawKey(key.getBytes());
        byte[] result = encrypt(rawKey, clear.getBytes());
        return toHex(result);
    }

    /**
     * Expects hex produced by encrypt with the same key string. A different key usually fails in
     * doFinal with a padding error.
     */
    public static String decrypt(String key, String encrypted) throws Exception {

        byte[] rawKey = getRawKey(key.getBytes());
        byte[] enc = toByte(encrypted);
        byte[] result = decrypt(rawKey, enc);
        return new String(result);
    }

    // The key is derived from the seed alone, so the same seed gives the same key.
    public static byte[] getRawKey(byte[] seed) throws Exception {
        byte[] rawKey;
        try {
            // 128-bit AES, so the key is the first 16 bytes of the seed's SHA-256 digest.
            rawKey = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(seed), 16);
            return rawKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if SHA-256 is unavailable; the SecretKeySpec constructor in the callers
        // then rejects the null key.
        return null;
    }
    public static byte[] encrypt(byte[] rawKey, byte[] clear) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(IV));
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    public static byte[] decrypt(byte[] rawKey,byte[] encrypted) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The ciphertext length must be a multiple of 16.
        IvParameterSpec ivSpec = new IvParameterSpec(IV);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec,ivSpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    public static String toHex(byte[] buf) {
        // A null buffer gives an empty string instead of an exception.
        if (buf == null){
            return "";
        }

        StringBuffer result = new StringBuffer(2*buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    /**
     * Encodes the string's bytes, not ciphertext, as hex.
     */
    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    public static byte[] toByte(String hexString) {
        // An odd-length input ignores its last character: "ABC" yields the single byte 0xAB. A
        // non-hex pair throws NumberFormatException.
        int len = hexString.length()/2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++){
            // "FF" parses to 255, and byteValue wraps it to -1.
            result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
        }

        return result;
    }

    public static void appendHex(StringBuffer sb, byte b) {
        // The masks undo sign extension. For b = -1, b>>4 is -1, and &0x0f turns it into 15,
        // giving "FF".
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
    }
}
