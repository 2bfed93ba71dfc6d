package com.example.glooxchatapp.util;

public class Base64Encoder {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/" .toCharArray();
    private static int[] decodeTable = new int[128];

    static {
        for (int i = 0; i < ALPHABET.length; i++) {
            decodeTable[ALPHABET[i]] = i;
        }
    }

    /**
     * Encodes a given byte array to base 64 string.
     *
     * @param data bytes to encode
     * @return the padded base 64 text
     */
    public static String encode(byte[] data) {

        int len = data.length;
        char[] out = new char[((len + 2) / 3) * 4];

        int i = 0, index = 0;
        while (i < len) {
            // missing bytes of the last group count as zero
            byte first = data[i++];
            byte second = i < len ? data[i++] : 0;
            byte third = i < len ? data[i++] : 0;

            // 1st byte 6 bits
            out[index++] = ALPHABET[(first >> 2) & 0x3F];

            // 2nd byte
            out[index++] = ALPHABET[(first << 4 | ((second & 0xFF) >> 4)) & 0x3F];

            // 3rd byte
            out[index++] = ALPHABET[(second << 2 | ((third & 0xFF) >> 6)) & 0x3F];

            // 4th byte
            out[index++] = ALPHABET[third & 0x3F];
        }

        // if value left are not integral multiples of 3 bytes
        if (len % 3 == 1) {
            out[index - 1] = '=';
            out[index - 2] = '=';
        } else if (len % 3 == 2) {
            out[index - 1] = '=';
        }

        return new String(out);
    }
}
