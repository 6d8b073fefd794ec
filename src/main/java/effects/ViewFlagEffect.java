package effects;

import android.view.View;

import galronix.ui.EdgeToEdgeEffect;

import kotlin.jvm.functions.Function1;

/** The sheet's system-bar effect under the name app.ui.SolvoZaContent calls it by: galronix.ui.EdgeToEdgeEffect. */
public final class ViewFlagEffect implements Function1 {
    public final EdgeToEdgeEffect effect;

    public ViewFlagEffect(View view, int kind, boolean enabled) {
        this.effect = new EdgeToEdgeEffect(view, kind, enabled);
    }

    @Override
    public Object invoke(Object scope) {
        return effect.invoke(scope);
    }
}
