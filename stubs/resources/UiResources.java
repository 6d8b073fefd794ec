// The release build's stringResource, chevron and create-label outlines (app.vmos.ui.UiHelpers) under the names ui.ContentLambdas gives them.
package resources;

import androidx.compose.runtime.Composer;

public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return app.vmos.ui.UiHelpers.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return app.vmos.ui.UiHelpers.formattedStringResource(id, formatArgs, composer);
    }

    /** A row's trailing chevron (app.vmos.ui.UiHelpers.ChevronIcon), with the defaults mask as the callers give it. */
    public static void trailingIcon(int changed, int defaults, androidx.compose.ui.Modifier modifier, String contentDescription, Composer composer) {
        app.vmos.ui.UiHelpers.ChevronIcon(changed, defaults, modifier, contentDescription, composer);
    }

    /** The create page's submit label for its source: restoring a backup as a new VM, else creating one. */
    public static int modeLabelRes(app.vmcreate.RomSource mode) {
        return mode == app.vmcreate.RomSource.BACKUP ? com.galtator.gcb.R.string.feature_vmbackup_restore_new : com.galtator.gcb.R.string.feature_vmlist_create;
    }
}
