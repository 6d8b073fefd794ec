package app.screen;

import app.vm.model.SavedScreen;

public class DeferredAction implements ya.a_2, ya.e_2 {

    public final int classId;
    public final ya.c_2 sink;
    public final SavedScreen state;

    /** The screen list's restart (ScreenListKt.ScreenList with its arguments); kind -1. */
    private Object[] restart;

    public DeferredAction(ScreenPanelState panelState, app.vm.model.ScreenSpec detachedSpec, boolean showDetached,
            WeightedSelector weightedSelector, kotlin.jvm.functions.Function1 onEvent, int changed) {
        this.classId = -1;
        this.sink = null;
        this.state = null;
        this.restart = new Object[] {panelState, detachedSpec, showDetached, weightedSelector, onEvent, changed};
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        Object[] a = this.restart;
        ScreenListKt.ScreenList((ScreenPanelState) a[0], (app.vm.model.ScreenSpec) a[1], (Boolean) a[2], (WeightedSelector) a[3],
                (kotlin.jvm.functions.Function1) a[4], (v0.f0_2) composer, v0.p_2.L((Integer) a[5] | 1));
        return ka.r_2.a;
    }

    public DeferredAction(ya.c_2 function1, SavedScreen savedScreen, int kind) {
        this.classId = kind;
        this.sink = function1;
        this.state = savedScreen;
    }

    @Override
    public final Object a() {

        // classId 0 sends a ScreenSelection to sink. Every other value sends an EditSaved. Both
        // are built from the same saved screen.
        switch (classId) {
            case 0:
                sink.g(new ScreenSelection(state));
                break;
            default:
                sink.g(new EditSaved(state));
                break;
        }
        return ka.r_2.a;
    }
}
