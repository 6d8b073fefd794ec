/*
 * Dialog body that calls UiHelpers.RomUpgradeConfirmDialog inside a box scope. It passes a name, a
 * quantity, an optional total, a flag and confirm/dismiss callbacks captured at construction. The
 * generic invoke unboxes scope, composer and flags, and the typed invoke decides whether to skip
 * or redraw.
 */
package app.belvizo;

import app.insets.CardScope;

import app.runtime2.Composer;

import app.vmos.ui.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class VmDialogContent implements Function3 {
    public final String $vmName;
    public final int $quantity;
    public final Long $total;
    public final boolean $canDelete;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;

    public VmDialogContent(String str, int i, Long l, boolean z, Function0<Unit> function0, Function0<Unit> function02) {
        this.$vmName = str;
        this.$quantity = i;
        this.$total = l;
        this.$canDelete = z;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.BoxScope cardScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmDialogHost");
        int $changed = i;
        // If the caller gave no change state for the scope, the composer decides: 4 when changed,
        // 2 when not. An unchanged scope with bit 4 set yields 18, which the next check can skip.
        if ((i & 6) == 0) {
            $changed |= composer.changed(cardScope) ? 4 : 2;
        }
        if (($changed & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the scope's bits 1 to 3 (mask 14) are passed on as the callee's flags.
            int $changed2 = $changed & 14;
            UiHelpers.RomUpgradeConfirmDialog(cardScope, this.$vmName, this.$quantity, this.$total, this.$canDelete, this.$onConfirm, this.$onDismiss, composer, $changed2);
        }
    }
}
