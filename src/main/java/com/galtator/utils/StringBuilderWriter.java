/*
 * A Writer that appends everything to one StringBuilder, which can be read through getBuilder or
 * toString. close and flush do nothing, so the writer and its builder stay usable after close.
 */
package com.galtator.utils;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

    private final StringBuilder builder;

    public StringBuilderWriter() {
        this.builder = new StringBuilder();
    }

    public StringBuilderWriter(final int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    public StringBuilderWriter(final StringBuilder builder) {
        // A null builder is replaced by a fresh one, so builder is never null.
        this.builder = builder != null ? builder : new StringBuilder();
    }

    @Override
    public Writer append(final char value) {
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value) {
        // A null CharSequence appends "null", as StringBuilder does, whereas write(String) ignores
        // null.
        builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value, final int start, final int end) {
        builder.append(value, start, end);
        return this;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    /**
     * Returns the live builder, so changes made through it show in later output.
     */
    public StringBuilder getBuilder() {
        return builder;
    }

    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(final String value) {
        if (value != null) {
            builder.append(value);
        }
    }

    @Override
    public void write(final char[] value, final int offset, final int length) {
        // Null arrays are skipped; an out-of-range offset or length throws from
        // StringBuilder.append.
        if (value != null) {
            builder.append(value, offset, length);
        }
    }

}
