/*
 * A semantics lambda for a label and an action, whose kind is set by constructor argument order.
 * (boolean, String, Function0) gives kind 0 and (String, boolean, Function0) gives kind 1. g
 * applies the label and the action to the receiver differently for each kind, and always wraps the
 * action in an InvokeAction first.
 */
package app.floatwindow;

import app.textfield.InvokeAction;
import kotlin.Unit;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import t2.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

public final class SemanticsToggle implements ya.c_2 {
    public final int kind;
    public final String label;
    public final boolean active;
    public final Function0 action;

    public SemanticsToggle(boolean z, String str, Function0 function0) {
        this.kind = 0;
        this.active = z;
        this.label = str;
        this.action = function0;
    }

    @Override
    public final Object g(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.g(receiver, "$this$semantics");
                // Kind 0 adds nothing when inactive; when active it passes the label to d, and
                // then to c together with the wrapped action.
                if (this.active) {
                    SemanticsPropertiesKt.f(receiver, 0);
                    String str = this.label;
                    SemanticsPropertiesKt.d(receiver, str);
                    SemanticsPropertiesKt.c(receiver, str, new InvokeAction(1, this.action));
                }
                return unit;
            default:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.g(receiver2, "$this$semantics");
                SemanticsPropertiesKt.f(receiver2, 0);
                SemanticsPropertiesKt.i(receiver2, this.label);
                boolean z = this.active;
                Function0 function0 = this.action;
                // Kind 1 always sets the label. It exposes Collapse when active and Expand otherwise,
                // and both run the same action.
                if (z) {
                    // The InvokeAction codes 8 and 9 wrap the same action for Collapse and Expand.
                    InvokeAction invokeAction = new InvokeAction(8, function0);
                    receiver2.set(SemanticsActions.INSTANCE.getCollapse(), new AccessibilityAction(null, invokeAction));
                } else {
                    InvokeAction invokeAction2 = new InvokeAction(9, function0);
                    receiver2.set(SemanticsActions.INSTANCE.getExpand(), new AccessibilityAction(null, invokeAction2));
                }
                return unit;
        }
    }

    /**
     * Only the argument order selects kind 1 here, so swapping the String and the boolean changes
     * how g behaves.
     */
    public SemanticsToggle(String str, boolean z, Function0 function0) {
        this.kind = 1;
        this.label = str;
        this.active = z;
        this.action = function0;
    }
}
