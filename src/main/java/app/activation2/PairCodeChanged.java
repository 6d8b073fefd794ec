/*
 * Immutable event that carries the current pair code text. It is compared, hashed and printed by
 * that text alone.
 */
package app.activation2;

/** 配对码输入变化。 */
public final class PairCodeChanged implements ActivationEvent {
    public final String code;

    public PairCodeChanged(String code) {
        super();
        za.j_2.g(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PairCodeChanged)) {
            return false;
        }
        PairCodeChanged other = (PairCodeChanged) object;
        if (!za.j_2.b(this.code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only code, the one field equals compares, so equal events hash alike.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "PairCodeChanged(code=" + this.code + ")";
    }
}
