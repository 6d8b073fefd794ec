/*
 * Pairs a paste key-down event with its text; encode writes the key event, a newline, then the raw
 * text, and decode splits at the first newline, so the text itself may contain newlines.
 */
package com.galtator.exsocket.protocol;

import android.view.KeyEvent;

/** Short key metadata and raw bounded text travel as separate wire fields. */
public final class PasteKeyEventPacket {
    public static final int MAX_TEXT_LENGTH = 65536;

    public final KeyEventPacket event;
    public final String text;

    public PasteKeyEventPacket(KeyEventPacket event, String text) {
        // Accepts only ACTION_DOWN with either KEYCODE_PASTE or KEYCODE_V with the Ctrl meta bit
        // set.
        if (event == null || event.action != KeyEvent.ACTION_DOWN
                || (event.keyCode != KeyEvent.KEYCODE_PASTE
                    && (event.keyCode != KeyEvent.KEYCODE_V
                        || (event.metaState & KeyEvent.META_CTRL_ON) == 0))) {
            throw new IllegalArgumentException("Expected paste key down");
        }
        if (text == null || text.length() > MAX_TEXT_LENGTH) {
            throw new IllegalArgumentException("Invalid paste text length");
        }
        this.event = event;
        this.text = text;
    }

    public String encode() {
        return event.encode() + '\n' + text;
    }

    public static PasteKeyEventPacket decode(String value) {
        // The limit is KeyEventPacket's 96-character header, one newline and the text cap.
        if (value == null || value.length() > 96 + 1 + MAX_TEXT_LENGTH) {
            throw new IllegalArgumentException("Invalid paste payload length");
        }
        int boundary = value.indexOf('\n');
        // The header is everything before the first newline and may not exceed the 96 characters
        // KeyEventPacket.decode accepts.
        if (boundary < 0 || boundary > 96) {
            throw new IllegalArgumentException("Invalid paste payload header");
        }
        return new PasteKeyEventPacket(KeyEventPacket.decode(value.substring(0, boundary)),
            value.substring(boundary + 1));
    }
}
