package galronix.ui;

/**
 * The release build's name of a document-picking screen's UI state, eleven values a to k, of which SwitchTask kind 8
 * (its one user) replaces i, the string resource of the message shown, through the copy a.
 */
public final class s2_2 {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final Object h;
    public final int i;
    public final boolean j;
    public final Object k;

    public s2_2(Object a, int b, Object c, Object d, boolean e, boolean f, boolean g, Object h, int i, boolean j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /** A copy of state: each value whose bit (1 for a ... 1024 for k) is set in mask keeps the state's, the others take the argument. */
    public static s2_2 a(s2_2 state, Object a, int b, Object c, Object d, boolean e, boolean f, boolean g, Object h, int i, boolean j, Object k, int mask) {
        return new s2_2((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.b : b, (mask & 4) != 0 ? state.c : c,
                (mask & 8) != 0 ? state.d : d, (mask & 16) != 0 ? state.e : e, (mask & 32) != 0 ? state.f : f,
                (mask & 64) != 0 ? state.g : g, (mask & 128) != 0 ? state.h : h, (mask & 256) != 0 ? state.i : i,
                (mask & 512) != 0 ? state.j : j, (mask & 1024) != 0 ? state.k : k);
    }
}
