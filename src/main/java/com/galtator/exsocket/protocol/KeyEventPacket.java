/*
 * Carries seven integer key event fields as an underscore-separated string; decode splits it back
 * and the constructor validates ranges on both paths, so encode and decode round-trip any accepted
 * packet.
 */
package com.galtator.exsocket.protocol;

/** Compact representation of Android KeyEvent's stable public state. */
public final class KeyEventPacket {
    public final int action;
    public final int keyCode;
    public final int metaState;
    public final int repeatCount;
    public final int source;
    public final int flags;
    public final int scanCode;

    public KeyEventPacket(int action, int keyCode, int metaState, int repeatCount,
            int source, int flags, int scanCode) {
        // Action is limited to 0..2 and every other field must be non-negative, so no encoded
        // field holds a minus sign.
        if (action < 0 || action > 2 || keyCode < 0 || metaState < 0 || repeatCount < 0
                || source < 0 || flags < 0 || scanCode < 0) {
            throw new IllegalArgumentException("Invalid key event fields");
        }
        this.action = action;
        this.keyCode = keyCode;
        this.metaState = metaState;
        this.repeatCount = repeatCount;
        this.source = source;
        this.flags = flags;
        this.scanCode = scanCode;
    }

    public String encode() {
        return action + "_" + keyCode + "_" + metaState + "_" + repeatCount + "_"
            + source + "_" + flags + "_" + scanCode;
    }

    public static KeyEventPacket decode(String value) {
        // Rejects payloads over 96 characters before splitting, which bounds the work done on
        // untrusted input.
        if (value == null || value.length() > 96) {
            throw new IllegalArgumentException("Invalid key event payload length");
        }
        String[] parts = value.split("_", -1);
        // A two-field form carries only action and keyCode and leaves the other five at zero.
        // Example: "0_279" decodes to action 0, keyCode 279.
        if (parts.length != 2 && parts.length != 7) {
            throw new IllegalArgumentException("Invalid key event field count");
        }
        int[] values = new int[7];
        // parseInt throws NumberFormatException, a subclass of IllegalArgumentException, on empty
        // or non-numeric fields.
        for (int i = 0; i < parts.length; i++) values[i] = Integer.parseInt(parts[i]);
        return new KeyEventPacket(values[0], values[1], values[2], values[3],
            values[4], values[5], values[6]);
    }
}
