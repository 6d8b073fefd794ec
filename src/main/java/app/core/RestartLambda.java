package app.core;

import app.gallarel.NavigationUi;
import app.gallarel.PendingFileTransfer;

import kotlin.jvm.functions.Function1;

/** The restart of NavigationUi.FileConflictDialog (kind 15): it runs again with its arguments. */
public final class RestartLambda implements ya.e_2 {
    public final PendingFileTransfer request;
    public final Function1 onEvent;
    public final int changed;
    public final int kind;

    public RestartLambda(PendingFileTransfer request, Function1 onEvent, int changed, int kind) {
        this.request = request;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        NavigationUi.FileConflictDialog(this.request, this.onEvent, (app.runtime.GroupComposer) composer, v0.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
