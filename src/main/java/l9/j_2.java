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

    /** viewModel(modelClass, owner, factory, extras) of lifecycle-viewmodel-compose, with no key. */
    public static androidx.lifecycle.ViewModel o0(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /**
     * The report page's time picker, the first commit's app.home.screen.ReportTimePicker (its restart,
     * app.ui.ComposeContentLambda2 kind 1, calls it in the same order): the time confirmed in the sheet goes to
     * onPick, a dismiss to onDismiss; a null zone or clock takes the picker's defaults (the system zone, the wall clock).
     */
    public static void i(Long selected, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onDismiss,
            java.time.ZoneId zone, kotlin.jvm.functions.Function0 currentTimeMillis, Integer minute,
            androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function0 clock = currentTimeMillis != null ? currentTimeMillis : app.feedback.CurrentTimeMillis.INSTANCE;
        app.home.screen.AppUtils.ReportTimePicker(selected, onPick, onDismiss, zone != null ? zone : java.time.ZoneId.systemDefault(), clock,
                minute, composer, changed);
    }
}
