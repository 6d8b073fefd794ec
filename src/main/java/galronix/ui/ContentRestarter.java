package galronix.ui;

import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of GalroNixScreensKt.GalroNixEntry (kind 1) and GalroNixContent (kind 2): each runs again with its arguments. */
public final class ContentRestarter implements Function2<Object, Object, Object> {
    public final String vmId;
    public final GalroNixUiState state;
    public final Function1 onEvent;
    public final boolean flag;
    public final Function0 onPickFile;
    public final int changedBits;
    public final int kind;

    public ContentRestarter(String vmId, GalroNixUiState state, Function1 onEvent, boolean flag, Function0 onPickFile, int changedBits, int kind) {
        this.vmId = vmId;
        this.state = state;
        this.onEvent = onEvent;
        this.flag = flag;
        this.onPickFile = onPickFile;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = Composables.updateChangedFlags(this.changedBits | 1);
        if (this.kind == 1) {
            GalroNixScreensKt.GalroNixEntry(this.vmId, this.state, this.onEvent, this.flag, this.onPickFile, (Composer) composer, changedFlags);
        } else {
            GalroNixScreensKt.GalroNixContent(this.vmId, this.state, this.onEvent, this.flag, this.onPickFile, (Composer) composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
