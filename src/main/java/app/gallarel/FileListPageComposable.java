/*
 * Captures every argument of one FilesPaneKt.FileListPage call, together with its changed,
 * changed1 and defaultMask integers, and replays that exact call whenever invoke runs with a
 * ComposeContext. The object is a two-argument function: whoever holds it passes the composer
 * first, and the second argument is ignored. All fields are final, so each invoke rebuilds its
 * flags from the same stored integers.
 */
package app.gallarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import app.vm.model.FileItem;
import runtime.ComposeContext;
import app.runtime2.Composables;

public final class FileListPageComposable implements Function2 {

    public final String title;

    public final Painter context;

    public final FileItem activePane;

    public final FilePaneState paneState;

    public final boolean loading;

    public final boolean refreshing;

    public final Function1 dispatcher;

    public final Function0 action;

    public final Modifier layoutState;

    public final boolean showHidden;

    public final boolean sortAscending;

    public final LazyListState listener;

    /**
     * These are recorded flag words. changed gets its low bit set before use, changed1 is passed
     * on without that bit, and defaultMask goes through unchanged.
     */
    public final int changed;

    public final int changed1;

    public final int defaultMask;

    public FileListPageComposable(String str, Painter eVar, FileItem fileItem, FilePaneState filePaneState, boolean z, boolean z2, Function1 function1, Function0 aVar, Modifier modifier2, boolean z3, boolean z4, LazyListState yVar, int i, int i10, int i11) {

        this.title = str;

        this.context = eVar;

        this.activePane = fileItem;

        this.paneState = filePaneState;

        this.loading = z;

        this.refreshing = z2;

        this.dispatcher = function1;

        this.action = aVar;

        this.layoutState = modifier2;

        this.showHidden = z3;

        this.sortAscending = z4;

        this.listener = yVar;

        this.changed = i;

        this.changed1 = i10;

        this.defaultMask = i11;

    }

    @Override

    public final Object invoke(Object l, Object i) {

        // The first argument must be a ComposeContext, or this cast throws ClassCastException.
        ComposeContext composer = (ComposeContext) l;

        // OR-ing 1 forces the lowest bit on. For example, a stored 0x30 becomes 0x31 before
        // Composables.updateChangedFlags sees it.
        int flags = Composables.updateChangedFlags(this.changed | 1);

        int flags1 = Composables.updateChangedFlags(this.changed1);

        FilesPaneKt.FileListPage(this.title, this.context, this.activePane, this.paneState, this.loading, this.refreshing, this.dispatcher, this.action, this.layoutState, this.showHidden, this.sortAscending, this.listener, composer, flags, flags1, this.defaultMask);

        return Unit.INSTANCE;

    }

}
