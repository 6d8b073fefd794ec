/*
 * A deferred call to one of three text composables, picked by which constructor ran. All three
 * receive the same onClick string, leadingIcon modifier and padding integer. Kind 0 calls
 * la.c0_2.r, kind 1 calls ConfigRepository.LabelText and kind 2 calls ReleaseNotes.MarkdownText.
 */
package app.ui;

import app.releasenotes.ReleaseNotes;

public final class ToolbarActionLambda implements ya.e_2 {
    // Selects which composable is rendered.
    public final int kind;
    public final androidx.compose.ui.Modifier leadingIcon;
    public final String onClick;
    public final int padding;

    /**
     * Only this four-argument form puts the String first. The third int is not stored.
     */
    public ToolbarActionLambda(String onClick, androidx.compose.ui.Modifier leadingIcon, int ignored, int padding) {
        this.kind = 1;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.padding = padding;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                la.c0_2.r(v0.p_2.L(1), this.padding, this.onClick, this.leadingIcon, composer);
                return ka.r_2.a;
            case 1:
                ((Integer) changedArg).intValue();
                ConfigRepository.LabelText(v0.p_2.L(1), this.padding, this.onClick, this.leadingIcon, (v0.f0_2) composerArg);
                return ka.r_2.a;
            default:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                // Only this branch folds padding into the flag as padding | 1. The other two pass
                // v0.p_2.L(1) and padding as separate arguments.
                int changed = v0.p_2.L(this.padding | 1);
                ReleaseNotes.MarkdownText(this.onClick, this.leadingIcon, composer2, changed);
                return ka.r_2.a;
        }
    }

    public ToolbarActionLambda(String onClick, androidx.compose.ui.Modifier leadingIcon, int padding) {
        this.kind = 2;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.padding = padding;
    }

    /**
     * This constructor differs from the kind-1 one only by taking the Modifier first.
     */
    public ToolbarActionLambda(androidx.compose.ui.Modifier leadingIcon, String onClick, int ignored, int padding) {
        this.kind = 0;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.padding = padding;
    }
}
