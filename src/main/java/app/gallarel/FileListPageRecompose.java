package app.gallarel;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import app.vm.model.FileItem;

/** The restart of FilesPaneKt.FileListPage, under the name FileListPage gives it (FileListPageComposable restarts it). */
public final class FileListPageRecompose implements ya.e_2 {
    private final FileListPageComposable restart;

    public FileListPageRecompose(String title, Painter icon, FileItem pane, FilePaneState state, boolean active, boolean secondaryPane, ya.c_2 onEvent, ya.a_2 onGrantPermission, Modifier modifier, boolean needsPermission, boolean busy, LazyListState listState, int changed, int changed1, int defaults) {
        this.restart = new FileListPageComposable(title, icon, pane, state, active, secondaryPane, onEvent, onGrantPermission, modifier, needsPermission, busy, listState, changed, changed1, defaults);
    }

    @Override
    public Object n(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
