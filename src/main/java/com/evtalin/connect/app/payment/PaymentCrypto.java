/*
 * Static helpers that build a URL-style form string and RSA-encrypt it with a Base64 X.509 public
 * key, returning the ciphertext as Base64.
 */
package com.evtalin.connect.app.payment;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PaymentCrypto {

    /**
     * Example: ("amount", "100") returns "amount=100&". A null value returns "", so that field is
     * left out entirely.
     */
    public static String buildFormParam(String key, String value) {
        if (value != null) {
            return key.concat("=").concat(value).concat("&");
        } else {
            return "";
        }
    }

    /**
     * Decodes the key from Base64, encrypts the UTF-8 bytes with RSA/ECB/PKCS1Padding and returns
     * null on any exception, including a bad key or an over-long message.
     */
    public static String encryptWithRsa(String message, String key) {
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = factory.generatePublic(spec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedData = cipher.doFinal(message.getBytes("UTF-8"));
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
