/*
 * A mutable boolean holder that can be shared and changed through one reference, even from inside
 * a lambda.
 */
package com.galtator.utils;

public class DynamicBoolean {

    private boolean b;

    public DynamicBoolean(boolean b) {
        this.b = b;
    }

    public boolean get() {
        return this.b;
    }

    public void set(boolean b) {
        this.b = b;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
