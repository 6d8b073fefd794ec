/*
 * Defines a bulk file-transfer wire format: an authenticated handshake followed by typed frames.
 * hostHandshake and guestHandshake must run on opposite ends. The host sends its header and nonce
 * first while the guest reads first, so neither side waits on the other. Both proofs are
 * HMAC-SHA256 over the two nonces and the action, path and allowOverwrite strings, so both ends
 * must pass identical values. A frame is a one-byte type, a four-byte big-endian length and the
 * payload, with per-type length rules checked on read and write.
 */
package com.galtator.exsocket.files;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BulkFileProtocol {

    public static final int CANCEL = 8;
    public static final int DATA = 2;
    public static final int DONE = 6;
    public static final int END = 5;
    public static final int ERROR = 7;
    public static final int FLUSH = 3;
    public static final int FLUSHED = 4;
    public static final int IDLE_TIMEOUT_MS = 60_000;
    private static final int MAGIC = 0x56464231;
    public static final int MAX_FRAME_BYTES = 256 * 1024;
    public static final int PREPARE_TIMEOUT_MS = 15_000;
    public static final int READY = 1;
    private static final SecureRandom RANDOM = new SecureRandom();
    public static final int VERSION = 1;

    public static final class Frame {
        /**
         * This is the buffer passed to readFrame, not a copy: only the first length bytes belong
         * to this frame, and the next read into that buffer overwrites them.
         */
        public final byte[] data;
        public final int length;
        public final int type;

        private Frame(int type, int length, byte[] data) {
            this.type = type;
            this.length = length;
            this.data = data;
        }
    }

    private BulkFileProtocol() {
    }

    public static String errorMessage(Frame frame) throws IOException {
        if (frame.type != ERROR) {
            throw new IOException("Expected an error frame");
        }
        return new String(frame.data, 0, frame.length, StandardCharsets.UTF_8);
    }

    public static void guestHandshake(
            DataInputStream input,
            DataOutputStream output,
            String secret,
            String action,
            String path,
            String allowOverwrite) throws IOException {
        // The secret is parsed before any I/O, so a malformed one fails without exchanging
        // handshake bytes.
        byte[] key = secret(secret);
        header(input);
        byte[] hostNonce = new byte[32];
        input.readFully(hostNonce);
        byte[] guestNonce = nonce();
        output.writeInt(MAGIC);
        output.writeInt(VERSION);
        output.write(guestNonce);
        output.write(proof(key, "guest", hostNonce, guestNonce, action, path, allowOverwrite));
        output.flush();
        byte[] hostProof = new byte[32];
        input.readFully(hostProof);
        // The host proof uses actor "host", so it differs from the guest proof over the same
        // nonces and fields.
        verify(hostProof, proof(key, "host", hostNonce, guestNonce, action, path, allowOverwrite));
    }

    private static void header(DataInputStream input) throws IOException {
        if (input.readInt() != MAGIC || input.readInt() != VERSION) {
            throw new IOException("Invalid bulk protocol version");
        }
    }

    public static void hostHandshake(
            DataInputStream input,
            DataOutputStream output,
            String secret,
            String action,
            String path,
            String allowOverwrite) throws IOException {
        byte[] key = secret(secret);
        byte[] hostNonce = nonce();
        output.writeInt(MAGIC);
        output.writeInt(VERSION);
        output.write(hostNonce);
        output.flush();
        header(input);
        byte[] guestNonce = new byte[32];
        byte[] guestProof = new byte[32];
        input.readFully(guestNonce);
        input.readFully(guestProof);
        // The host sends its own proof only after the guest's proof matches.
        verify(guestProof, proof(key, "guest", hostNonce, guestNonce, action, path, allowOverwrite));
        output.write(proof(key, "host", hostNonce, guestNonce, action, path, allowOverwrite));
        output.flush();
    }

    private static byte[] nonce() {
        byte[] value = new byte[32];
        RANDOM.nextBytes(value);
        return value;
    }

    private static byte[] proof(
            byte[] key,
            String actor,
            byte[] hostNonce,
            byte[] guestNonce,
            String action,
            String path,
            String allowOverwrite) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(buffer);
        output.writeInt(MAGIC);
        output.writeInt(VERSION);
        output.write(hostNonce);
        output.write(guestNonce);
        // Each field carries its UTF-8 byte length in front, so action "ab" with path "c" hashes
        // differently from action "a" with path "bc". A null field or one over 128 chars aborts.
        String[] fields = new String[] {actor, action, path, allowOverwrite};
        for (String field : fields) {
            if (field == null || field.length() > 128) {
                throw new IOException("Invalid authentication field");
            }
            byte[] value = field.getBytes(StandardCharsets.UTF_8);
            output.writeInt(value.length);
            output.write(value);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // The 32-byte HmacSHA256 output matches the fixed 32-byte proof reads in both
            // handshakes.
            return mac.doFinal(buffer.toByteArray());
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot authenticate transfer ticket", e);
        }
    }

    public static long readCount(Frame frame) throws IOException {
        if (frame.length != 8 || (frame.type != FLUSH && frame.type != FLUSHED
                && frame.type != END && frame.type != DONE)) {
            throw new IOException("Invalid byte count frame");
        }
        // This is the big-endian long written by writeCount. A negative value is rejected.
        long count = ByteBuffer.wrap(frame.data, 0, 8).getLong();
        if (count < 0) {
            throw new IOException("Invalid transfer byte count");
        }
        return count;
    }

    public static Frame readFrame(DataInputStream input, byte[] buffer) throws IOException {
        byte[] header = new byte[5];
        input.readFully(header);
        int type = header[0] & 0xFF;
        // Header bytes 02 00 00 01 00 give type 2 (DATA) and length 256. validate runs before the
        // payload is read, so a bad length is refused without reading its bytes.
        int length = ((header[1] & 0xFF) << 24)
                | ((header[2] & 0xFF) << 16)
                | ((header[3] & 0xFF) << 8)
                | (header[4] & 0xFF);
        validate(type, length);
        if (buffer == null || buffer.length < length) {
            throw new IOException("Bulk frame buffer is too small");
        }
        input.readFully(buffer, 0, length);
        return new Frame(type, length, buffer);
    }

    private static byte[] secret(String value) throws IOException {
        if (value == null || value.length() != 64) {
            throw new IOException("Invalid transfer secret");
        }
        byte[] result = new byte[32];
        for (int i = 0; i < result.length; i++) {
            // Each hex pair becomes one byte, high digit first: "3a" gives 3 << 4 | 10 = 0x3A.
            // Character.digit returns -1 for non-hex characters.
            int high = Character.digit(value.charAt(i * 2), 16);
            int low = Character.digit(value.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IOException("Invalid transfer secret");
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }

    private static void validate(int type, int length) throws IOException {
        if (length < 0 || length > MAX_FRAME_BYTES) {
            throw new IOException("Bulk frame length exceeds limit");
        }
        // READY and CANCEL must be empty, DATA must carry at least one byte and count frames
        // exactly eight. ERROR takes 1 to 1024 bytes. Unknown types are rejected.
        if (switch (type) {
            case READY, CANCEL -> length != 0;
            case DATA -> length == 0;
            case FLUSH, FLUSHED, END, DONE -> length != 8;
            case ERROR -> length == 0 || length > 1024;
            default -> true;
        }) {
            throw new IOException("Invalid bulk frame type or length");
        }
    }

    private static void verify(byte[] expected, byte[] actual) throws IOException {
        if (!MessageDigest.isEqual(expected, actual)) {
            throw new IOException("Bulk transfer authentication failed");
        }
    }

    public static void writeCount(DataOutputStream output, int type, long count) throws IOException {
        if (count < 0) {
            throw new IOException("Invalid transfer byte count");
        }
        byte[] value = ByteBuffer.allocate(8).putLong(count).array();
        writeFrame(output, type, value, 0, value.length);
    }

    public static void writeEmpty(DataOutputStream output, int type) throws IOException {
        writeFrame(output, type, new byte[0], 0, 0);
    }

    public static void writeError(DataOutputStream output, String message) throws IOException {
        // An ERROR frame cannot be empty, hence the default text. Cutting to 200 chars keeps the
        // UTF-8 form at most 600 bytes, under the 1024-byte limit.
        if (message == null || message.isEmpty()) {
            message = "File transfer failed";
        }
        if (message.length() > 200) {
            message = message.substring(0, 200);
        }
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        writeFrame(output, ERROR, text, 0, text.length);
    }

    public static void writeFrame(
            DataOutputStream output,
            int type,
            byte[] data,
            int offset,
            int length) throws IOException {
        validate(type, length);
        // Written as data.length - length so it cannot overflow the way offset + length might. A
        // 10-byte array with length 4 allows offsets 0 through 6.
        if (data == null || offset < 0 || offset > data.length - length) {
            throw new IOException("Invalid bulk frame buffer");
        }
        output.write(new byte[] {
                (byte) type, (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8),
                (byte) length
        });
        output.write(data, offset, length);
    }
}
