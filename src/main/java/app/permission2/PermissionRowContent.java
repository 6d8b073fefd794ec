/*
 * Holds every argument of one UiHelpersKt.labeledTextField call and replays that call when invoked
 * with a composer. On replay it passes flagsA, with its lowest bit set, through v0.p_2.L, and
 * passes flagsB unchanged.
 */
package app.permission2;

import app.internal.UiHelpersKt;

public final class PermissionRowContent implements ya.e_2 {
    public final int rowIndex;
    public final Integer labelRes;
    public final boolean allowed;
    /**
     * Holds a Painter, which is passed as labeledTextField's fourth argument.
     */
    public final androidx.compose.ui.graphics.painter.Painter modifier;
    public final boolean enabled;
    public final String permissionsKey;
    public final String settingsKey;
    public final boolean hasSettings;
    public final boolean showDialog;
    public final ya.c_2 onChange;
    public final int flagsA;
    public final int flagsB;

    public PermissionRowContent(int i, Integer num, boolean z, androidx.compose.ui.graphics.painter.Painter painter, boolean z2, String str, String str2, boolean z3, boolean z4,
            ya.c_2 function1, int i2, int i3) {
        this.rowIndex = i;
        this.labelRes = num;
        this.allowed = z;
        this.modifier = painter;
        this.enabled = z2;
        this.permissionsKey = str;
        this.settingsKey = str2;
        this.hasSettings = z3;
        this.showDialog = z4;
        this.onChange = function1;
        this.flagsA = i2;
        this.flagsB = i3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced above, so a null one throws
        // NullPointerException and its value is otherwise unused. flagsA gets its low bit forced
        // on before L whatever it held; for example, 6 becomes 7.
        int updatedFlags = v0.p_2.L(this.flagsA | 1);
        UiHelpersKt.labeledTextField(this.rowIndex, this.labelRes, this.allowed, this.modifier, this.enabled, this.permissionsKey, this.settingsKey, this.hasSettings, this.showDialog, this.onChange, composer, updatedFlags, this.flagsB);
        return ka.r_2.a;
    }
}
