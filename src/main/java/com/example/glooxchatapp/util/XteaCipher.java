package com.example.glooxchatapp.util;

public class XteaCipher {

    private int[] keyWords = new int[4];

    public XteaCipher(byte[] key) {
        if (key == null) {
            throw new RuntimeException("Invalid key: Key was null");
        }
        if (key.length < 16) {
            throw new RuntimeException("Invalid key: Length was less than 16 bytes");
        }
        int off = 0;
        for (int i = 0; i < 4; i++) {
            this.keyWords[i] = ((key[off++] & 0xff) | ((key[off++] & 0xff) << 8) | ((key[off++] & 0xff) << 16) | ((key[off++] & 0xff) << 24));
        }
    }


    /**
     * Packs the bytes big-endian into the ints of the given array.
     *
     * @param data
     *            bytes to pack
     * @param dataPackedInto
     *            array the bytes are packed into
     * @param startAt
     *            first index of the array to fill
     */

    private void packBytes(byte[] data, int[] dataPackedInto, int startAt) {
        int toCombineWith = 24;
        dataPackedInto[startAt] = 0;

        for (int i = 0; i < data.length; i++) {
            dataPackedInto[startAt] |= ((data[i] & 255) << toCombineWith);
            if (toCombineWith == 0) {
                startAt++;
                if (startAt < dataPackedInto.length)
                    dataPackedInto[startAt] = 0;
                toCombineWith = 24;
            } else
                toCombineWith -= 8;
        }
    }

    /**
     * Unpacks ints big-endian into bytes.
     *
     * @param startWith
     *            ints to unpack
     * @param in
     *            first index to read from
     * @param numBytes
     *            number of bytes to produce
     * @return Series of bytes copied
     */
    private byte[] unpackBytes(int[] startWith, int in, int numBytes) {
        byte[] output = new byte[numBytes];
        int j = 0;
        for (int i = 0; i < numBytes; i++) {
            output[i] = (byte) ((startWith[in] >> (24 - (j * 8))) & 255);
            j++;
            if (j == 4) {
                in++;
                j = 0;
            }
        }
        return output;

    }
    /**
     * Runs 32 XTEA-like rounds on each pair of words after the first one.
     *
     * @param result
     *            words encrypted in place
     */
    private void xteaRounds(int[] result) {
        int v0, v1;
        int n = 32;
        int sum, delta = 0x9E3779B9;

        // do whole words at a time
        for (int index = 1; index < result.length; index += 2) {
            v0 = result[index];
            v1 = result[index + 1];
            sum = 0;
            n = 32;
            while (n-- > 0) {

                sum += delta;
                v0 += ((v1 << 6) + keyWords[0] ^ v1) + ((v1 >>> 7) ^ sum) + keyWords[1];
                v1 += ((v0 << 6) + keyWords[2] ^ v0) + ((v0 >>> 7) ^ sum) + keyWords[3];

            }
            result[index] = v0;
            result[index + 1] = v1;
        }
    }

    /**
     * @param plainTextArray
     *            The un-encrypted text
     * @return cypherText: the length word followed by the encrypted data
     */
    public byte[] encrypt(byte[] plainTextArray){

        // one length word plus the data padded to whole 64-bit blocks
        int[] answer = new int[((plainTextArray.length / 8) + ((plainTextArray.length % 8) == 0 ? 0 : 1)) * 2
                + 1];

        // length marker
        answer[0] = plainTextArray.length;

        packBytes(plainTextArray, answer, 1);

        // encode the data
        xteaRounds(answer);
        return unpackBytes(answer, 0, answer.length * 4);

    }

}
