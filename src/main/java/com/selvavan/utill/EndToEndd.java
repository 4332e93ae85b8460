package com.selvavan.utill;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request encryption: AES/CBC/PKCS5Padding with the key's and iv's UTF-8 bytes, Base64 text.
 * Both return null when the input can't be processed.
 */
public class EndToEndd {

    public static String encrypt(String key, String iv, String value) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    // The key is the iv too. Preff's "0" (nothing stored, as for a guest) decrypts to nothing.
    public static String decrypt(String key, String encrypted) {
        try {
            if (encrypted.equals("0")) return "";
            return new String(cipher(Cipher.DECRYPT_MODE, key, key).doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
