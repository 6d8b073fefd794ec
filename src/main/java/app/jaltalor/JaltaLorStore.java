/*
 * Creates a MutableStateFlow, scope, and an r0_2 store wrapping that same flow.
 */
package app.jaltalor;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

public final class JaltaLorStore {
    public final MutableStateFlow scope = qb.l_2.c(la.w_2.a);
    public final r0_2 store = new r0_2(scope);
}
