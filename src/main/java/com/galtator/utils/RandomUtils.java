/*
 * Generates random identifiers: decimal digit strings, dash-free UUIDs and lowercase hex MD5
 * hashes of random UUIDs, with helpers that cut slices out of the 32-character hash.
 */
package com.galtator.utils;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class RandomUtils {
    /**
     * Uses java.util.Random, not a cryptographic generator. Leading zeros are kept, and a length
     * of 0 or less yields an empty string.
     */
    public static String randomBase10(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static String randomMD5UUID() {
        return md5(UUID.randomUUID().toString());
    }

    /**
     * Middle 16 of the 32 hex characters.
     */
    public static String randomMD5UUID16Digit() {
        String randomMD5UUID = randomMD5UUID();
        try {
            return randomMD5UUID.substring(8, 24);
        } catch (Exception unused) {
            return randomMD5UUID;
        }
    }

    /**
     * Eight hex characters from positions 12 to 19.
     */
    public static String randomMD5UUID8Digit() {
        String randomMD5UUID = randomMD5UUID();
        try {
            return randomMD5UUID.substring(12, 20);
        } catch (Exception unused) {
            return randomMD5UUID;
        }
    }

    /**
     * Any range that substring rejects, e.g. end beyond 32 or start after end, returns the whole
     * hash instead of throwing.
     */
    public static String randomMD5UUIDOfRange(int start, int end) {
        String randomMD5UUID = randomMD5UUID();
        try {
            return randomMD5UUID.substring(start, end);
        } catch (Exception unused) {
            return randomMD5UUID;
        }
    }

    /**
     * Gives 32 hex characters, with the UUID's dashes removed.
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Hex-encodes the digest at two characters per byte. b & 0xff turns byte -1 into 255, printed
     * "ff", and byte 10 prints "a", padded to "0a". If MD5 is unavailable the input comes back
     * unchanged, so slicing callers would cut a 36-character UUID string.
     */
    private static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 0xff);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
