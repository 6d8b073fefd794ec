/*
 * Dialog card body that VmDialogs.showConfirmDialog wraps in a keyed composable lambda and hands
 * to the dismissable dialog. Every input is captured as a final field at construction. The generic
 * three-argument invoke unboxes the scope, composer and flags and forwards them to the typed
 * invoke. The typed invoke draws a header with the title and icon, then the message, then the
 * dismiss/confirm button row.
 */
package app.belvizo;

import androidx.compose.ui.graphics.painter.Painter;

import app.insets.CardScope;

import app.runtime2.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.DialogComponents;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogContent implements Function3 {
    public final String $title;
    public final Painter $icon;
    public final String $message;
    public final String $dismissText;
    public final Function0<Unit> $onDismiss;
    public final String $confirmText;
    public final Function0<Unit> $onConfirm;
    public final boolean $isDestructive;
    public final boolean $dismissible;

    public ConfirmDialogContent(String str, Painter painter, String str2, String str3, Function0<Unit> function0, String str4, Function0<Unit> function02, boolean z, boolean z2, MutableState<String> mutableState) {
        this.$title = str;
        this.$icon = painter;
        this.$message = str2;
        this.$dismissText = str3;
        this.$onDismiss = function0;
        this.$confirmText = str4;
        this.$onConfirm = function02;
        this.$isDestructive = z;
        this.$dismissible = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$VmDialogHost");
        // Skips only when bit 4 of the flags is set, bit 0 is clear and the composer reports it
        // may skip; for example changed = 16 can skip, while 17 or 0 always redraws.
        if ((changed & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
            return;
        }
        DialogComponents.dialogHeader(this.$title, null, this.$icon, (v0.f0_2) composer, 0, 2);
        DialogComponents.dialogTitle(this.$message, null, (v0.f0_2) composer, 0);
        // An empty replaceable group sits between the message and the buttons; removing it changes
        // the group layout the composer compares on recomposition.
        composer.startReplaceableGroup(-376266383);
        composer.endReplaceableGroup(false);
        DialogComponents.alertDialog(this.$dismissText, ya.a_2.of(this.$onDismiss), this.$confirmText, ya.a_2.of(this.$onConfirm), null, this.$isDestructive, this.$dismissible, false, null, null, null, null, false, null, (v0.f0_2) composer, 0, 0, 16272);
    }
}
