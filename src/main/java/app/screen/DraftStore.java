package app.screen;

import app.vm.model.SavedScreen;

/** DeferredAction under the saved screen entry's name: kind 0 selects the saved screen, any other edits it. */
public final class DraftStore implements ya.a_2 {
    private final DeferredAction action;

    public DraftStore(kotlin.jvm.functions.Function1 function1, SavedScreen savedScreen, int kind) {
        this.action = new DeferredAction(ya.c_2.of(function1), savedScreen, kind);
    }

    @Override
    public final Object a() {
        return this.action.a();
    }
}
