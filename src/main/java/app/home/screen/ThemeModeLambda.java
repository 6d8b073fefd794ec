/*
 * Trailing content for two Mine option cards, chosen by kind. Kind 0 is used by the dark-mode
 * card. It lays out a row with a label for state.themeMode, drawn in TextStyles.Badge and the
 * status palette's text colour, followed by a chevron icon. Kind 1 is used by the floating-ball
 * card and draws CommonUtils.SwitchToggle from state.floatingBallEnabled.
 */
package app.home.screen;

import com.galtator.gcb.R;

import app.helpers.CommonUtils;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemeModeLambda implements Function2 {
    public final int kind;
    public final MineUiState state;

    public ThemeModeLambda(MineUiState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int labelRes;
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Alignment.Vertical alignment = l1.b_2.X;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.x1_2.a(w.i_2.a, alignment, composer, 48);
                    int compositeHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier materialize = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    // Emit the row's layout node, creating it only while inserting.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    // These property calls run after the node step on every composition, whether
                    // the node was just created or reused.
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(compositeHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialize, composer, l2.g_2.d);
                    // Ordinals map 0 to "follow system", 1 to light and 2 to dark. Any other
                    // ordinal throws NoWhenBranchMatchedException, so a new theme mode needs a label here.
                    int ordinal = this.state.themeMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            labelRes = R.string.mine_theme_dark;
                        } else {
                            labelRes = R.string.mine_theme_light;
                        }
                    } else {
                        labelRes = R.string.mine_follow_system;
                    }
                    // With a themeMode ordinal of 2, for example, labelRes is mine_theme_dark, and
                    // that text is drawn before the chevron.
                    String stringRes = UiHelpers.getStringRes(labelRes, composer);
                    androidx.compose.ui.text.TextStyle badge = TextStyles.Badge;
                    s0.w3_2.b(stringRes, null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, badge, composer, 0, 0, 131066);
                    UiHelpers.ChevronIcon(0, 3, null, null, composer);
                    // composer.p(true) comes after the chevron and pairs with the composer.d0()
                    // above, so the label and chevron both sit between them.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            default:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    // The switch only shows floatingBallEnabled; no callback is passed here, and
                    // MineRuntimeSectionLambda gives onMiscClick to the card's d0.b_2.c modifier
                    // instead.
                    CommonUtils.SwitchToggle(this.state.floatingBallEnabled, null, false, composer2, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
