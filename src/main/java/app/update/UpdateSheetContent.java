/*
 * Two-argument composable lambda that passes a captured update, tag, install, later and dismiss
 * callbacks, theme and modifier to AddressUtil.b, in that order.
 */
package app.update;

import ka.r_2;

import v0.f0_2;

import background.AddressUtil;

public final class UpdateSheetContent implements ya.e_2 {
    public final AppUpdate update;
    public final String tag;
    public final ya.a_2 onInstall;
    public final ya.a_2 onLater;
    public final ya.a_2 onDismiss;
    public final LoadState theme;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is not stored and plays no part in drawing.
     */
    public UpdateSheetContent(AppUpdate update, String str, ya.a_2 function0, ya.a_2 function02, ya.a_2 function03, LoadState loadState, androidx.compose.ui.Modifier modifier2, int i) {
        this.update = update;
        this.tag = str;
        this.onInstall = function0;
        this.onLater = function02;
        this.onDismiss = function03;
        this.theme = loadState;
        this.modifier = modifier2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).intValue();
        AddressUtil.b(this.update, this.tag, this.onInstall, this.onLater, this.onDismiss, this.theme, this.modifier, composer, v0.p_2.L(9));
        return r_2.a;
    }
}
