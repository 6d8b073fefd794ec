/*
 * A deferred call to one of two composables, chosen by the constructor used. A String scope goes
 * to LoadNotifyContinuation.Label and a PluginKind scope goes to PluginDialogs.PluginIcon. Both
 * pass content and onClick through with the stored changed value, and read changedArg as an
 * Integer without using it.
 */
package app.ui;

import app.vm.model.PluginKind;
import app.gallarel.PluginDialogs;

public final class ContentLambda2 implements ya.e_2 {
    // Selects which composable is rendered.
    public final int kind;
    /**
     * Holds a String when kind is 0 and a PluginKind when kind is 1, which the casts in n rely on.
     */
    public final Object scope;
    public final androidx.compose.ui.Modifier content;
    public final long onClick;
    public final int changed;

    public ContentLambda2(PluginKind scope, androidx.compose.ui.Modifier content, long onClick, int ignored, int changed) {
        this.kind = 1;
        this.scope = scope;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    public ContentLambda2(String scope, androidx.compose.ui.Modifier content, long onClick, int changed) {
        this.kind = 0;
        this.scope = scope;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                ((Integer) changedArg).intValue();
                // This branch passes changed | 1 through v0.p_2.L. The PluginIcon branch instead
                // passes v0.p_2.L(1) followed by changed as given, so the two targets take their
                // flags in different positions.
                LoadNotifyContinuation.Label((String) this.scope, this.content, this.onClick, composer, v0.p_2.L(this.changed | 1));
                return ka.r_2.a;
            default:
                PluginKind pluginKind = (PluginKind) this.scope;
                ((Integer) changedArg).intValue();
                PluginDialogs.PluginIcon(pluginKind, this.content, this.onClick, (v0.f0_2) composerArg, v0.p_2.L(1), this.changed);
                return ka.r_2.a;
        }
    }
}
