/*
 * Pairs a value with the LambdaDispatcher it came from and a consumed flag that starts false.
 */
package app.solvoza;

import app.core.LambdaDispatcher;

public final class SolvoZaSlot {
    public final Object value;
    public final LambdaDispatcher source;

    public boolean consumed;

    public SolvoZaSlot(Object value, LambdaDispatcher source) {
        this.value = value;
        this.source = source;
        this.consumed = false;
    }
}
