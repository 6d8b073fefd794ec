/*
 * Supplies a fixed long from a(); both switch branches return the stored value, so kind never
 * changes the result.
 */
package app.boot2;

import s1.x_2;

public final class ConstantClock extends x_2 {
    public final int kind;
    public final long value;

    public ConstantClock(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public long a() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
