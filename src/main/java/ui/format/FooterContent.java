/*
 * Captures the twenty arguments of AppsTab.renderText and forwards them from n in constructor
 * order, with a composer and a fixed changed mask. app.mapping.r_2 is imported under the short
 * name r_2, so the unit value returned by n has to be written as ka.r_2.a.
 */
package ui.format;

import app.mapping.g_2;
import app.mapping.h_2;
import app.mapping.i_2;
import app.mapping.p_2;
import app.mapping.r_2;

import androidx.compose.ui.Modifier;

import v0.f0_2;

// Recomposition callback: re-invokes the text renderer with the captured arguments
public final class FooterContent implements ya.e_2 {
    /**
     * title is the first argument forwarded to renderText.
     */
    public final String title;
    public final a6.d_2 contentFunction;
    public final i_2 layoutState;
    public final Modifier modifier;
    public final h_2 resolver;
    public final a6.e_2 listener;
    public final n5.e_2 headerSlot;
    public final n5.e_2 footerSlot;
    public final p_2 provider;
    public final a6.b_2 binder;
    public final a6.f_2 loader;
    public final g_2 source;
    public final x5.b_2 components;
    public final a6.a_2 binding;
    /**
     * The type is app.mapping.r_2, not the ka.r_2 unit type that n returns.
     */
    public final r_2 referenceLinks;
    /**
     * expandedFlag and visibleFlag are forwarded as the two boolean arguments of renderText, in
     * this order.
     */
    public final boolean expandedFlag;
    public final boolean visibleFlag;
    public final ya.f_2 bodyContent;
    public final ya.h_2 callback;
    public final ya.f_2 trailer;

    public FooterContent(String title, a6.d_2 contentFunction, i_2 layoutState, Modifier modifier, h_2 resolver, a6.e_2 listener, n5.e_2 headerSlot, n5.e_2 footerSlot, p_2 provider, a6.b_2 binder, a6.f_2 loader, g_2 source, x5.b_2 components, a6.a_2 binding, r_2 referenceLinks, boolean expandedFlag, boolean visibleFlag, ya.f_2 bodyContent, ya.h_2 callback, ya.f_2 trailer, int changed) {
        this.title = title;
        this.contentFunction = contentFunction;
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.resolver = resolver;
        this.listener = listener;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.provider = provider;
        this.binder = binder;
        this.loader = loader;
        this.source = source;
        this.components = components;
        this.binding = binding;
        this.referenceLinks = referenceLinks;
        this.expandedFlag = expandedFlag;
        this.visibleFlag = visibleFlag;
        this.bodyContent = bodyContent;
        this.callback = callback;
        this.trailer = trailer;
    }

    @Override
    public final Object n(Object composerArg, Object flagsArg) {
        f0_2 composer = (f0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The changed mask is always L(1), whatever flags value arrives.
        int changedArg = v0.p_2.L(1);
        AppsTab.renderText(this.title, this.contentFunction, this.layoutState, this.modifier, this.resolver, this.listener, this.headerSlot, this.footerSlot, this.provider, this.binder, this.loader, this.source, this.components, this.binding, this.referenceLinks, this.expandedFlag, this.visibleFlag, this.bodyContent, this.callback, this.trailer, composer, changedArg);
        return ka.r_2.a;
    }
}
