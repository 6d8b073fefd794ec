/*
 * Supplies composable content as a three-argument lambda. Kind 1, like any kind other than 0, is
 * the AnimatedVisibility body: it wraps a fresh kind 0 instance, through f1.m_2.d with a fixed
 * key, inside VmUiKt.PaddedContainer. Kind 0 is the expand-area body: it builds a ScreenPanelState
 * from the captured VmConfigurationState and renders ScreenPanelKt.screenPanel, with events routed
 * through an EventMapper around onClose. So the outer kind always hands its four captured values
 * unchanged to the inner one.
 */
package app.permission2;

import app.screen.ScreenPanelKt;
import app.screen.ScreenPanelState;
import app.vm.model.ScreenSpec;
import app.vm.model.SolvoZaSetting;
import app.belvanix.VmUiKt;
import androidx.compose.foundation.ScrollState;

public final class VisibilityContent implements ya.f_2 {
    public final int kind;
    public final VmConfigurationState state;
    public final SolvoZaSetting text;
    /**
     * ScrollState passed straight to screenPanel.
     */
    public final ScrollState content;
    /**
     * Receives the panel's events through the remembered EventMapper in mode 1.
     */
    public final ya.c_2 onClose;

    public VisibilityContent(SolvoZaSetting solvoZaSetting, VmConfigurationState vmConfigurationState, ya.c_2 function1, ScrollState sdCardAction, int i) {
        this.kind = i;
        this.state = vmConfigurationState;
        this.onClose = function1;
        this.content = sdCardAction;
        this.text = solvoZaSetting;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope areaScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                v0.f0_2 composer = (v0.f0_2) obj2;
                int intValue = ((Number) obj3).intValue();
                za.j_2.g(areaScope, "$this$VmExpandArea");
                // Only bits 16 and 1 are tested, since the receiver's bits are not filled here:
                // intValue 16 may skip when composer.B() is true, while 17 always draws.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.T();
                } else {
                    SolvoZaSetting solvoZaSetting = this.text;
                    VmConfigurationState vmConfigurationState = this.state;
                    ScreenSpec screenSpec = vmConfigurationState.hostScreen;
                    // A state without a host screen falls back to SentryHints.hintKey, so the
                    // panel never gets a null spec.
                    if (screenSpec == null) {
                        screenSpec = SentryHints.hintKey;
                    }
                    // The panel state is rebuilt from the configuration on every run of this body,
                    // so it always reflects the current field values of the captured state.
                    ScreenPanelState screenPanelState = new ScreenPanelState(solvoZaSetting, screenSpec, vmConfigurationState.savedScreens, vmConfigurationState.screenMoreExpanded, vmConfigurationState.refreshRate, vmConfigurationState.editable);
                    composer.Z(-739161902);
                    ya.c_2 function1 = this.onClose;
                    boolean changed = composer.f(function1);
                    Object rememberedValue = composer.N();
                    // The EventMapper is rebuilt and passed to composer.k0 only when
                    // composer.f(onClose) returns true or composer.N() returned v0.j_2.a;
                    // otherwise the earlier one is reused.
                    if (changed || rememberedValue == v0.j_2.a) {
                        rememberedValue = new EventMapper(1, function1);
                        composer.k0(rememberedValue);
                    }
                    ya.c_2 onEvent = (ya.c_2) rememberedValue;
                    composer.p(false);
                    final ScrollState sdCardAction = this.content;
                    ScreenPanelKt.screenPanel(screenPanelState, onEvent, null, sdCardAction, composer, 0);
                }
                return ka.r_2.a;
            default:
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                v0.f0_2 composer2 = (v0.f0_2) obj2;
                ((Number) obj3).intValue();
                za.j_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
                final ScrollState sdCardAction2 = this.content;
                final SolvoZaSetting solvoZaSetting2 = this.text;
                final VmConfigurationState vmConfigurationState2 = this.state;
                final ya.c_2 function12 = this.onClose;
                // A new kind 0 instance is built on every call with the same four captured values,
                // and f1.m_2.d receives it under a fixed key.
                VmUiKt.PaddedContainer(null, f1.m_2.d(1839143365, new VisibilityContent(solvoZaSetting2, vmConfigurationState2, function12, sdCardAction2, 0), composer2), composer2, 48);
                return ka.r_2.a;
        }
    }
}
