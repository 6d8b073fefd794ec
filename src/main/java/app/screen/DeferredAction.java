/*
 * No-argument callback that sends one new event about the stored SavedScreen to sink on each call:
 * a ScreenSelection for kind 0 and an EditSaved for any other kind.
 */
package app.screen;

import app.vm.model.SavedScreen;

public final class DeferredAction implements ya.a_2 {

    public final int classId;
    public final ya.c_2 sink;
    public final SavedScreen state;

    public DeferredAction(ya.c_2 function1, SavedScreen savedScreen, int kind) {
        this.classId = kind;
        this.sink = function1;
        this.state = savedScreen;
    }

    @Override
    public final Object a() {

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
