/*
 * Row content for a VM card's delete entry: a trash icon, then a column that fills the rest of the
 * row with the delete label and, for inactive rows, a hint line. isActive picks the colours. The
 * label depends on whether the VM status is retryable, and the hint on whether the VM is stopped,
 * busy and restorable. e receives the RowScope, the composer and the changed flags, and either
 * calls only composer.T() or emits all of this.
 */
package app.vmlist2;

import app.style.ColorScheme;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vm.model.VmInstance;
import app.icons.VmHelpers;
import com.galtator.gcb.R;

import s0.w3_2;

public final class VmListDeleteRow implements ya.f_2 {
    public final boolean isActive;
    public final VmInstance vm;
    public final boolean busy;
    public final boolean canRestore;

    public VmListDeleteRow(boolean active, VmInstance vm, boolean busy, boolean canRestore) {
        this.isActive = active;
        this.vm = vm;
        this.busy = busy;
        this.canRestore = canRestore;
    }

    @Override
    public final Object e(Object r, Object c, Object i) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) r;
        v0.f0_2 composer = (v0.f0_2) c;
        int changed = ((Number) i).intValue();
        za.j_2.g(rowScope, "$this$VmListRow");
        // If changed carries neither 4 nor 2, composer.f(rowScope) adds 4 or 2. The result is
        // masked with 0x13 and compared to 18. With changed = 16 and f false it becomes 18, so
        // only composer.T() runs if composer.B() is also true. With f true it becomes 20, masks to
        // 16, and the content is emitted.
        if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            composer.Z(-1744614088);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter icon = a0.f2_2.s(R.drawable.core_designsystem_ic_trash, composer, 54, false, false);
            boolean active = this.isActive;
            long tint;
            // Active rows tint the icon with primaryIcon and inactive ones with secondaryText. The
            // same isActive value later picks the label colour.
            if (active) {
                composer.Z(-1601541586);
                tint = StatusColors.statusPalette(composer).primaryIcon;
            } else {
                composer.Z(-1601540978);
                tint = StatusColors.statusPalette(composer).secondaryText;
            }
            composer.p(false);
            VmHelpers.drawIconWithTint(icon, null, tint, false, composer, 0, 10);
            // weight with 1.0F and fill true makes the text column take all the row width left
            // after the icon.
            androidx.compose.ui.Modifier columnModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int hash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier resolvedModifier = l1.a_2.c(columnModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(hash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(resolvedModifier, composer, l2.g_2.d);
            VmInstance vm = this.vm;
            // A retryable status shows the retry-delete label; every other status shows the plain
            // delete label.
            String stringRes = la.c0_2.f0(vm.status.isRetryable() ? R.string.core_ui_action_retry_delete : R.string.feature_vmlist_delete, composer);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.Label;
            ColorScheme scheme = StatusColors.statusPalette(composer);
            za.j_2.g(scheme, "colors");
            long color = active ? scheme.primaryText : scheme.secondaryText;
            w3_2.b(stringRes, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.Z(935061161);
            if (!active) {
                // A stopped VM, or any VM while busy, gets the deleting status text. A running,
                // idle VM gets the after-restore text if canRestore is true, else the
                // needs-shutdown text. Example: an inactive, running VM with busy false and
                // canRestore false shows feature_vmlist_delete_needs_shutdown.
                String stringRes2 = la.c0_2.f0(!vm.status.isStopped() && !this.busy
                        ? this.canRestore ? R.string.feature_vmlist_after_restore : R.string.feature_vmlist_delete_needs_shutdown
                        : R.string.core_ui_status_deleting, composer);
                androidx.compose.ui.text.TextStyle hintStyle = TextStyles.Button;
                long color2 = StatusColors.statusPalette(composer).secondaryText;
                w3_2.b(stringRes2, null, color2, null, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
            la.c0_2.r(0, 3, null, null, composer);
        }
        return ka.r_2.a;
    }
}
