/*
 * Encrypts and decrypts strings with AES in CBC mode and Base64-encodes the ciphertext. The string
 * forms turn the secret into 16 bytes via getKeyBytes and use those same bytes as both key and IV.
 * Text is converted with UTF-8 explicitly, so results do not depend on the platform charset.
 * decrypt reverses encrypt step by step and needs the same secret.
 */
package com.ai.quotes.algorithm;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JavaEncryption {

    // Code to encrypt
    public static String encrypt(String strToEncrypt, String secret)
            throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] input = strToEncrypt.getBytes("UTF-8");
        byte[] keyBytes = getKeyBytes(secret);
        // The same 16 bytes serve as AES key and CBC IV.
        byte[] encrypted = encrypt(input, keyBytes, keyBytes);

        // DEFAULT flags wrap the output with line breaks, which the matching decode accepts.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * raw must be a valid AES key length (16, 24 or 32 bytes), and iv must be 16 bytes for CBC, or
     * init throws.
     */
    public static byte[] encrypt(byte[] strToEncrypt, byte[] raw, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(strToEncrypt);

        return encrypted;
    }

    // Code to decrypt
    public static String decrypt(String strToDecrypt, String secret)
            throws GeneralSecurityException, IOException {
        // Malformed Base64 throws IllegalArgumentException before any decryption.
        byte[] input = Base64.decode(strToDecrypt, Base64.DEFAULT);
        byte[] keyBytes = getKeyBytes(secret);
        byte[] decrypted = decrypt(input, keyBytes, keyBytes);

        // Decoded as UTF-8 to mirror the encoding step in encrypt.
        return new String(decrypted, "UTF-8");
    }

    public static byte[] decrypt(byte[] strToDecrypt, byte[] raw, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(strToDecrypt);

        return decrypted;
    }

    // Pads or truncates the secret's UTF-8 bytes to a 16-byte key.
    private static byte[] getKeyBytes(String secret) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] secret_array = secret.getBytes("UTF-8");
        // Unused positions stay zero. "abc" gives 3 secret bytes followed by 13 zeros, while a
        // 20-byte secret keeps its first 16, which can split a multi-byte character.
        System.arraycopy(secret_array, 0, keyBytes, 0, Math.min(secret_array.length, keyBytes.length));

        return keyBytes;
    }

}
