/*
 * Supplier that reads the string held in a Kotlin ObjectRef at each call, so later assignments to
 * the ref are seen; both $id values return the same thing.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class StringValueSupplier implements ya.a_2 {
    public final int $id;
    public final kotlin.jvm.internal.Ref.ObjectRef source;

    public StringValueSupplier(kotlin.jvm.internal.Ref.ObjectRef stringMatcher, int i) {
        this.$id = i;
        this.source = stringMatcher;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0:
                return (String) this.source.element;
            default:
                return (String) this.source.element;
        }
    }
}
