/*
 * Copies a stream while RC4-transforming its bytes, and exposes the rc4 routine that XORs a byte
 * range in place with the keystream from a key. Because the transform is an XOR, running it twice
 * with the same key restores the input, so one method serves for both encryption and decryption.
 */
package com.galtator.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RC4Utils {
    /**
     * Reads the whole input into memory before writing anything, so memory use grows with input
     * size; a null key writes the bytes unchanged. Both streams are closed in the finally block
     * even when reading or writing throws, and out is closed even if closing input fails.
     */
    public static void ioCopy(InputStream input, OutputStream out, byte[] key) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = input.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
            byteArrayOutputStream.flush();
            byte[] data = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            if (key != null) {
                rc4(key, data, 0, data.length);
            }
            out.write(data, 0, data.length);
            out.flush();
        } finally {
            try {
                input.close();
            } finally {
                out.close();
            }
        }
    }

    /**
     * Transforms bytes from startPos up to but not including endPos. The keystream restarts on
     * every call, so the byte at startPos always gets the first keystream byte; decrypting needs
     * the same key and the same range.
     */
    public static void rc4(byte[] bs, byte[] bytes, int startPos, int endPos) {
        int i = 0;
        int x = 0;
        int y = 0;
        int xorIndex;
        byte[] key = new byte[256];
        int len = bs.length;
        // An empty key leaves the data untouched and avoids division by zero in i % len.
        if (len != 0) {
            for (i = 0; i < 256; i++) {
                key[i] = (byte) i;
            }
            // Key scheduling shuffles the 0..255 identity table using the key bytes in a repeating
            // cycle; masking with 0xff turns Java's signed byte sums into 0..255 indexes.
            for (i = 0; i < 256; i++) {
                y = (0xff & bs[i % len] + key[i] + y) % 256;
                byte tmp = key[i];
                key[i] = key[y];
                key[y] = tmp;
            }
            i = startPos;
            while (i < endPos) {
                x = (x + 1) % 256;
                y = (key[x] + y) % 256 & 0xff;
                byte tmp = key[x];
                key[x] = key[y];
                key[y] = tmp;
                xorIndex = (key[x] + key[y]) % 256 & 0xff;
                byte value = (byte) (bytes[i] ^ key[xorIndex]);
                bytes[i] = value;
                i++;
            }

        }
    }
}
