package o;

import app.vm.model.NameValidation;
import app.vmdetail.ConfirmRenameEvent;
import app.vmdetail.VmRenameState;
import java.util.Map;

/**
 * The release build's merged one-argument lambdas of the app (under a name of animation-core's
 * package), chosen by kind:
 * - 8: the rename dialog's confirm: the name goes to onEvent as ConfirmRenameEvent,
 * - 9: the rename dialog's check of a name: the label of the first rule it breaks, or null.
 */
@SuppressWarnings("ClassName")
public final class i1_2 implements ya.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public i1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object value) {
        switch (kind) {
            case 8:
                ((kotlin.jvm.functions.Function1) second).invoke(new ConfirmRenameEvent((String) value));
                return kotlin.Unit.INSTANCE;
            case 9: {
                NameValidation broken = q8.VmHelpers.validateUsername((String) value, ((VmRenameState) first).takenNames);
                return broken == null ? null : ((Map) second).get(broken);
            }
            default:
                throw new UnsupportedOperationException("i1_2 kind " + kind + " is not written");
        }
    }
}
