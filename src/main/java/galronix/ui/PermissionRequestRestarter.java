package galronix.ui;

import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of GalroNixScreensKt.showHostPermissionRequest: it runs again with its arguments (kind 0 is the only one built). */
public final class PermissionRequestRestarter implements Function2<Object, Object, Object> {
    public final boolean requesting;
    public final Function0 onRequest;
    public final int changedBits;
    public final int kind;

    public PermissionRequestRestarter(boolean requesting, Function0 onRequest, int changedBits, int kind) {
        this.requesting = requesting;
        this.onRequest = onRequest;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        GalroNixScreensKt.showHostPermissionRequest(this.requesting, this.onRequest, (Composer) composer, Composables.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
