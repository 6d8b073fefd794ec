/*
 * Deferred call to CommonUtils.SwitchToggle that stores checked, modifier, enabled and two flag
 * words, then replays them when n is given a composer.
 */
package app.ui;

import app.helpers.CommonUtils;

public final class ToggleContent implements ya.e_2 {
    public final boolean checked;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int extraBits;

    public ToggleContent(boolean checked, androidx.compose.ui.Modifier modifier, boolean enabled, int changedBits, int extraBits) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer; the stored changedBits, with its low bit set, is
        // what reaches v0.p_2.L.
        int updatedChanged = v0.p_2.L(this.changedBits | 1);
        CommonUtils.SwitchToggle(this.checked, this.modifier, this.enabled, composer, updatedChanged, this.extraBits);
        return ka.r_2.a;
    }
}
