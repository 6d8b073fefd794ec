/*
 * Generates random identifiers: a random UUID as 32 hex characters without dashes, or a
 * 16-character slice of the MD5 hex of a random UUID string.
 */
package com.galtator.utils;

import java.security.MessageDigest;
import java.util.UUID;

public class UUIDUtils {

    public static String randomShortMD5UUID() {
        String md5Hex = md5Hex(UUID.randomUUID().toString());
        try {
            // Keeps hex characters 8 to 23 of the 32; if md5Hex fell back to the 36-character UUID
            // string, the slice comes from that instead.
            return md5Hex.substring(8, 24);
        } catch (Exception unused) {
            return md5Hex;
        }
    }

    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String md5Hex(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 maps negative bytes to 128 to 255, and the zero pad keeps each
                // byte at two characters, giving 32 in all.
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                stringBuilder.append(hex);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return input;
        }
    }

}
