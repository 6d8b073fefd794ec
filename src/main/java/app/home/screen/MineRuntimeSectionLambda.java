/*
 * Builds the runtime section of the Mine list in two stages, chosen by kind. Any kind other than 0
 * runs as a lazy list item. It passes the mine_section_runtime string and a kind 0 copy of this
 * object, with the same fields, to io.sentry.config.a_2.j. Kind 0 then runs with a SectionGroup
 * column receiver and emits, in order, the background option card, the floating-ball card, the
 * crash-alerts toggle and the content io.sentry.config.a_2.c builds from the state.
 */
package app.home.screen;

import com.galtator.gcb.R;

import app.permission.CommonKt;
import app.vmos.ui.UiHelpers;
import settings.OptionCards;

import za.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Both kinds read the same fields; the item kind only copies them into the inner kind 0 instance.
 */
public final class MineRuntimeSectionLambda implements Function3 {
    public final int kind;
    public final Function0 onBackground;
    public final MineUiState state;
    /**
     * Read only as an argument to d0.b_2.c on the floating-ball card, next to floatingBallEnabled.
     */
    public final Function1 onMiscClick;
    /**
     * showDebug and showAdvanced are read only to pass them on to UiHelpers.CrashAlertsToggle.
     */
    public final boolean showDebug;
    public final boolean showAdvanced;
    public final Function1 onToggle;

    public MineRuntimeSectionLambda(Function0 onBackground, MineUiState state, Function1 onMiscClick, boolean showDebug, boolean showAdvanced, Function1 onToggle, int kind) {
        this.kind = kind;
        this.onBackground = onBackground;
        this.state = state;
        this.onMiscClick = onMiscClick;
        this.showDebug = showDebug;
        this.showAdvanced = showAdvanced;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object changedFlags) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope groupScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    v0.f0_2 composer = (v0.f0_2) value;
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(groupScope, "$this$SectionGroup");
                    // A flags value of 16 (bit 4 set, bit 0 clear) with composer.B() true takes
                    // the composer.T() path; 0, 1 or 17 always emit the cards.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String stringRes = UiHelpers.getStringRes(R.string.mine_runtime_config, composer);
                        String stringRes2 = UiHelpers.getStringRes(R.string.mine_background_subtitle, composer);
                        // Each composer.Z call in this branch is followed by composer.p(false)
                        // just after the icon lookup; keep them in pairs when moving code.
                        composer.Z(-763128882);
                        androidx.compose.ui.graphics.painter.Painter resIcon = CommonKt.resIcon(R.drawable.core_designsystem_ic_batt, composer, 6);
                        composer.p(false);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // Both card modifiers start from the same Modifier.Companion, and
                        // m2.h0_2.w gives each one its own string.
                        androidx.compose.ui.Modifier tag = m2.h0_2.w(modifier, "global.background");
                        f1.g_2 composableLambda = MineComposables.slotSecond;
                        // This is the only card given a click callback directly (onBackground),
                        // and its trailing content is the shared MineComposables.slotSecond.
                        OptionCards.OptionCard(stringRes, tag, stringRes2, resIcon, false, this.onBackground, composableLambda, 0L, 0L, false, false, null, composer, 1597488, 0, 3968);
                        String stringRes3 = UiHelpers.getStringRes(R.string.mine_floating_ball, composer);
                        String stringRes4 = UiHelpers.getStringRes(R.string.mine_floating_ball_subtitle, composer);
                        composer.Z(-731501584);
                        androidx.compose.ui.graphics.painter.Painter resIcon2 = CommonKt.resIcon(R.drawable.core_designsystem_ic_float, composer, 6);
                        composer.p(false);
                        androidx.compose.ui.Modifier tag2 = m2.h0_2.w(modifier, "mine.floating-ball");
                        MineUiState mineUiState = this.state;
                        // The floating-ball card passes null as its click callback. Its input goes
                        // through the d0.b_2.c modifier built from floatingBallEnabled and
                        // onMiscClick, and its trailing content is ThemeModeLambda kind 1, which
                        // draws a switch from the same flag.
                        OptionCards.OptionCard(stringRes3, d0.b_2.c(tag2, mineUiState.floatingBallEnabled, false, new t2.j_2(2), this.onMiscClick, 10), stringRes4, resIcon2, false, null, f1.m_2.d(-495876115, new ThemeModeLambda(mineUiState, 1), composer), 0L, 0L, false, false, null, composer, 1572864, 0, 4016);
                        boolean crashAlertsEnabled = mineUiState.crashAlertsEnabled;
                        UiHelpers.CrashAlertsToggle(crashAlertsEnabled, this.showDebug, this.showAdvanced, this.onToggle, composer, 0);
                        io.sentry.config.a_2.c(mineUiState, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    v0.f0_2 composer = (v0.f0_2) value;
                    int intValue = ((Number) changedFlags).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        String stringRes = UiHelpers.getStringRes(R.string.mine_section_runtime, composer);
                        Function1 function1 = this.onToggle;
                        // The inner content is a new kind 0 instance built from this object's
                        // fields each time this branch runs, and f1.m_2.d wraps it with the
                        // composer.
                        io.sentry.config.a_2.j(stringRes, f1.m_2.d(-1961093544, new MineRuntimeSectionLambda(this.onBackground, this.state, this.onMiscClick, this.showDebug, this.showAdvanced, function1, 0), composer), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
