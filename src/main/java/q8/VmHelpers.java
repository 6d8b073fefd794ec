package q8;

import app.vm.model.NameValidation;

import java.util.Set;

/** The VM name rule of the rename and create dialogs: 2 to 12 characters once trimmed, not one of the names already taken. */
public final class VmHelpers {
    /** The bounds the dialogs show in their rule hint (core_ui_name_rule with 2 and 12). */
    public static final int MIN_LENGTH = 2;
    public static final int MAX_LENGTH = 12;

    private VmHelpers() {
    }

    /** Null when the name may be used; otherwise why it is refused. takenNames holds the other VMs' names, trimmed. */
    public static NameValidation validateUsername(String name, Set takenNames) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return NameValidation.EMPTY;
        }
        int length = trimmed.codePointCount(0, trimmed.length());
        if (length < MIN_LENGTH) {
            return NameValidation.TOO_SHORT;
        }
        if (length > MAX_LENGTH) {
            return NameValidation.TOO_LONG;
        }
        return takenNames.contains(trimmed) ? NameValidation.DUPLICATE : null;
    }

    /** Takes one pending element off channel without waiting (null when none is pending). */
    public static Object pollOnce(kotlinx.coroutines.channels.ReceiveChannel channel) {
        return ChannelPolls.pollOnce(channel);
    }
}
