/*
 * Restart callback for two section composables: switchIndex 0 calls
 * DialogComposables.DialogSection, and any other value calls SectionComposables.Section, each with
 * the stored modifier, enabled flag and content. The changedArg given to n is ignored in favour of
 * the stored changed.
 */
package app.ui;

import app.components.SectionComposables;

public final class WrappedContent implements ya.e_2 {
    public final int switchIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final f1.g_2 content;
    public final int changed;

    public WrappedContent(
            androidx.compose.ui.Modifier modifier, boolean enabled, f1.g_2 content, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        switch (switchIndex) {
            case 0: {
                // Bit 0 is forced on in the stored changed before it goes through v0.p_2.L; both
                // targets receive a result derived this way.
                int updated = v0.p_2.L(this.changed | 1);
                DialogComposables.DialogSection(this.modifier, this.enabled, this.content, composer, updated);
                break;
            }
            default: {
                int updated = v0.p_2.L(this.changed | 1);
                SectionComposables.Section(this.modifier, this.enabled, this.content, composer, updated);
                break;
            }
        }
        return ka.r_2.a;
    }
}
