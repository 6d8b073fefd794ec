/*
 * A mutable long holder that can be shared through one reference. add and subtract change the
 * value in place, return the new value and wrap on long overflow.
 */
package com.galtator.utils;

public class DynamicLong {
    private long i;

    public DynamicLong(long i) {
        this.i = i;
    }

    public long add(long i) {
        this.i += i;
        return this.i;
    }

    public long get() {
        return this.i;
    }

    public void set(long i) {
        this.i = i;
    }

    public long subtract(long i) {
        this.i -= i;
        return this.i;
    }

    @Override
    public String toString() {
        return String.valueOf(this.i);
    }
}
