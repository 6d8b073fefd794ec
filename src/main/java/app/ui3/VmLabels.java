package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ipc.VmHelpersKt;
import app.vm.model.ErrorInfo;
import app.vm.model.RomSummary;
import app.vm.model.VmInstance;

import com.galtator.gcb.R;

import tasks.TaskError;

/** Labels of the ROM update banner and prompt: a task error's text and a VM's current ROM version. */
public final class VmLabels {
    private VmLabels() {
    }

    /** The text of a typed task error that carries one (an ErrorInfo); null for any other, so the stage label is shown. */
    public static String errorLabel(TaskError error, Composer composer) {
        Object value = error;
        return value instanceof ErrorInfo ? VmHelpersKt.resolveText((ErrorInfo) value, composer) : null;
    }

    /** The VM's ROM version ("ROM version %1$s"), or its Android version where the ROM names none. */
    public static String versionLabel(VmInstance vm, Composer composer) {
        RomSummary rom = vm.rom;
        String version = rom != null && rom.version != null ? rom.version : vm.androidVersion;
        return StringResources_androidKt.stringResource(R.string.core_ui_rom_upgrade_version, new Object[]{version}, composer, 0);
    }
}
