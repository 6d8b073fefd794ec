package collection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.belvizo.VmDialogs;

import com.galtator.gcb.R;

import kotlin.jvm.functions.Function0;

import util.format.SizeAndDurationFormat;

/** String resources read in a composition, and the VM detail screen's ROM update prompt that reads them. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * The prompt before a ROM update: the VM's current version, the target version and the download
     * size; when the VM has to be shut down for the update, the confirm action says so.
     */
    public static void jaltaLorDialog(String versionText, int versionCode, Long sizeBytes, boolean requiresShutdown,
            Function0 onConfirm, Function0 onDismiss, app.runtime2.Composer composer, int changed) {
        String title = stringResource(R.string.feature_vmlist_rom_update_sheet_title, composer);
        String target = formattedString(R.string.core_ui_rom_upgrade_version, new Object[]{versionCode}, composer);
        String message = versionText + " \u2192 " + target;
        if (sizeBytes != null && sizeBytes > 0L) {
            message = message + " (" + SizeAndDurationFormat.formatBytes(sizeBytes) + ")";
        }
        String confirm = stringResource(requiresShutdown ? R.string.feature_vmdetail_action_shutdown
                : R.string.feature_vmdetail_rom_update_action, composer);
        VmDialogs.showConfirmDialog(title, message, onConfirm, onDismiss, Modifier.Companion, confirm, null, false, null, null,
                composer, 0, 0x480);
    }
}
