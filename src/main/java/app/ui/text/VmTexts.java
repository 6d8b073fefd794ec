package app.ui.text;

import app.vm.model.NameValidation;
import app.vm.model.VmInstance;
import com.galtator.gcb.R;

/** The texts the VM screens show for a VM's name. */
public final class VmTexts {
    private VmTexts() {
    }

    /** The message for a refused name: empty, too short (takes the minimum), too long (takes the maximum), taken. */
    public static int nameRuleMessage(NameValidation validation) {
        switch (validation) {
            case EMPTY:
                return R.string.core_ui_name_empty;
            case TOO_SHORT:
                return R.string.core_ui_name_too_short;
            case TOO_LONG:
                return R.string.core_ui_name_too_long;
            default:
                return R.string.core_ui_name_duplicate;
        }
    }

    /** The name shown for a VM whose own name is blank. */
    public static String defaultName(VmInstance vm, v0.f0_2 composer) {
        return la.c0_2.f0(R.string.feature_vmcreate_default_name, composer);
    }
}
