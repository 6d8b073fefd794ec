package y7;

import app.vm.model.NameValidation;
import com.galtator.gcb.R;

/** The release build's merged text lookups of the app (under this package's name): the members its callers use. */
public final class NameRuleText {
    private NameRuleText() {
    }

    /** The message of a broken name rule (TOO_SHORT takes the least length, TOO_LONG the most). */
    public static int messageOf(Object rule) {
        switch ((NameValidation) rule) {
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
}
