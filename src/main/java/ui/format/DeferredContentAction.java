/*
 * kind 0 casts payload to n_2 and passes it to AppsTab.renderState. Any other kind casts it to v_2
 * and passes it to AppsTab.renderParsed. Both paths forward the same fourteen captured arguments
 * and rebuild the changed masks the same way. The constructor takes kind as its last parameter.
 */
package ui.format;

import app.mapping.g_2;
import app.mapping.h_2;
import app.mapping.i_2;
import app.mapping.n_2;
import app.mapping.p_2;
import app.mapping.v_2;

import ka.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

// Recomposition callback: re-invokes one of two renderers (chosen by kind) with the captured arguments
public final class DeferredContentAction implements ya.e_2 {
    /**
     * Only 0 is singled out, and every other value takes the renderParsed path.
     */
    public final int kind;
    /**
     * Its runtime type has to match kind: n_2 for kind 0, v_2 otherwise, or the cast in n throws
     * ClassCastException.
     */
    public final Object payload;
    public final a6.d_2 contentFunction;
    public final i_2 layoutState;
    public final Modifier modifier;
    public final h_2 resolver;
    public final a6.e_2 listener;
    public final p_2 provider;
    public final a6.b_2 binder;
    public final a6.f_2 loader;
    public final g_2 source;
    public final x5.b_2 components;
    public final a6.a_2 binding;
    public final ya.f_2 bodyContent;
    public final ya.h_2 callback;
    public final ya.f_2 trailer;
    /**
     * These two masks are passed to v0.p_2.L on each call to n, and changed gets its low bit
     * forced on first.
     */
    public final int changed;
    public final int changed1;

    public DeferredContentAction(Object payload, a6.d_2 contentFunction, i_2 layoutState, Modifier modifier, h_2 resolver, a6.e_2 listener, p_2 provider, a6.b_2 binder, a6.f_2 loader, g_2 source, x5.b_2 components, a6.a_2 binding, ya.f_2 bodyContent, ya.h_2 callback, ya.f_2 trailer, int changed, int changed1, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.contentFunction = contentFunction;
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.resolver = resolver;
        this.listener = listener;
        this.provider = provider;
        this.binder = binder;
        this.loader = loader;
        this.source = source;
        this.components = components;
        this.binding = binding;
        this.bodyContent = bodyContent;
        this.callback = callback;
        this.trailer = trailer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object n(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                n_2 contentLoader = (n_2) this.payload;
                f0_2 composer = (f0_2) composerArg;
                ((Integer) flagsArg).getClass();
                // changed gets bit 0 before conversion, so 4 becomes L(5) and 5 stays L(5).
                // changed1 on the next line is converted without that bit.
                int changedArg = v0.p_2.L(this.changed | 1);
                int changedArg1 = v0.p_2.L(this.changed1);
                AppsTab.renderState(contentLoader, this.contentFunction, this.layoutState, this.modifier, this.resolver, this.listener, this.provider, this.binder, this.loader, this.source, this.components, this.binding, this.bodyContent, this.callback, this.trailer, composer, changedArg, changedArg1);
                break;
            default:
                v_2 renderState = (v_2) this.payload;
                f0_2 composer2 = (f0_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changedArg2 = v0.p_2.L(this.changed | 1);
                int changedArg3 = v0.p_2.L(this.changed1);
                AppsTab.renderParsed(renderState, this.contentFunction, this.layoutState, this.modifier, this.resolver, this.listener, this.provider, this.binder, this.loader, this.source, this.components, this.binding, this.bodyContent, this.callback, this.trailer, composer2, changedArg2, changedArg3);
                break;
        }
        return r_2.a;
    }
}
