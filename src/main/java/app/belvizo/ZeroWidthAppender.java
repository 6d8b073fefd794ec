package app.belvizo;

import java.util.function.IntConsumer;

// Appends each code point followed by a zero-width space, so the text can wrap anywhere.
public final class ZeroWidthAppender implements IntConsumer {

    public final StringBuilder builder;

    public ZeroWidthAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(int codePoint) {
        StringBuilder b = builder;
        b.appendCodePoint(codePoint);
        // U+200B follows every code point, including the last, adding one char per code point.
        b.append((char) 0x200B);
    }
}
