/*
 * Draws the body of one activation step row inside a column scope, choosing among three paths from
 * its flags. When last is set, it shows the other-activation guide with a refresh action built on
 * onRecheck. Otherwise it shows a status hint and, once done, a recheck button. While not done, it
 * shows either pairing content or the developer-options steps. The use-pairing button's action
 * sets the shared pairingOn state true, and the next pass then shows pairing content instead of
 * the developer steps.
 */
package app.activation2;

import com.galtator.gcb.R;

import activation.ui.SettingsComponents;
import app.core.IconFactory;
import app.core.SwitchTask;
import app.solvoza.StepDispatcher;
import app.permission.CommonKt;
import app.style.Dimens2;
import app.vmos.ui.UiHelpers;

/**
 * 步骤行内容：根据状态显示其他激活方式、提示与重新检查按钮，或开发者选项/配对引导。
 */
public final class StepRowContent implements ya.f_2 {

    public final boolean last;
    public final ya.c_2 onRecheck;
    public final boolean done;
    public final boolean unknown;
    public final boolean showPairing;
    /**
     * Passed unchanged to both pairingContent calls.
     */
    public final VmActivationUiState pairingState;
    public final ya.c_2 onOpenSettings;
    /**
     * Boolean state read on each pass. True swaps the developer-options steps for pairing content.
     */
    public final androidx.compose.runtime.MutableState pairingOn;

