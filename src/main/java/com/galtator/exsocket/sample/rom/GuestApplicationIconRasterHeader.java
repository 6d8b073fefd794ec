/*
 * Checks that raster icon bytes form a complete, non-animated container before they are decoded.
 * verify accepts JPEG by its first three bytes; PNG and WebP are walked chunk by chunk in png and
 * webp, which use unsigned for 32-bit lengths and text for four-character tags. Any other format,
 * a size outside 3 bytes to 2 MiB, a truncated chunk or trailing data raises IOException.
 */
package com.galtator.exsocket.sample.rom;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class GuestApplicationIconRasterHeader {
    private GuestApplicationIconRasterHeader() {
    }

    private static void fail(String message) throws IOException {
        throw new IOException(message);
    }

    public static void verify(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length < 3 || bytes.length > 2_097_152) {
            fail("Invalid icon raster header size");
        }
        // JPEG is accepted on its start marker alone, with no further structure checks.
        if ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 &&
                (bytes[2] & 0xff) == 0xff) {
            return;
        }
        byte[] pngSignature = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a};
        // png starts false for input shorter than the 8-byte signature, so the loop never reads
        // past the array.
        boolean png = bytes.length >= pngSignature.length;
        for (int i = 0; i < pngSignature.length && png; i++) {
            png = bytes[i] == pngSignature[i];
        }
        if (png) {
            png(bytes);
            return;
        }
        if (bytes.length >= 12 && text(bytes, 0).equals("RIFF") &&
                text(bytes, 8).equals("WEBP")) {
            webp(bytes);
            return;
        }
        fail("Unsupported icon raster format");
    }

    private static void png(byte[] bytes) throws IOException {
        int offset = 8;
        // Each chunk has a 4-byte big-endian length, a 4-byte type, the data and a 4-byte CRC,
        // hence 12 bytes of overhead; CRCs are not verified.
        while (offset <= bytes.length - 12) {
            long length = unsigned(bytes, offset, false);
            // The length is compared as a long against the remaining bytes, so a value near 2^32
            // fails here before the int cast below.
            if (length > bytes.length - offset - 12) {
                fail("Truncated icon PNG chunk");
            }
            String type = text(bytes, offset + 4);
            if (type.equals("acTL") || type.equals("fcTL") || type.equals("fdAT")) {
                fail("Animated PNG icons are unsupported");
            }
            // The first chunk must be a 13-byte IHDR.
            if (offset == 8 && (!type.equals("IHDR") || length != 13)) {
                fail("Invalid icon PNG header");
            }
            offset += (int) length + 12;
            // IEND must be empty and end exactly at the end of the array; running out of chunks
            // without reaching IEND fails after the loop.
            if (type.equals("IEND")) {
                if (length != 0 || offset != bytes.length) {
                    fail("Incomplete icon PNG container");
                }
                return;
            }
        }
        fail("Incomplete icon PNG container");
    }

    private static void webp(byte[] bytes) throws IOException {
        // The RIFF size at offset 4 is little-endian and counts every byte after the first 8.
        if (unsigned(bytes, 4, true) != bytes.length - 8) {
            fail("Invalid icon WebP container size");
        }
        // Chunks begin after the 12-byte RIFF/WEBP header; each has a 4-byte tag and a 4-byte
        // little-endian length.
        int offset = 12;
        while (offset <= bytes.length - 8) {
            String type = text(bytes, offset);
            long length = unsigned(bytes, offset + 4, true);
            // RIFF chunks are padded to an even size.
            long padded = length + (length & 1);
            if (padded > bytes.length - offset - 8) {
                fail("Truncated icon WebP chunk");
            }
            if (type.equals("ANIM") || type.equals("ANMF")) {
                fail("Animated WebP icons are unsupported");
            }
            // VP8X must be 10 bytes long, and its flag byte must not have the animation bit (value
            // 2) set.
            if (type.equals("VP8X") &&
                    (length != 10 || (bytes[offset + 8] & 2) != 0)) {
                fail("Animated or invalid WebP extended header");
            }
            offset += (int) padded + 8;
        }
        // A remainder too short for a chunk header leaves offset short of the end, so the input
        // fails here.
        if (offset != bytes.length) {
            fail("Incomplete icon WebP container");
        }
    }

    /**
     * Reads 4 bytes as an unsigned value; little reverses the byte order, so bytes 0D 00 00 00
     * give 13.
     */
    private static long unsigned(byte[] bytes, int offset, boolean little) {
        long value = 0;
        for (int index = 0; index < 4; index++) {
            value = (value << 8) |
                    (bytes[offset + (little ? 3 - index : index)] & 0xff);
        }
        return value;
    }

    private static String text(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }
}
