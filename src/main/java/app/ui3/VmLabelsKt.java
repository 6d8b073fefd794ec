/*
 * Turns VM model enum values into text for the UI, either as a resource id or as a string already
 * resolved through UiHelpers. The String-returning functions take a composer and call Z with a
 * fixed key before their lookup and p(false) after it. The int-returning lookups need no composer;
 * pluginName and failureName wrap two of them. The last three functions are plain aliases that
 * forward to the resolving ones.
 */
package app.ui3;

import kotlin.NoWhenBranchMatchedException;

import com.galtator.gcb.R;
import com.galtator.plus.core.model.VmFailure;

import app.vm.model.PluginKind;
import app.vm.model.SensorType;
import app.vm.model.NameValidation;
import app.vm.model.VmErrorKind;
import app.vm.model.VmInstance;
import app.vm.model.VmTaskSubject;

import hb.i_2;

import app.vmos.ui.UiHelpers;

import v0.f0_2;

import za.j_2;

/**
 * Maps VM model enums to string resources. Most switches key on ordinal(), so each case number is
 * tied to the enum's declaration order. Reordering or inserting constants silently changes the
 * text shown, and a constant past the last case throws NoWhenBranchMatchedException.
 */
public abstract class VmLabelsKt {
    /**
     * Returns a hint string for only some failure kinds and null for the rest. Ordinals 0 to 11
     * are all accepted, the same range failureNameRes covers, so a new VmErrorKind constant has to
     * be added to both switches.
     */
    public static final String failureHint(VmErrorKind vmErrorKind, f0_2 composer) {
        j_2.g(vmErrorKind, "<this>");
        // Z here and p(false) before the return bracket the body on every normal path. An
        // NoWhenBranchMatchedException throw leaves before p(false) runs.
        composer.Z(-791417888);
        Integer hint = null;
        switch (vmErrorKind.ordinal()) {
            case 0:
                hint = Integer.valueOf(R.string.core_ui_fail_not_connected_hint);
                break;
            case 1:
                hint = Integer.valueOf(R.string.core_ui_fail_state_conflict_hint);
                break;
            case 2:
                hint = Integer.valueOf(R.string.core_ui_fail_upgrade_magisk_hint);
                break;
            case 3:
                hint = Integer.valueOf(R.string.core_ui_fail_storage_low_hint);
                break;
            case 4:
                hint = Integer.valueOf(R.string.core_ui_fail_file_missing_hint);
                break;
            case 5:
                hint = Integer.valueOf(R.string.core_ui_fail_rom_incompatible_hint);
                break;
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
                // These failures have no hint text
                break;
            case 7:
                hint = Integer.valueOf(R.string.core_ui_fail_engine_old_hint);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The string is looked up only when a hint was chosen. For ordinals 6 and 8 to 11 the null
        // passes straight through to the caller.
        String stringRes = hint != null ? UiHelpers.getStringRes(hint.intValue(), composer) : null;
        composer.p(false);
        return stringRes;
    }

    /**
     * Uses the same ordinal order as pluginNameRes, so a PluginKind change has to be made in both
     * switches or the name and description will disagree.
     */
    public static final String pluginDescription(PluginKind pluginKind, f0_2 composer) {
        j_2.g(pluginKind, "<this>");
        composer.Z(189652528);
        int res;
        switch (pluginKind.ordinal()) {
            case 0:
                res = R.string.core_ui_plugin_root_desc;
                break;
            case 1:
                res = R.string.core_ui_plugin_magisk_desc;
                break;
            case 2:
                res = R.string.core_ui_plugin_xposed_desc;
                break;
            case 3:
                res = R.string.core_ui_plugin_edxposed_desc;
                break;
            case 4:
                res = R.string.core_ui_plugin_google_desc;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String stringRes = UiHelpers.getStringRes(res, composer);
        composer.p(false);
        return stringRes;
    }

    public static final String vmDisplayName(VmInstance vmInstance, f0_2 composer) {
        j_2.g(vmInstance, "<this>");
        composer.Z(974207398);
        String str = vmInstance.name;
        // When i_2.h0 reports true for the stored name, that name is replaced by the default-name
        // resource formatted with the VM's id. For example, id 3 becomes that resource's text
        // filled with 3.
        if (i_2.h0(str)) {
            str = UiHelpers.getStringResWithArgs(R.string.core_ui_default_vm_name, new Object[]{Integer.valueOf(vmInstance.id)}, composer);
        }
        composer.p(false);
        return str;
    }

    /**
     * Needs no composer, so it can be called outside a composition. pluginName resolves its
     * result.
     */
    public static final int pluginNameRes(PluginKind pluginKind) {
        j_2.g(pluginKind, "<this>");
        switch (pluginKind.ordinal()) {
            case 0:
                return R.string.core_ui_plugin_root;
            case 1:
                return R.string.core_ui_plugin_magisk;
            case 2:
                return R.string.core_ui_plugin_xposed;
            case 3:
                return R.string.core_ui_plugin_edxposed;
            case 4:
                return R.string.core_ui_plugin_google;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int sensorNameRes(SensorType sensorType) {
        // This method and nameErrorRes skip the j_2.g argument check the others make, so a null
        // argument fails here at ordinal() instead.
        switch (sensorType.ordinal()) {
            case 0:
                return R.string.core_ui_sensor_light;
            case 1:
                return R.string.core_ui_sensor_proximity;
            case 2:
                return R.string.core_ui_sensor_pressure;
            case 3:
                return R.string.core_ui_sensor_temperature;
            case 4:
                return R.string.core_ui_sensor_humidity;
            case 5:
                return R.string.core_ui_sensor_step;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int nameErrorRes(NameValidation nameValidation) {
        switch (nameValidation.ordinal()) {
            case 0:
                return R.string.core_ui_name_empty;
            case 1:
                return R.string.core_ui_name_too_short;
            case 2:
                return R.string.core_ui_name_too_long;
            case 3:
                return R.string.core_ui_name_duplicate;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every ordinal from 0 to 11 has a name, while failureHint leaves 6 and 8 to 11 without a
     * hint.
     */
    public static final int failureNameRes(VmErrorKind vmErrorKind) {
        j_2.g(vmErrorKind, "<this>");
        switch (vmErrorKind.ordinal()) {
            case 0:
                return R.string.core_ui_fail_not_connected;
            case 1:
                return R.string.core_ui_fail_state_conflict;
            case 2:
                return R.string.core_ui_fail_upgrade_magisk;
            case 3:
                return R.string.core_ui_fail_storage_low;
            case 4:
                return R.string.core_ui_fail_file_missing;
            case 5:
                return R.string.core_ui_fail_rom_incompatible;
            case 6:
                return R.string.core_ui_fail_arch;
            case 7:
                return R.string.core_ui_fail_engine_old;
            case 8:
                return R.string.core_ui_fail_timeout;
            case 9:
                return R.string.core_ui_fail_duplicate;
            case 10:
                return R.string.core_ui_fail_params;
            case 11:
                return R.string.core_ui_fail_unknown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String crashMessage(VmFailure.Kind kind, f0_2 composer) {
        j_2.g(kind, "<this>");
        composer.Z(-2007166315);
        int res;
        // Unlike the other switches, this one matches VmFailure.Kind constants by name, so
        // reordering that enum does not change the text. A constant missing from these cases still
        // reaches the default and throws.
        switch (kind) {
            case OUT_OF_MEMORY:
                res = R.string.core_ui_crash_oom;
                break;
            case STORAGE_FULL:
                res = R.string.core_ui_crash_storage;
                break;
            case ROM_CORRUPTED:
                res = R.string.core_ui_crash_rom;
                break;
            case START_TIMEOUT:
                res = R.string.core_ui_crash_timeout;
                break;
            case KILLED_BY_SYSTEM:
                res = R.string.core_ui_crash_killed;
                break;
            case ARCH_UNSUPPORTED:
                res = R.string.core_ui_crash_arch;
                break;
            case UNKNOWN:
                res = R.string.core_ui_crash_unknown;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String stringRes = UiHelpers.getStringRes(res, composer);
        composer.p(false);
        return stringRes;
    }

    public static final String pluginName(PluginKind pluginKind, f0_2 composer) {
        j_2.g(pluginKind, "<this>");
        composer.Z(-1804324760);
        // If pluginNameRes throws for an unmatched ordinal, p(false) is never reached after the Z
        // call above.
        String stringRes = UiHelpers.getStringRes(pluginNameRes(pluginKind), composer);
        composer.p(false);
        return stringRes;
    }

    public static final String failureName(VmErrorKind vmErrorKind, f0_2 composer) {
        j_2.g(vmErrorKind, "<this>");
        composer.Z(-1701270178);
        // As in pluginName, a throw from failureNameRes leaves before p(false).
        String stringRes = UiHelpers.getStringRes(failureNameRes(vmErrorKind), composer);
        composer.p(false);
        return stringRes;
    }

    /**
     * Either field may be null. The result is null only when the stored name is not used and vmId
     * is also null.
     */
    public static final String vmName(VmTaskSubject vmTaskSubject, f0_2 composer) {
        j_2.g(vmTaskSubject, "<this>");
        composer.Z(-753577762);
        String str = vmTaskSubject.vmName;
        // The null test runs first, so i_2.h0 is only called with a non-null name.
        String str2 = (str == null || i_2.h0(str)) ? null : vmTaskSubject.vmName;
        if (str2 == null) {
            // Fall back to the default name built from the id, if there is one
            Number number = vmTaskSubject.vmId;
            // intValue narrows whatever Number type vmId holds to an int before it fills the
            // default-name resource. For example, an id of 5 yields that resource formatted with
            // 5.
            str2 = number != null ? UiHelpers.getStringResWithArgs(R.string.core_ui_default_vm_name, new Object[]{Integer.valueOf(number.intValue())}, composer) : null;
        }
        composer.p(false);
        return str2;
    }

    /** A VM's name as shown (vmDisplayName). */
    public static final String displayName(VmInstance vmInstance, f0_2 composer) {
        // Calls no Z or p of its own, since vmDisplayName already brackets its work.
        return vmDisplayName(vmInstance, composer);
    }

    /** The name of a failure's kind (failureName). */
    public static final String errorKindLabel(VmErrorKind vmErrorKind, f0_2 composer) {
        // Calls no Z or p of its own, since failureName already brackets its work.
        return failureName(vmErrorKind, composer);
    }

    /** crashMessage under the name the VM card's failure caption reads it by. */
    public static final String failureLabel(VmFailure.Kind kind, f0_2 composer) {
        // Calls no Z or p of its own, since crashMessage already brackets its work.
        return crashMessage(kind, composer);
    }
}
