/*
 * Holds a plain string as an ErrorInfo value; equality goes by j_2.b on the string, and toString
 * wraps it as Raw(value=...).
 */
package app.vm.model;

import org.bouncycastle.jcajce.provider.digest.a_2;
import za.j_2;

public final class RawValue implements ErrorInfo {
    public final String value;

    public RawValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawValue)) {
            return false;
        }
        if (!j_2.b(this.value, ((RawValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value must be non-null for hashing, because its hashCode is called directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.k("Raw(value=", this.value, ")");
    }
}
