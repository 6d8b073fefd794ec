package androidx.lifecycle;

/**
 * The app's holder of five values (the release build merged it into this name of the lifecycle
 * package): its makers fill a_4..e and hand it on, and each reader casts the field to what its
 * maker put there (the engine controller's file settings, the VM-create view model's restore
 * helpers, the markdown annotator settings, a screen's text-input parts, a sampled value range).
 */
@SuppressWarnings("ClassName")
public final class x0_2 {
    public Object a_4;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public x0_2() {
    }

    /** The VM display's jobs report [messageRes] as its screen's message (c holds the screen state flow). */
    public final void q(int messageRes) {
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) c;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, app.solvoza.SolvoZaLocalState.copy((app.solvoza.SolvoZaLocalState) value, null, null, 0, false,
                false, false, false, null, null, null, null, false, 0, null, null, false, false, false, false, false, false, null, null,
                messageRes, null, 134217727 & ~33554432)));
    }

    public x0_2(Object a, Object b, Object c, Object d, Object e) {
        this.a_4 = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
