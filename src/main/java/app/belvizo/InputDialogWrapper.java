/*
 * Restart block that showInputDialog sets on its recompose scope. It keeps the resolved arguments
 * of one call, including the resolved modifier, confirm label and placeholder. Its invoke re-calls
 * showInputDialog with them, the original defaults mask and the change flags with bit 0 set.
 */
package app.belvizo;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import app.runtime2.Composer;
import app.runtime2.Composables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputDialogWrapper implements Function2 {
    public final String $title;
    public final String $initialValue;
    public final Function1<? super String, Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final Modifier $modifier;
    public final String $supportingText;
    public final String $confirmText;
    public final Painter $placeholder;
    public final Function1<? super String, String> $validator;
    public final int $$changed;
    public final int $$default;

    public InputDialogWrapper(String str, String str2, Function1<? super String, Unit> function1, Function0<Unit> function0, Modifier modifier2, String str3, String str4, Painter painter, Function1<? super String, String> function12, int i, int i2) {
        this.$title = str;
        this.$initialValue = str2;
        this.$onConfirm = function1;
        this.$onDismiss = function0;
        this.$modifier = modifier2;
        this.$supportingText = str3;
        this.$confirmText = str4;
        this.$placeholder = painter;
        this.$validator = function12;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 sends showInputDialog down its (changed & 1) branch, so unless defaults are
        // invalid the stored confirm label and modifier are used rather than recomputed.
        int flags = Composables.updateChangedFlags(this.$$changed | 1);
        VmDialogs.showInputDialog(this.$title, this.$initialValue, this.$onConfirm, this.$onDismiss, this.$modifier, this.$supportingText, this.$confirmText, this.$placeholder, this.$validator, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
