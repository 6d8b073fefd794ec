/*
 * Mutable box for a single boolean that starts false; neither constructor sets it.
 */
package app.vm2;

public final class EnabledFlag {
    public boolean enabled;

    public EnabledFlag() {
    }

    public EnabledFlag(int i) {
    }
}
