package app.jaltalor;

import qb.g1_2;
import qb.r0_2;

/**
 * Holds one scope, made at construction, and the store built on that scope.
 */
public final class JaltaLorStore {
    public final g1_2 scope = qb.l_2.c(la.w_2.a);
    public final r0_2 store = new r0_2(scope);
}
