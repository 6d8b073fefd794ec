package app.text;

import app.crashreport.EventSanitizer;

/**
 * A character budget for the texts of one crash event. Each text is scrubbed of secrets and
 * private paths, cut to its own maximum and to what is left of the budget, and what it keeps is
 * taken off the budget; once the budget is spent, texts are dropped (null).
 */
public final class TextLimiter {
    private int remaining;

    public TextLimiter(int budget) {
        this.remaining = Math.max(0, budget);
    }

    /** The scrubbed text, at most maxLength characters and no more than the budget left. */
    public final String limit(int maxLength, String text) {
        if (text == null) {
            return null;
        }
        return take(EventSanitizer.scrubText(Math.min(maxLength, 16384), text), maxLength);
    }

    /** An identifier (debug id, uuid, code id): cut to the limits but not scrubbed. */
    public final String limitId(int maxLength, String id) {
        if (id == null) {
            return null;
        }
        return take(id, maxLength);
    }

    /** A file path: only its file name is kept, so no directory of the device leaves it. */
    public final String limitPath(String path) {
        if (path == null) {
            return null;
        }
        return limit(200, EventSanitizer.replaceSeparators(path));
    }

    private String take(String text, int maxLength) {
        int length = Math.min(text.length(), Math.min(maxLength, this.remaining));
        if (length <= 0 && !text.isEmpty()) {
            return null;
        }
        this.remaining -= length;
        return text.substring(0, length);
    }

    /** An image address in one form, "0x" and lower-case hex digits; null if it is not a "0x" hex number. */
    public static String normalizeAddress(String address) {
        ka.p_2 value = EventSanitizer.parseHexAddress(address);
        if (value == null) {
            return null;
        }
        return "0x" + Long.toHexString(value.a_4);
    }
}
