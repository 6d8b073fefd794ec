/*
 * Builds the lazy list for the files screen, and the header item always comes first. When the
 * state holds any transfer tasks, it adds a summary item and a card listing every task. It also
 * adds a retry button, but only if some task has failed. Each item wraps one of the
 * variant-switched classes in a ComposableLambdaImpl, so this builder decides which items exist
 * while those classes do the drawing.
 */
package app.gallarel;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.runtime.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import app.vm.model.Failed;
import app.vm.model.TransferTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilesListContent implements Function1 {
    public final String $title;
    public final GallaRelUiState state;
    public final Function1<FilesAction, Unit> onEvent;
    public final Function0<Unit> onPickFiles;
    public final float titleSize;
    public final String subtitle;
    public final Function0<Unit> onBack;
    public final LazyListState onTitleClick;
    public final LazyListState headerColor;
    /**
     * Handed to FilesHeader as its showBanner; surfaceColor likewise becomes its bannerVisible.
     */
    public final MutableState contentColor;
    public final MutableState surfaceColor;

    public FilesListContent(GallaRelUiState gallaRelUiState, Function1<FilesAction, Unit> function1, Function0<Unit> function0, String str, float f, String str2, Function0<Unit> function02, LazyListState listState, LazyListState listState2, MutableState mutableState, MutableState mutableState2) {
        this.state = gallaRelUiState;
        this.onEvent = function1;
        this.onPickFiles = function0;
        this.$title = str;
        this.titleSize = f;
        this.subtitle = str2;
        this.onBack = function02;
        this.onTitleClick = listState;
        this.headerColor = listState2;
        this.contentColor = mutableState;
        this.surfaceColor = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope2 = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
        GallaRelUiState state = this.state;
        Function1<FilesAction, Unit> onEvent = this.onEvent;
        FilesHeader filesHeader = new FilesHeader(this.$title, state, onEvent, this.titleSize, this.subtitle, this.onBack, this.onTitleClick, this.headerColor, this.contentColor, this.surfaceColor);
        app.lazy.LazyListScope.item$default(lazyListScope2, null, new ComposableLambdaImpl(-1138030497, filesHeader, true), 3);
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        List tasks = state.tasks;
        // With an empty task list, the screen shows only the header.
        if (!tasks.isEmpty()) {
            // Variant 0 draws the summary counts, and variant 2 draws a card holding variant 1's
            // per-task rows.
            app.lazy.LazyListScope.item$default(lazyListScope2, null, new ComposableLambdaImpl(1887971819, new TransfersSection(state, 0), true), 3);
            app.lazy.LazyListScope.item$default(lazyListScope2, null, new ComposableLambdaImpl(471088084, new TransfersSection(state, 2), true), 3);
            // the retry item is shown only while at least one transfer has failed
            boolean anyFailed = false;
            // Example: for tasks in the states running, failed and done, the loop stops at the
            // second task and the retry item is added.
            for (Object task : tasks) {
                if (((TransferTask) task).progress instanceof Failed) {
                    anyFailed = true;
                    break;
                }
            }
            if (anyFailed) {
                // The two-argument FilesSection constructor selects its retry-button variant.
                app.lazy.LazyListScope.item$default(lazyListScope2, null, new ComposableLambdaImpl(-1714564647, new FilesSection(onEvent, state), true), 3);
            }
        }
        Intrinsics.checkNotNullParameter(this.onPickFiles, "onPickFiles");
        return Unit.INSTANCE;
    }
}
