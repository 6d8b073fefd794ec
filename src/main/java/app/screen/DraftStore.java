package app.screen;

import app.vm.model.SavedScreen;

/** DeferredAction under the saved screen entry's name: kind 0 selects the saved screen, any other edits it. */
public final class DraftStore extends DeferredAction {
    public DraftStore(kotlin.jvm.functions.Function1 function1, SavedScreen savedScreen, int kind) {
        super(ya.c_2.of(function1), savedScreen, kind);
    }
}
