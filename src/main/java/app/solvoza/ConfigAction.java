/*
 * Packs the arguments for one of two composable calls, or for a dismiss action, so they can be
 * invoked later. In n, variant 0 calls CommonKt.TextInputDialog and any other variant calls
 * PanelUtils.SettingsItem; leading and trailing hold either the two dialog callbacks or the icon
 * and subtitle. a serves only variant 2 and throws IllegalStateException for the others.
 */
package app.solvoza;

import app.permission.CommonKt;
import app.gallarel.PanelUtils;

public final class ConfigAction implements ya.e_2, ya.a_2 {
    public final int variant;
    /**
     * Icon for variant 1, first dialog callback for variant 0.
     */
    public final Object leading;
    /**
     * Variant 0 passes it on changed; variant 1 passes it to SettingsItem unchanged.
     */
    public final int value;
    public final String title;
    /**
     * Subtitle for variant 1, second dialog callback for variant 0.
     */
    public final Object trailing;
    public final boolean checked;
    public final boolean canSave;
    /**
     * Change callback for variants 0 and 1, and the onEvent target of the dismiss for variant 2.
     */
    public final ya.c_2 onCheckedChange;

    /**
     * Variant 1. The final int argument is not stored.
     */
    public ConfigAction(androidx.compose.ui.graphics.painter.Painter icon, int value, String title, String subtitle, boolean checked, boolean canSave, ya.c_2 onCheckedChange, int i) {
        this.variant = 1;
        this.leading = icon;
        this.value = value;
        this.title = title;
        this.trailing = subtitle;
        this.checked = checked;
        this.canSave = canSave;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * Variant 0: first and second become leading and trailing, and value is kept for the flags
     * passed to the dialog.
     */
    public ConfigAction(boolean checked, ya.c_2 onCheckedChange, String title, boolean canSave, ya.c_2 first, ya.c_2 second, int value) {
        this.variant = 0;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.title = title;
        this.canSave = canSave;
        this.leading = first;
        this.trailing = second;
        this.value = value;
    }

    /**
     * Variant 2, the text dialog's dismiss (CommonKt.TextInputDialog): as a Function0 it hands HideInputPanel to
     * onEvent, which closes the dialog in either input mode (imeMode is kept in checked).
     */
    public ConfigAction(boolean imeMode, ya.c_2 onEvent, int variant) {
        this.variant = variant;
        this.checked = imeMode;
        this.onCheckedChange = onEvent;
        this.leading = null;
        this.value = 0;
        this.title = null;
        this.trailing = null;
        this.canSave = false;
    }

    @Override
    public final Object a() {
        if (this.variant != 2) {
            throw new IllegalStateException("ConfigAction variant " + this.variant + " is no Function0");
        }
        this.onCheckedChange.g(HideInputPanel.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ya.c_2 first = (ya.c_2) this.leading;
                ya.c_2 second = (ya.c_2) this.trailing;
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                // value gets its lowest bit set before v0.p_2.L, so 6 becomes 7. Variant 1 always
                // passes 3073 instead.
                int updateChangedFlags = v0.p_2.L(this.value | 1);
                CommonKt.TextInputDialog(this.checked, this.onCheckedChange, this.title, this.canSave, first, second, composer, updateChangedFlags);
                break;
            }
            default: {
                androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) this.leading;
                String subtitle = (String) this.trailing;
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = v0.p_2.L(3073);
                PanelUtils.SettingsItem(icon, this.value, this.title, subtitle, this.checked, this.canSave, this.onCheckedChange, composer, updateChangedFlags);
                break;
            }
        }
        return ka.r_2.a;
    }
}
