package app.files.ui;

import androidx.compose.runtime.Composer;
import app.gallarel.GallaRelUiState;
import app.vm2.FileHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The files sheet's header and content under the names its sheet content calls: FileHelpers' files screen composables. */
public final class GallaRelComponentsKt {
    private GallaRelComponentsKt() {
    }

    public static void FilesSheetHeader(String title, GallaRelUiState state, Function1 onEvent, Composer composer, int changed) {
        FileHelpers.FilesSheetHeader(title, state, onEvent, composer, changed);
    }

    public static void GallaRelContent(String vmId, GallaRelUiState state, Function1 onEvent, Function0 onPickFiles,
            String highlightPath, Function1 hasPermission, Composer composer, int changed, int defaults) {
        FileHelpers.GallaRelContent(vmId, state, onEvent, onPickFiles, highlightPath, hasPermission, composer, changed, defaults);
    }
}
