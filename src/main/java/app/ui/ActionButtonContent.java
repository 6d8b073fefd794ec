/*
 * Bundles the arguments of an action button so that a composer can render it later. n takes the
 * composer from its first argument and dispatches on variant: 0 goes to
 * UiComponentsKt.PrimaryActionButton, and every other value goes to DetailActions.actionButton.
 * Both get the same text, click handler, modifier and enabled flag.
 */
package app.ui;

import app.vmdetail.DetailActions;

public final class ActionButtonContent implements ya.e_2 {
    public final int variant;
    public final String text;
    public final ya.a_2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public ActionButtonContent(String str, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean z, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        // The stored changed flags are ORed with 1 before v0.p_2.L, and both branches receive that
        // result.
        int updateChangedFlags = v0.p_2.L(this.changed | 1);
        switch (this.variant) {
            case 0:
                UiComponentsKt.PrimaryActionButton(this.text, this.onClick, this.modifier, this.enabled, composer, updateChangedFlags);
                break;
            default:
                DetailActions.actionButton(this.text, this.onClick, this.modifier, this.enabled, composer, updateChangedFlags);
                break;
        }
        return ka.r_2.a;
    }
}
