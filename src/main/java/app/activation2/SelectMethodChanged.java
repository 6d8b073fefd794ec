/*
 * Immutable event carrying the chosen AdbPairingMode. It is compared, hashed and printed by that
 * one field.
 */
package app.activation2;

import app.vm.model.AdbPairingMode;

/** 配对方式切换。 */
public final class SelectMethodChanged implements ActivationEvent {
    public final AdbPairingMode method;

    public SelectMethodChanged(AdbPairingMode method) {
        super();
        this.method = method;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectMethodChanged)) {
            return false;
        }
        SelectMethodChanged other = (SelectMethodChanged) object;
        // The comparison is by reference, so two separate but equal-valued method objects would
        // make the events unequal.
        if (this.method != other.method) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls method.hashCode(), so it needs a non-null method, although the constructor
        // accepts any value.
        return this.method.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is SelectMethod, not the class name.
        return "SelectMethod(method=" + this.method + ")";
    }
}
