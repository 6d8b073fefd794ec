/*
 * Sheet-content lambda run with a ColumnScope receiver, a composer and change flags. Kind 0 checks
 * the receiver under the ModalBottomSheet label, and any other kind checks it under
 * VmBottomSheetHost. Both kinds draw through AddressUtil.b, passing the update, title, the
 * confirm, later and dismiss callbacks and the theme, with no modifier and the constant 8.
 */
package app.update;

import ka.r_2;

import v0.f0_2;

import androidx.compose.foundation.layout.ColumnScope;

import background.AddressUtil;

public final class UpdateSheetHost implements ya.f_2 {
    public final int kind;
    public final AppUpdate update;
    public final String title;
    public final ya.a_2 onConfirm;
    public final ya.a_2 onLater;
    public final ya.a_2 onDismiss;
    public final LoadState theme;

    /**
     * The last argument picks kind; nothing else differs between the kinds.
     */
    public UpdateSheetHost(AppUpdate appUpdate, String str, ya.a_2 function0, ya.a_2 function02, ya.a_2 function03, LoadState loadState, int i) {
        this.kind = i;
        this.update = appUpdate;
        this.title = str;
        this.onConfirm = function0;
        this.onLater = function02;
        this.onDismiss = function03;
        this.theme = loadState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope scope = (ColumnScope) obj;
                f0_2 composer = (f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                za.j_2.g(scope, "$this$ModalBottomSheet");
                // When the flags masked with 17 equal 16 (for example flags of 16 or 48),
                // composer.B() decides whether to skip drawing and call composer.T() instead;
                // flags such as 0, 1 or 17 always draw.
                if ((intValue & 17) != 16 || !composer.B()) {
                    AddressUtil.b(this.update, this.title, this.onConfirm, this.onLater, this.onDismiss, this.theme, null, composer, 8);
                    break;
                } else {
                    composer.T();
                }
                break;
            default:
                ColumnScope scope2 = (ColumnScope) obj;
                f0_2 composer2 = (f0_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                za.j_2.g(scope2, "$this$VmBottomSheetHost");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    AddressUtil.b(this.update, this.title, this.onConfirm, this.onLater, this.onDismiss, this.theme, null, composer2, 8);
                    break;
                } else {
                    composer2.T();
                }
                break;
        }
        return r_2.a;
    }
}
