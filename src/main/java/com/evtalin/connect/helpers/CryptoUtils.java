package com.evtalin.connect.helpers;

import com.example.glooxchatapp.util.Base64Encoder;
import com.example.glooxchatapp.util.XteaCipher;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * XTEA-encrypts a text and returns it as Base64, the same scheme the chat credentials use. The
 * key text is cut or zero-padded to the 16 bytes XTEA needs.
 */
public class CryptoUtils {

    public static String encrypt(String key, String plain) {
        XteaCipher xtea = new XteaCipher(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16));
        return Base64Encoder.encode(xtea.encrypt(plain.getBytes(StandardCharsets.UTF_8))).trim();
    }
}
