/*
 * Keeps one of five argument lists and, when n runs, switches on $variant to call
 * HomeItems.HomeItem, AddressUtil.AddressField, b_2.g, ScreenListKt.ScreenList or TaskUiKt.TaskRow
 * with the stored values and obj as the composer. The three typed constructors fix the variant at
 * 4, 2 and 3, and the generic constructor takes it from the caller. The same Object fields hold
 * different types in each variant, and each case casts them back to what its callee takes. Every
 * branch returns the kotlin.Unit value ka.r_2.a.
 */
package app.ui;

import app.backup.CreateRestoreState;
import app.home.screen.HomeItems;
import app.restore.RestoreTarget;
import app.screen.ScreenListKt;
import app.screen.ScreenListOptions;
import app.screen.ScreenPanelState;
import app.vm.model.ScreenSpec;
import app.vm.model.VmTask;
import background.AddressUtil;
import ui.task.TaskUiKt;

/** Restart lambda shared by several composables; {@code $variant} selects which one is called again. */
public final class DispatchLambda implements ya.e_2 {
    /**
     * Selects the branch in n. Only the generic constructor can produce 0 or 1, and any value
     * other than 0 to 3 falls to the TaskRow branch, which casts $subject to VmTask.
     */
    public final int $variant;
    public final Object $modifier;
    public final Object $onSelect;
    public final Object $style;
    public final boolean $task;
    public final Object $subject;

    /**
     * Variant 4 puts the Integer in $onSelect and the ya.c_2 in $style, which the default branch
     * reads back in that order as value and onClick.
     */
    public DispatchLambda(VmTask subject, androidx.compose.ui.Modifier modifier, Integer onSelect, boolean task, ya.c_2 style, int changed) {
        this.$variant = 4;
        this.$subject = subject;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
        this.$task = task;
        this.$style = style;
    }

    public DispatchLambda(Object subject, kotlin.Function onSelect, androidx.compose.ui.Modifier modifier, boolean task, Object style, int changed, int variant) {
        this.$variant = variant;
        this.$subject = subject;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$task = task;
        this.$style = style;
    }

    /**
     * Variant 2 keeps the ya.a_2 callback in $style, and case 2 casts $style back to ya.a_2 rather
     * than to a lambda of another type.
     */
    public DispatchLambda(CreateRestoreState subject, RestoreTarget onSelect, ya.a_2 style, boolean task, androidx.compose.ui.Modifier modifier, int changed) {
        this.$variant = 2;
        this.$subject = subject;
        this.$onSelect = onSelect;
        this.$style = style;
        this.$task = task;
        this.$modifier = modifier;
    }

    /**
     * Variant 3 stores ScreenListOptions in $modifier, so that field is not always a Modifier;
     * case 3 casts it back to ScreenListOptions.
     */
    public DispatchLambda(ScreenPanelState subject, ScreenSpec onSelect, boolean task, ScreenListOptions modifier, ya.c_2 style, int changed) {
        this.$variant = 3;
        this.$subject = subject;
        this.$onSelect = onSelect;
        this.$task = task;
        this.$modifier = modifier;
        this.$style = style;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        switch (this.$variant) {
            case 0: {
                ya.e_2 onSelect = (ya.e_2) this.$onSelect;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                f1.g_2 content = (f1.g_2) this.$style;
                v0.f0_2 composer = (v0.f0_2) obj;
                // Unlike every other branch, which passes 1 to v0.p_2.L, this one passes the fixed
                // 24625, so HomeItem gets the same flags on every call.
                int flags = v0.p_2.L(24625);
                HomeItems.HomeItem(this.$subject, onSelect, modifier, this.$task, content, composer, flags);
                break;
            }
            case 1: {
                String label = (String) this.$subject;
                ya.c_2 onChange = (ya.c_2) this.$onSelect;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                // In variant 1, $style carries a kotlin.random.Random, which AddressField receives
                // as its fifth argument.
                kotlin.random.Random range = (kotlin.random.Random) this.$style;
                v0.f0_2 composer = (v0.f0_2) obj;
                int flags = v0.p_2.L(1);
                AddressUtil.AddressField(label, onChange, modifier, this.$task, range, composer, flags);
                break;
            }
            case 2: {
                CreateRestoreState state = (CreateRestoreState) this.$subject;
                RestoreTarget target = (RestoreTarget) this.$onSelect;
                ya.a_2 callback = (ya.a_2) this.$style;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                v0.f0_2 composer = (v0.f0_2) obj;
                int flags = v0.p_2.L(1);
                // b_2.g takes the boolean before the modifier, an order that differs from how the
                // constructor stores them; keep this argument order in step with the callee.
                com.galtator.plus.core.vmsdk.internal.b_2.g(state, target, callback, this.$task, modifier, composer, flags);
                break;
            }
            case 3: {
                ScreenPanelState panelState = (ScreenPanelState) this.$subject;
                ScreenSpec screenSpec = (ScreenSpec) this.$onSelect;
                ScreenListOptions options = (ScreenListOptions) this.$modifier;
                ya.c_2 onSelect = (ya.c_2) this.$style;
                v0.f0_2 composer = (v0.f0_2) obj;
                int flags = v0.p_2.L(1);
                ScreenListKt.ScreenList(panelState, screenSpec, this.$task, options, onSelect, composer, flags);
                break;
            }
            default: {
                VmTask task = (VmTask) this.$subject;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                Integer value = (Integer) this.$onSelect;
                ya.c_2 onClick = (ya.c_2) this.$style;
                v0.f0_2 composer = (v0.f0_2) obj;
                int flags = v0.p_2.L(1);
                // TaskRow gets the Integer third and the boolean fourth, the reverse of the order
                // in which variant 4's constructor receives them.
                TaskUiKt.TaskRow(task, modifier, value, this.$task, onClick, composer, flags);
                break;
            }
        }
        return ka.r_2.a;
    }
}
