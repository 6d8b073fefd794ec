/*
 * Composes the other-activation guide: a hint, a numbered first step, a bordered row with a link
 * icon and the assistant address, and a row of copy and open buttons. Steps two and three follow,
 * then a recheck button that runs the caller's onRefresh. The copy action is cached and rebuilt
 * when the clipboard, coroutine scope, context or either label is reported changed. The open
 * action is cached against the context alone. A restart hook re-enters OtherActivationContent with
 * the original flags and the same onRefresh.
 */
package app.activation2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galtator.gcb.R;

import activation.ui.SettingsComponents;
import app.activation.HostInfoSupplier;
import app.permission.CommonKt;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.Sizes;
import app.style.StatusColors;
import app.vmos.ui.UiHelpers;
import app.home.screen.AppUtils;

/**
 * 激活引导：显示助手网址（可复制、可打开）、操作步骤以及重新检查按钮。
 */
public abstract class ActivationOtherScreen {

    /**
     * Address text style, built once at class load from Dimens.InfoTextStyle, a value packed from
     * 13 and a3.k_2.e. Every composition of the address row shares it.
     */
    public static final androidx.compose.ui.text.TextStyle textStyle = w2.o0_2.a(Dimens.InfoTextStyle, 0L, CommonKt.packInt(13), a3.k_2.e, null, 0L,
            0L, 0L, null, null, 16777209);

