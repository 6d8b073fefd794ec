/*
 * Adapts a two-argument callback, taking a composer and an Integer, into one of eight composable
 * calls chosen by kind, forwarding three stored objects and two ints. The three constructors
 * differ only in parameter order. Kinds 0, 1, 3 and 6 pass flags | 1 through v0.p_2.L. Kinds 2, 4,
 * 5 and the default pass argument | 1 there and send flags as a separate last parameter.
 */
package app.core;

import com.galtator.plus.core.vmsdk.internal.VmComposables;
import app.ui.TabBar;
import app.vm.model.VmInfo;
import app.belvizo.SnackbarKt;
import app.support.CatalogUtils;
import background.AddressUtil;
import app.ui2.AppsTab;
import app.ui3.SnackbarMessage;

import java.util.List;

public final class WrappedAction implements ya.e_2 {
    public final int kind;
    /**
     * Forwarded as is for kinds 0, 1, 3 and 6; ORed with 1 and sent through L for the others.
     */
    public final int argument;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public WrappedAction(Object first, int argument, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.argument = argument;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Types first as String, which matches kinds 1, 2, 6 and the default, whose targets cast first
     * to String.
     */
    public WrappedAction(int argument, String first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public WrappedAction(Object first, Object second, Object third, int argument, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Each branch null-checks the Integer through getClass, then casts the stored objects to that
     * target's parameter types. Objects that do not match throw ClassCastException only when n
     * runs.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Forces bit 0 on: flags 6 becomes 7 before passing through L.
                t_2.b(this.first, this.argument, (f1_2) this.second, (f1.g_2) this.third, (v0.f0_2) obj, v0.p_2.L(this.flags | 1));
                return ka.r_2.a;
            case 1:
                ((Integer) obj2).getClass();
                VmComposables.VmRow(this.argument, (String) this.first, (VmInfo) this.second, (ya.a_2) this.third, (v0.f0_2) obj, v0.p_2.L(this.flags | 1));
                return ka.r_2.a;
            case 2:
                ((Integer) obj2).getClass();
                AddressUtil.AddressRow((String) this.first, (androidx.compose.ui.Modifier) this.second, (ya.e_2) this.third, (v0.f0_2) obj, v0.p_2.L(this.argument | 1), this.flags);
                return ka.r_2.a;
            case 3:
                ((Integer) obj2).getClass();
                TabBar.renderTabs((List) this.first, this.argument, (ya.c_2) this.second, (androidx.compose.ui.Modifier) this.third, (v0.f0_2) obj, v0.p_2.L(this.flags | 1));
                return ka.r_2.a;
            case 4:
                ((Integer) obj2).getClass();
                SnackbarKt.SnackbarEffect((SnackbarMessage) this.first, (ya.a_2) this.second, (androidx.compose.ui.Modifier) this.third, (v0.f0_2) obj, v0.p_2.L(this.argument | 1), this.flags);
                return ka.r_2.a;
            case 5:
                ((Integer) obj2).getClass();
                w.c_2.a((androidx.compose.ui.Modifier) this.first, (androidx.compose.ui.Alignment) this.second, (f1.g_2) this.third, (v0.f0_2) obj, v0.p_2.L(this.argument | 1), this.flags);
                return ka.r_2.a;
            case 6:
                ((Integer) obj2).getClass();
                CatalogUtils.TaskQueueButton(this.argument, (String) this.first, (ya.a_2) this.second, (androidx.compose.ui.Modifier) this.third, (v0.f0_2) obj, v0.p_2.L(this.flags | 1));
                return ka.r_2.a;
            // Covers kind 7 and any other value not matched above.
            default:
                ((Integer) obj2).getClass();
                AppsTab.TabText((String) this.first, (androidx.compose.ui.Modifier) this.second, (androidx.compose.ui.text.TextStyle) this.third, (v0.f0_2) obj, v0.p_2.L(this.argument | 1), this.flags);
                return ka.r_2.a;
        }
    }
}
