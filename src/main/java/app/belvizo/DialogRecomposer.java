/*
 * Restart block that VmDialogs.showConfirmDialog installs on its recompose scope. It stores the
 * already resolved arguments of one call as untyped fields. When the composer invokes it, it casts
 * them back and calls showConfirmDialog again with the same defaults mask.
 */
package app.belvizo;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingValues;


import app.runtime2.Composer;
import app.runtime2.Composables;


import app.ui.Severity;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class DialogRecomposer implements Function2 {
    // 0 re-invokes VmDialogs.showConfirmDialog (the only kind the program builds)
    public final int mode;
    public final Object $title;
    public final Object $message;
    public final Object $onConfirm;
    public final Object $onDismiss;
    public final Modifier $modifier;
    public final Object $titleRes;
    public final Object $cancelText;
    public final boolean $value;
    public final Object $enabled;
    public final Object $icon;
    public final int $$changed;
    public final int $$changed1;

    /**
     * $titleRes holds the confirm label, $cancelText the cancel label, $enabled the Severity and
     * $value the destructive flag, in the order showConfirmDialog takes them.
     */
    public DialogRecomposer(String str, String str2, Function0<Unit> function0, Function0<Unit> function02, Modifier modifier2, String str3, String str4, boolean z, Severity severity, Painter painter, int i, int i2) {
        this.mode = 0;
        this.$title = str;
        this.$message = str2;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$modifier = modifier2;
        this.$titleRes = str3;
        this.$cancelText = str4;
        this.$value = z;
        this.$enabled = severity;
        this.$icon = painter;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only mode 0 has a case, so any other value would do nothing but return Unit.
        switch (mode) {
            case 0: {
                String title = (String) this.$title;
                String message = (String) this.$message;
                Function0 onConfirm = (Function0) this.$onConfirm;
                Function0 onDismiss = (Function0) this.$onDismiss;
                String confirmText = (String) this.$titleRes;
                String cancelText = (String) this.$cancelText;
                Severity severity = (Severity) this.$enabled;
                Painter icon = (Painter) this.$icon;
                Composer composer = (Composer) p1;
                // Setting bit 0 sends showConfirmDialog down its (changed & 1) branch: unless the
                // composer reports defaults invalid, it uses the stored cancel label, severity and
                // modifier instead of recomputing them.
                int flags = Composables.updateChangedFlags(this.$$changed | 1);
                // $$changed1 is passed through untouched.
                VmDialogs.showConfirmDialog(title, message, onConfirm, onDismiss, this.$modifier, confirmText, cancelText, this.$value, severity, icon, composer, flags, this.$$changed1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
