/*
 * Two-argument composable lambda that forwards three stored booleans and a callback, in
 * constructor order, to UiHelpers.toggleGroup.
 */
package app.home.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.runtime2.ComposerImpl;

import app.vmos.ui.UiHelpers;

public final class SettingsCompositionLambda implements Function2 {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Function1 callback;

    /**
     * The trailing int is never stored.
     */
    public SettingsCompositionLambda(boolean first, boolean second, boolean third, Function1 callback, int i) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        ((Integer) changed).intValue();
        // changed is unboxed but unused, and the flags always come from v0.p_2.L(1).
        int i = v0.p_2.L(1);
        UiHelpers.toggleGroup(this.first, this.second, this.third, this.callback, composer, i);
        return Unit.INSTANCE;
    }
}