    public static final void OtherActivationContent(ya.a_2 onRefresh, v0.f0_2 composer, int i) {
        za.j_2.g(onRefresh, "onRefresh");
        composer.b0(-1977482815);
        // The change bits for onRefresh sit in the low bits: 4 when composer.h reports true for
        // onRefresh, otherwise 2, OR'd with the caller's i. With i = 0, an unreported onRefresh
        // gives 2 and a reported one gives 4.
        int changedFlags = i | (composer.h(onRefresh) ? 4 : 2);
        // The whole body is skipped only when the low two bits equal exactly 2 and composer.B() is
        // true. With changedFlags = 4, 4 & 3 = 0, so the content is built.
        if ((changedFlags & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.j(localContext);
            composer.Z(2064446054);
            androidx.compose.ui.platform.ClipboardManager localOwner = (androidx.compose.ui.platform.ClipboardManager) composer.j(m2.j1_2.f);
            // A new coroutine scope is built only when the slot read back is the empty marker, and
            // it is then stored. Later passes hand the same scope to the copy action.
            Object rememberedValue = composer.N();
            Object composerEmpty = v0.j_2.a;
            if (rememberedValue == composerEmpty) {
                rememberedValue = v0.p_2.q(composer);
                composer.k0(rememberedValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedValue;
            Context context2 = (Context) composer.j(localContext);
            String copyLabel = UiHelpers.string(R.string.feature_vmactivation_other_copy, composer);
            String copiedLabel = UiHelpers.string(R.string.feature_vmactivation_other_copied, composer);
            composer.Z(340301820);
            // Non-short-circuit | evaluates all five checks on every pass. Any reported change, or
            // an empty slot, rebuilds the copy action with the scope, clipboard, context and both
            // labels.
            boolean changed = composer.f(localOwner) | composer.f(coroutineScope) | composer.f(context2) | composer.f(copyLabel) | composer.f(copiedLabel);
            Object rememberedValue2 = composer.N();
            if (changed || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new EventLogAction(coroutineScope, localOwner, copyLabel, context2, copiedLabel);
                composer.k0(rememberedValue2);
            }
            ya.a_2 copyAction = (ya.a_2) rememberedValue2;
            composer.p(false);
            composer.p(false);
            SettingsComponents.hintText(0, 2, UiHelpers.string(R.string.feature_vmactivation_other_hint, composer), null, composer);
            AppUtils.separator(null, composer, 0);
            PairingScreens.stepItem(1, UiHelpers.string(R.string.feature_vmactivation_other_step_open, composer), UiHelpers.string(R.string.feature_vmactivation_other_step_open_caption, composer), true, composer, 3078, 0);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = w.c2_2.e(modifierCompanion, 1.0f);
            long containerColor = StatusColors.statusPalette(composer).containerColor;
            float cornerRadius = Alpha.cornerRadius;
            // Fills the row with the palette's container color, then draws a border of
            // Sizes.borderWidth in the palette's border color. Both use a shape built from the
            // same cornerRadius, so the outline matches the fill.
            androidx.compose.ui.Modifier bordered = q.n_2.g(q.n_2.f(fillMaxWidth, containerColor, e0.e_2.a(cornerRadius)), Sizes.borderWidth, StatusColors.statusPalette(composer).borderColor, e0.e_2.a(cornerRadius));
            float horizontalPadding = Dimens2.horizontalPadding;
            float spacing = Dimens2.spacing;
            // Horizontal padding and spacing are applied after the border modifiers. The tag
            // activation.other.url identifies the address row.
            androidx.compose.ui.Modifier testTag = m2.h0_2.w(w.c_2.z(bordered, horizontalPadding, spacing), "activation.other.url");
            // Address row, spaced by Dimens2.spacing and aligned by l1.b_2.X. The key hash, local
            // map and modifier are read before the node is opened, on one of two paths chosen by
            // composer.S. Policy, locals, hash, initializer and modifier are then set in that
            // order.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(spacing), l1.b_2.X, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialize = l1.a_2.c(testTag, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.n0();
            }
            kotlin.jvm.functions.Function2 nodeSetter = l2.g_2.f;
            v0.p_2.J(rowMeasurePolicy, composer, nodeSetter);
            kotlin.jvm.functions.Function2 nodeSetter2 = l2.g_2.e;
            v0.p_2.J(currentCompositionLocalMap, composer, nodeSetter2);
            kotlin.jvm.functions.Function2 nodeSetter3 = l2.g_2.g;
            v0.p_2.J(Integer.valueOf(compositeKeyHash), composer, nodeSetter3);
            kotlin.jvm.functions.Function1 nodeInitializer = l2.g_2.h;
            v0.p_2.F(composer, nodeInitializer);
            kotlin.jvm.functions.Function2 nodeSetter4 = l2.g_2.d;
            v0.p_2.J(materialize, composer, nodeSetter4);
            s0.c0_2.b(CommonKt.linkIcon(composer), null, w.c2_2.l(modifierCompanion, Sizes.iconSize), StatusColors.statusPalette(composer).iconColor, composer, 48, 0);
            s0.w3_2.b(hb.i_2.p0("https://docs.product.example/assistant", "https://"), null, StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 12607872, 110586);
            composer.p(true);
            // This second row opens after the address row closes. It holds the copy and open
            // buttons, with the same spacing gap and l1.b_2.y alignment.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = w.x1_2.a(w.i_2.g(spacing), l1.b_2.y, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            v0.j1_2 currentCompositionLocalMap2 = composer.l();
            androidx.compose.ui.Modifier materialize2 = l1.a_2.c(modifierCompanion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy2, composer, nodeSetter);
            v0.p_2.J(currentCompositionLocalMap2, composer, nodeSetter2);
            // Receives the same key hash, setter and initializer that the first row passes to two
            // separate calls.
            org.bouncycastle.jcajce.provider.digest.a_2.u(compositeKeyHash2, composer, nodeSetter3, composer, nodeInitializer);
            v0.p_2.J(materialize2, composer, nodeSetter4);
            String copyLabel2 = UiHelpers.string(R.string.feature_vmactivation_other_copy, composer);
            composer.Z(-626034062);
            androidx.compose.ui.graphics.painter.Painter resIcon = CommonKt.resIcon(R.drawable.core_designsystem_ic_copy, composer, 6);
            composer.p(false);
            // The copy button runs the cached copy action and is tagged activation.other.copy.
            SettingsComponents.ActionButton(copyLabel2, copyAction, null, resIcon, false, false, "activation.other.copy", composer, 1572864, 52);
            String openLabel = UiHelpers.string(R.string.feature_vmactivation_other_open, composer);
            composer.Z(1377126314);
            // The open action is rebuilt only when composer.h reports the context or the slot is
            // empty. HostInfoSupplier gets the context and 3, and is then wrapped by ya.a_2.of
            // before it reaches the button.
            boolean changedInstance = composer.h(context);
            Object rememberedValue3 = composer.N();
            if (changedInstance || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new HostInfoSupplier(context, 3);
                composer.k0(rememberedValue3);
            }
            ya.a_2 openAction = ya.a_2.of((kotlin.jvm.functions.Function0) rememberedValue3);
            composer.p(false);
            composer.Z(-655225742);
            androidx.compose.ui.graphics.painter.Painter resIcon2 = CommonKt.resIcon(R.drawable.core_designsystem_ic_ext, composer, 6);
            composer.p(false);
            SettingsComponents.ActionButton(openLabel, openAction, null, resIcon2, true, false, "activation.other.open", composer, 1597440, 36);
            composer.p(true);
            PairingScreens.stepItem(2, UiHelpers.string(R.string.feature_vmactivation_other_step_connect, composer), UiHelpers.string(R.string.feature_vmactivation_other_step_connect_caption, composer), true, composer, 3078, 0);
            PairingScreens.stepItem(3, UiHelpers.string(R.string.feature_vmactivation_other_step_finish, composer), UiHelpers.string(R.string.feature_vmactivation_other_step_finish_caption, composer), true, composer, 3078, 0);
            String recheckLabel = UiHelpers.string(R.string.feature_vmactivation_recheck, composer);
            composer.Z(-952709326);
            androidx.compose.ui.graphics.painter.Painter resIcon3 = CommonKt.resIcon(R.drawable.core_designsystem_ic_rotate, composer, 6);
            composer.p(false);
            // onRefresh goes straight to the recheck button. (changedFlags << 3) & 112 moves its
            // three change bits into the second parameter's slot. For example, changedFlags = 4
            // yields 32, so the mask becomes 1597472.
            SettingsComponents.ActionButton(recheckLabel, onRefresh, null, resIcon3, true, false, "activation.other.recheck", composer, ((changedFlags << 3) & 112) | 1597440, 36);
        }
        // A restart hook, if present, receives a DispatchLambda built from the caller's original
        // i, kind 0 and onRefresh. The computed changedFlags are not kept.
        v0.o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(i, 0, onRefresh);
        }
    }
}
