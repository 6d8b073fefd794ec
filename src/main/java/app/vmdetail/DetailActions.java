/*
 * Draws the action area of the VM detail screen from a DetailActionSpec. detailActions builds an
 * outer layout whose content follows spec.layout: ordinal 0 gives a row with restart and shutdown
 * buttons from actionButton plus an enter button taking the remaining width, and ordinal 1 gives a
 * single start button. A non-null spec.reason adds showBlockedReason beneath either layout.
 * specForReason builds the spec for a stopped VM with every action disabled.
 */
package app.vmdetail;

import com.galtator.gcb.R;

import java.util.Set;

import activation.ui.SwitchLambda;
import app.home.screen.ResourceHintSlot;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.ActionButtonContent;
import app.ui.ActionButtons;
import app.vm.model.VmState;

import s0.t3;
import s0.w3_2;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class DetailActions {
    public static final Set blockedStates = la.c0_2.d0(new VmState[]{VmState.RUNNING, VmState.SHUTDOWN, VmState.ABNORMAL_SHUTDOWN, VmState.UNKNOWN});

    /**
     * Passed with c2_2.p for the restart and shutdown buttons; the enter button's weight of 1
     * takes what remains of the row.
     */
    public static final float actionWidth = 76;
    public static final float actionPadding = 6;
    public static final float iconSize = 10;

    public static final void showBlockedReason(int resId, String tag, v0.f0_2 composer, int changed) {
        composer.b0(1503537749);
        // Only resId's slot is computed here; callers fill the tag's slot themselves.
        // detailActions passes 48 (16|32), so with composer.d false iChanged is 50 and 50 & 19 =
        // 18, which leads to the composer.B() test; with it true, 52 & 19 = 16 and the text is
        // drawn.
        int iChanged = changed | (composer.d(resId) ? 4 : 2);
        if ((iChanged & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            String stringRes = la.c0_2.f0(resId, composer);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.Button;
            long color = StatusColors.statusPalette(composer).containerColor;
            androidx.compose.ui.Modifier modifier2Padding = w.c_2.C(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, actionPadding, 0.0F, 0.0F, 13);
            androidx.compose.ui.Modifier modifier2TestTag = m2.h0_2.w(modifier2Padding, tag);
            w3_2.b(stringRes, modifier2TestTag, color, null, 0L, 0L, new h3.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
        }
        o1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            // The scope keeps a ResourceHintSlot built from resId, the caller's changed rather
            // than iChanged, and tag.
            recomposeScopeEndRestartGroup.d = new ResourceHintSlot(resId, changed, tag, 1);
        }
    }

    public static final void detailActions(DetailActionSpec spec, ya.a_2 onEnter, ya.a_2 onStart, ya.a_2 onRestart, ya.a_2 onShutdown, v0.f0_2 composer, int changed) {
        za.j_2.g(onStart, "onStart");
        za.j_2.g(onRestart, "onRestart");
        za.j_2.g(onShutdown, "onShutdown");
        composer.b0(1397951001);
        // Each parameter owns a three-bit slot: spec reports 4 or 2, onEnter 32 or 16, onStart 256
        // or 128, onRestart 2048 or 1024 and onShutdown 16384 or 8192, the larger value when the
        // composer check returns true.
        int iChanged = changed | (composer.f(spec) ? 4 : 2) | (composer.h(onEnter) ? 32 : 16) | (composer.h(onStart) ? 256 : 128)
                | (composer.h(onRestart) ? 2048 : 1024) | (composer.h(onShutdown) ? 16384 : 8192);
        // 9363 masks bit 0 and the low flag of every slot; the result equals 9362 only when bit 0
        // is clear and 2, 16, 128, 1024 and 8192 are all set, and only then can composer.T()
        // replace drawing.
        if ((iChanged & 9363) == 9362 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier2FillMaxWidth = c2_2.e(modifierCompanion, 1.0F);
            // The outer block and the inner row block run the same sequence: a measure policy, the
            // composition-local map, a hash of composer.T and the final modifier are each paired
            // with an l2.g_2 field, with composer.k(factory) when composer.S is true and
            // composer.n0() otherwise.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicyRememberColumn = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int cachedHashCode = Long.hashCode(composer.T);
            j1_2 cachedCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier fullModifier = l1.a_2.c(modifier2FillMaxWidth, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicyRememberColumn, composer, l2.g_2.f);
            v0.p_2.J(cachedCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(Integer.valueOf(cachedHashCode), composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(fullModifier, composer, l2.g_2.d);
            // VmRunState has two constants, so ordinal 0 (RUNNING) picks the three-button row and
            // ordinal 1 (STOPPED) the start button.
            int iOrdinal = spec.layout.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1333520138, composer, false);
                }
                composer.Z(-1333481894);
                // Shifting right by 3 moves onStart's 128/256 flags into the 16/32 slot of the
                // callee's second parameter; 384 sets both bits of the modifier slot.
                ActionButtons.SecondaryActionButton(la.c0_2.f0(R.string.feature_vmdetail_action_start, composer), onStart, m2.h0_2.w(c2_2.e(modifierCompanion, 1.0F), "management.primary"), spec.powerEnabled, composer, (iChanged >> 3) & 112 | 384, 8);
                composer.p(false);
            } else {
                composer.Z(-1333518509);
                androidx.compose.ui.Modifier modifier2FillMaxWidth2 = c2_2.e(modifierCompanion, 1.0F);
                MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(Dimens2.buttonSpacing), l1.b_2.X, composer, 48);
                int cachedHashCode2 = Long.hashCode(composer.T);
                j1_2 cachedCompositionLocalMap2 = composer.l();
                androidx.compose.ui.Modifier fullModifier2 = l1.a_2.c(modifier2FillMaxWidth2, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
                v0.p_2.J(cachedCompositionLocalMap2, composer, l2.g_2.e);
                org.bouncycastle.jcajce.provider.digest.a_2.u(cachedHashCode2, composer, l2.g_2.g, composer, l2.g_2.h);
                v0.p_2.J(fullModifier2, composer, l2.g_2.d);
                // onRestart's 1024/2048 flags shift by 6 onto 16/32, as shutdown's 8192/16384 do
                // by 9 below; the 384 makes actionButton skip its own modifier check.
                actionButton(la.c0_2.f0(R.string.feature_vmdetail_action_restart, composer), onRestart, c2_2.p(modifierCompanion, actionWidth), spec.powerEnabled, composer, (iChanged >> 6) & 112 | 384);
                actionButton(la.c0_2.f0(R.string.feature_vmdetail_action_shutdown, composer), onShutdown, c2_2.p(modifierCompanion, actionWidth), spec.powerEnabled, composer, (iChanged >> 9) & 112 | 384);
                String enterText = la.c0_2.f0(R.string.feature_vmdetail_action_enter, composer);
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                // onEnter already sits in the 16/32 slot, so iChanged & 112 passes it unchanged;
                // the weight element with fill true gives this button the width left after the two
                // actionWidth buttons.
                ActionButtons.SecondaryActionButton(enterText, onEnter, m2.h0_2.w(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), "management.primary"), spec.enterEnabled, composer, iChanged & 112, 8);
                composer.p(true);
                composer.p(false);
            }
            Integer num = spec.reason;
            composer.Z(-1333472406);
            // The reason text is added for either layout and left out when reason is null.
            if (num != null) {
                showBlockedReason(num.intValue(), "management.actions-blocked", composer, 48);
            }
            composer.p(false);
            composer.p(true);
        }
        o1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new SwitchLambda(spec, onEnter, onStart, onRestart, onShutdown, changed, 3);
        }
    }

    public static final void actionButton(String str, ya.a_2 onClick, androidx.compose.ui.Modifier modifier2, boolean enabled, v0.f0_2 composer, int changed) {
        int iChanged;
        za.j_2.g(str, "text");
        za.j_2.g(onClick, "onClick");
        composer.b0(1475570910);
        // A slot is computed only when the caller left it at 0; detailActions passes 384, so the
        // modifier slot comes from the caller and composer.f(modifier2) is not called.
        if ((changed & 6) == 0) {
            iChanged = (composer.f(str) ? 4 : 2) | changed;
        } else {
            iChanged = changed;
        }
        if ((changed & 48) == 0) {
            iChanged |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChanged |= composer.f(modifier2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            iChanged |= composer.g(enabled) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low flag of the four slots; 1170 means bit 0 is clear and 2,
        // 16, 128 and 1024 are all set.
        if ((iChanged & 1171) == 1170 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.ui.Modifier sizedModifier = c2_2.g(modifier2, Dimens.Dimen070, 0.0F, 2);
            float cornerRadius = Alpha.medium;
            // enabled feeds both the click modifier and DetailLayoutContent variant 0, which picks
            // the label colour from it.
            androidx.compose.ui.Modifier clickableModifier = q.n_2.k(p1.g_2.b(sizedModifier, e0.e_2.a(cornerRadius)), enabled, null, new t2.j_2(0), onClick, 10);
            long background = StatusColors.statusPalette(composer).background;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(cornerRadius);
            long border = StatusColors.statusPalette(composer).border;
            t3.a(clickableModifier, shape, background, 0L, 0.0F, 0.0F, q.FoundationDp.borderStroke(app.style.Sizes.Border, s1.s0_2.of(border)), f1.m_2.d(1800275065, new DetailLayoutContent(0, str, enabled), composer), composer, 12582912, 56);
        }
        o1_2 recomposeScopeEndRestartGroup2 = composer.s();
        if (recomposeScopeEndRestartGroup2 != null) {
            recomposeScopeEndRestartGroup2.d = new ActionButtonContent(str, onClick, modifier2, enabled, changed, 1);
        }
    }

    public static final DetailActionSpec specForReason(int reason) {
        // Yields the STOPPED layout with power and enter off, so detailActions shows a start
        // button with enabled false and the reason text below it.
        return new DetailActionSpec(VmRunState.STOPPED, false, false, Integer.valueOf(reason));
    }
}
