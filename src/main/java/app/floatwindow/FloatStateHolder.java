/*
 * Keeps a shared flow made by qb.l_2.b with 8, 1 and DROP_OLDEST, and eventFlow built over it.
 */
package app.floatwindow;

public final class FloatStateHolder {
   public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow = qb.l_2.b(8, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
   public final qb.q0_2 eventFlow = new qb.q0_2(this.stateFlow);
}
