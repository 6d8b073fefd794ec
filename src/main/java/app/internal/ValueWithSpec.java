/*
 * Immutable pair of a Float value and an o.j_2 spec, both fixed at construction.
 */
package app.internal;

public final class ValueWithSpec {
    public final o.j_2 spec;
    public final Float value;

    public ValueWithSpec(Float value, o.j_2 spec) {
        this.value = value;
        this.spec = spec;
    }
}