    /**
     * The third argument sets unknown and the fourth sets done, the reverse of the field
     * declaration order.
     */
    public StepRowContent(boolean z, ya.c_2 function1, boolean z2, boolean z3, boolean z4, VmActivationUiState loadVibrateContinuation, ya.c_2 function12, androidx.compose.runtime.MutableState mutableState) {
        this.last = z;
        this.onRecheck = function1;
        this.unknown = z2;
        this.done = z3;
        this.showPairing = z4;
        this.pairingState = loadVibrateContinuation;
        this.onOpenSettings = function12;
        this.pairingOn = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        za.j_2.g(cardScope, "$this$StepRow");
        // The body runs unless bit 16 is set, bit 1 is clear and composer.B() is true. Flags of 16
        // give 16 & 17 = 16 and may skip, while flags of 17 or 0 are always built.
        if ((intValue & 17) != 16 || !composer.B()) {
            boolean showOther = this.last;
            Object composerEmpty = v0.j_2.a;
            ya.c_2 function1 = this.onRecheck;
            // The last step shows only the other-activation guide. Its refresh action is
            // StepDispatcher kind 11 over onRecheck, rebuilt when onRecheck is reported changed or
            // the slot is empty.
            if (showOther) {
                composer.Z(653657329);
                composer.Z(852371035);
                boolean changed = composer.f(function1);
                Object rememberedValue = composer.N();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new StepDispatcher(11, function1);
                    composer.k0(rememberedValue);
                }
                ya.a_2 refreshAction = (ya.a_2) rememberedValue;
                composer.p(false);
                ActivationOtherScreen.OtherActivationContent(refreshAction, composer, 0);
                composer.p(false);
            } else {
                composer.Z(653841345);
                boolean unknown = this.unknown;
                boolean done = this.done;
                // unknown takes precedence over done, so with both set the unknown hint is shown.
                // With neither set, no hint is drawn.
                if (unknown) {
                    composer.Z(852374379);
                    SettingsComponents.hintText(0, 2, UiHelpers.string(R.string.feature_vmactivation_step_subprocess_hint_unknown, composer), null, composer);
                    composer.p(false);
                } else if (done) {
                    composer.Z(852377928);
                    SettingsComponents.hintText(0, 2, UiHelpers.string(R.string.feature_vmactivation_step_subprocess_hint_done, composer), null, composer);
                    composer.p(false);
                } else {
                    composer.Z(654005645);
                    composer.p(false);
                }
                composer.Z(852381864);
                // The recheck button appears only once done. It uses StepDispatcher kind 12 over
                // onRecheck and is tagged activation.recheck.
                if (done) {
                    String recheckLabel = UiHelpers.string(R.string.feature_vmactivation_recheck, composer);
                    composer.Z(852392027);
                    boolean changed2 = composer.f(function1);
                    Object rememberedValue2 = composer.N();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new StepDispatcher(12, function1);
                        composer.k0(rememberedValue2);
                    }
                    ya.a_2 function0 = (ya.a_2) rememberedValue2;
                    composer.p(false);
                    composer.Z(-952709326);
                    composer.Z(-265222189);
                    SettingsComponents.ActionButton(recheckLabel, function0, null, IconFactory.painterResource(R.drawable.core_designsystem_ic_rotate, composer, 54, false, false), false, false, "activation.recheck", composer, 1572864, 52);
                }
                composer.p(false);
                // Pairing or developer content is drawn only while not done, so a finished step
                // shows just the hint and the recheck button.
                if (!done) {
                    // showPairing forces pairing content whatever pairingOn holds. Both
                    // pairingContent calls pass the same state, callbacks and null.
                    if (this.showPairing) {
                        composer.Z(852401984);
                        PairingScreens.pairingContent(this.pairingState, this.onRecheck, this.onOpenSettings, null, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Z(654786628);
                        androidx.compose.runtime.MutableState mutableState = this.pairingOn;
                        // The value is unboxed as Boolean, so the state must hold a non-null
                        // Boolean.
                        if ((Boolean) mutableState.getValue()) {
                            composer.Z(654774538);
                            PairingScreens.pairingContent(this.pairingState, this.onRecheck, this.onOpenSettings, null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.Z(654928174);
                            ya.c_2 function12 = this.onOpenSettings;
                            // On the developer path, step 1 comes from developerStep with
                            // onOpenSettings. Step 2 names the subprocess setting and where
                            // developer options are found. A row of two buttons follows, spaced by
                            // Dimens2.spacing.
                            PairingScreens.developerStep(1, function12, composer, 6);
                            PairingScreens.stepItem(2, UiHelpers.string(R.string.feature_vmactivation_enable_subprocess, composer), UiHelpers.string(R.string.feature_vmactivation_developer_options_location, composer), true, composer, 3078, 0);
                            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = w.i_2.a;
                            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(Dimens2.spacing), l1.b_2.y, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            v0.j1_2 currentCompositionLocalMap = composer.l();
                            androidx.compose.ui.Modifier materialize = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer);
                            l2.h_2.B0.getClass();
                            kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(composeNodeFactory);
                            } else {
                                composer.n0();
                            }
                            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
                            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
                            v0.p_2.J(Integer.valueOf(compositeKeyHash), composer, l2.g_2.g);
                            v0.p_2.F(composer, l2.g_2.h);
                            v0.p_2.J(materialize, composer, l2.g_2.d);
                            String openSettingsLabel = UiHelpers.string(R.string.feature_vmactivation_open_settings, composer);
                            composer.Z(1209827596);
                            // The open-settings action is SwitchTask kind 15 over onRecheck and
                            // onOpenSettings, rebuilt when either callback is reported changed.
                            boolean changed3 = composer.f(function1) | composer.f(function12);
                            Object rememberedValue3 = composer.N();
                            if (changed3 || rememberedValue3 == composerEmpty) {
                                rememberedValue3 = new SwitchTask(function1, 15, function12);
                                composer.k0(rememberedValue3);
                            }
                            ya.a_2 function02 = (ya.a_2) rememberedValue3;
                            composer.p(false);
                            SettingsComponents.ActionButton(openSettingsLabel, function02, null, CommonKt.iconGear(composer), false, false, "activation.method.developer", composer, 1572864, 52);
                            String pairingLabel = UiHelpers.string(R.string.feature_vmactivation_use_pairing, composer);
                            composer.Z(1209847269);
                            boolean changed4 = composer.f(function1) | composer.f(mutableState);
                            Object rememberedValue4 = composer.N();
                            if (changed4 || rememberedValue4 == composerEmpty) {
                                // The use-pairing action is ActionLambda kind 0. It sends a
                                // pairing-code SelectMethodChanged to onRecheck, then sets
                                // pairingOn true, which moves the next pass into the pairing
                                // branch above. It is rebuilt when onRecheck or the state object
                                // changes.
                                rememberedValue4 = new ActionLambda(0, mutableState, function1);
                                composer.k0(rememberedValue4);
                            }
                            ya.a_2 function03 = (ya.a_2) rememberedValue4;
                            composer.p(false);
                            SettingsComponents.ActionButton(pairingLabel, function03, null, CommonKt.iconWifi(composer), true, false, "activation.open.pairing", composer, 1597440, 36);
                            composer.p(true);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                }
                composer.p(false);
            }
        } else {
            composer.T();
        }
        return ka.r_2.a;
    }
}
