package l9;

import app.vm.model.VmState;
import com.galtator.gcb.R;

/** Merged static holder of the release build: the members its callers use. */
public final class j_2 {
    private j_2() {
    }

    /** The label of a VM state, as a string resource id. */
    public static int I(VmState status) {
        switch (status) {
            case NOT_INSTALLED:
                return R.string.core_ui_status_not_installed;
            case INSTALLING:
                return R.string.core_ui_status_installing;
            case UPGRADING:
                return R.string.core_ui_status_upgrading;
            case STARTING:
                return R.string.core_ui_status_starting;
            case RUNNING:
                return R.string.core_ui_status_running;
            case SHUTTING_DOWN:
                return R.string.core_ui_status_shutting_down;
            case SHUTDOWN:
                return R.string.core_ui_status_shutdown;
            case ABNORMAL_SHUTDOWN:
                return R.string.core_ui_status_abnormal;
            case DELETING:
                return R.string.core_ui_status_deleting;
            case DELETE_FAILED:
                return R.string.core_ui_status_delete_failed;
            default:
                return R.string.core_ui_status_unknown;
        }
    }

    /** kotlin.time's convertDurationUnitOverflow. */
    public static long x(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        return kotlin.time.DurationUnitKt.convertDurationUnitOverflow(value, sourceUnit, targetUnit);
    }

    /** kotlin.time's convertDurationUnit. */
    public static long w(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        return kotlin.time.DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }
}
