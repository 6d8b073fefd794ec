/*
 * Implements the three-argument callback e, and the kind field set by each constructor chooses
 * which of three Compose layouts it writes through the composer argument. Kind 1 builds a padded
 * column with an optional load-error banner, a tier segmented control and a section whose content
 * is a new kind 0 instance made from the same values, so kind 1 feeds kind 0. Kind 0 emits the
 * numbered activation steps and uses mode to mark one as selected. Kind 2 fills a VM sheet: it
 * applies an edge-to-edge effect, builds a title and header, then shows a read error, the loaded
 * VM, a missing-VM banner or a loading section. Several fields hold different types depending on
 * kind, so each branch casts them back to what its constructor stored.
 */
package app.activation2;

import app.core.MultiTask;
import app.core.NodeUpdates;
import app.core.SwitchTask;

import app.ui.AnimatedPageLambda;
import app.ui.SegmentedList;
import app.ui.VmSegmentItem;

import app.ui3.UiMessage;
import app.vm.model.VmInstance;
import app.solvoza.EventFunctionReference;
import app.solvoza.StateSetter;
import app.solvoza.StepDispatcher;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.util.UiHelpers;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.ui.feedback.ErrorView;

import theme.Dimens;

import uitext.UiMessageText;

import galronix.ui.AppListKt;
import galronix.ui.EdgeToEdgeEffect;
import galronix.ui.SessionMapper;
import galronix.ui.GalroNixUiState;
import galronix.ui.GalroNixViewModel;
import galronix.ui.VmInstallViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.MutableIntState;
import app.runtime2.j1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import w.c2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;

public final class SolvoZaContent implements ya.f_2 {
    /**
     * Chooses the branch of e: 0 gives the step list and 1 gives the padded tier screen. Any other
     * value gives the VM sheet, and of those only 2 is ever set, by the second constructor.
     */
    public final int kind;
    /**
     * Holds the VmActivationUiState for kinds 0 and 1 and the detail-state MutableState for kind
     * 2. e casts it to match the kind.
     */
    public final Object $this_SettingsGroup;
    /**
     * Kind 0 uses it to decide whether the subprocess step appears. Kind 2 passes it to the
     * edge-to-edge effect.
     */
    public final boolean $enabled;
    /**
     * Holds a ya.c_2 back callback for kinds 0 and 1, but the apps-state MutableState for kind 2,
     * which e reads as a State.
     */
    public final Object $onBack;
    /**
     * Holds a ya.c_2 action callback for kinds 0 and 1 and the VmInstallViewModel for kind 2.
     */
    public final Object $onAction;
    /**
     * Kind 0 compares it with 1 to 4 to mark the selected step. Kind 2 passes it to
     * AnimatedPageLambda.
     */
    public final int $mode;
    /**
     * Holds the current-step MutableState for kinds 0 and 1 and the GalroNixViewModel for kind 2.
     */
    public final Object $currentStep$delegate;
    /**
     * Kind 1 uses it as the selected tier for the segmented control. Kind 0 tests it for values 1
     * and 3, and kind 2 gives it to the retry task.
     */
    public final MutableIntState $tabState;
    /**
     * Kind 0 passes it to the subprocess step. In kind 2 it is the fallback name when the loaded
     * VM has no usable name.
     */
    public final String $title;

    /**
     * Builds a kind 0 instance. Case 1 of e calls this constructor with its own values to build
     * the content under the tier control.
     */
    public SolvoZaContent(boolean enabled, int mode, MutableState currentStep, VmActivationUiState uiState, String title, ya.c_2 onBack, ya.c_2 onAction, MutableIntState tabState) {
        this.kind = 0;
        this.$enabled = enabled;
        this.$mode = mode;
        this.$currentStep$delegate = currentStep;
        this.$this_SettingsGroup = uiState;
        this.$title = title;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$tabState = tabState;
    }

    /**
     * Builds a kind 2 instance. The parameter names describe what each field holds for this kind,
     * not what the field names say.
     */
    public SolvoZaContent(boolean enabled, String title, GalroNixViewModel viewModel, MutableState detailState, MutableState appsState, VmInstallViewModel installViewModel, MutableIntState tabState, int mode) {
        this.kind = 2;
        this.$enabled = enabled;
        this.$title = title;
        this.$currentStep$delegate = viewModel;
        this.$this_SettingsGroup = detailState;
        this.$onBack = appsState;
        this.$onAction = installViewModel;
        this.$tabState = tabState;
        this.$mode = mode;
    }

    /**
     * Builds a kind 1 instance. It takes the same eight kinds of values as the kind 0 constructor,
     * and the two overloads differ only in the order of parameter types.
     */
    public SolvoZaContent(VmActivationUiState uiState, ya.c_2 onBack, MutableState currentStep, MutableIntState tabState, boolean enabled, int mode, String title, ya.c_2 onAction) {
        this.kind = 1;
        this.$this_SettingsGroup = uiState;
        this.$onBack = onBack;
        this.$currentStep$delegate = currentStep;
        this.$tabState = tabState;
        this.$enabled = enabled;
        this.$mode = mode;
        this.$title = title;
        this.$onAction = onAction;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    VmActivationUiState uiState = (VmActivationUiState) this.$this_SettingsGroup;
                    ya.c_2 onAction = (ya.c_2) this.$onAction;
                    MutableState currentStep = (MutableState) this.$currentStep$delegate;
                    za.j_2.g(scope, "$this$VmList");
                    // When changedArg masked with 17 equals 16 and composer.B() returns true, only
                    // composer.T() runs, and this call emits no step.
                    if ((intValue & 17) == 16 && composer.B()) {
                        composer.T();
                    } else {
                        composer.Z(829390176);
                        boolean enabled = this.$enabled;
                        Object empty = v0.j_2.a;
                        int mode = this.$mode;
                        // Steps after the optional first step are numbered from this offset.
                        int stepOffset;
                        // Example: with enabled false the subprocess step is left out and
                        // stepOffset stays 0, so battery, service and lock get indices 1, 2 and 3.
                        // With enabled true they get 2, 3 and 4.
                        if (enabled) {
                            boolean subprocessSelected = mode == 1;
                            composer.Z(829397566);
                            // A new SelectStepAction is built and stored only when the checks on
                            // currentStep or mode report true or the stored value is still the
                            // v0.j_2.a marker. Otherwise the object from an earlier pass is
                            // reused, and every callback in this branch follows the same pattern.
                            boolean subprocessChanged = composer.f(currentStep) | composer.d(mode);
                            Object subprocessRemembered = composer.N();
                            if (subprocessChanged || subprocessRemembered == empty) {
                                // The last constructor argument differs for each step: 0 for
                                // subprocess, 1 for battery, 2 for service and 3 for lock.
                                subprocessRemembered = new SelectStepAction(mode, currentStep, 0);
                                composer.k0(subprocessRemembered);
                            }
                            ya.a_2 onSubprocessSelect = (ya.a_2) subprocessRemembered;
                            composer.p(false);
                            VmActivationUiState stepState = (VmActivationUiState) this.$this_SettingsGroup;
                            MutableIntState tabState = this.$tabState;
                            boolean secondTierSelected;
                            // The values 1 and 3 match the positions of the tier_11 and tier_other
                            // segments in the list that case 1 builds. These two flags go to
                            // SubprocessActivationStep as its tier arguments.
                            if (tabState.getIntValue() == 1) {
                                secondTierSelected = true;
                            } else {
                                secondTierSelected = false;
                            }
                            boolean otherTierSelected;
                            if (tabState.getIntValue() == 3) {
                                otherTierSelected = true;
                            } else {
                                otherTierSelected = false;
                            }
                            ya.c_2 onBack = (ya.c_2) this.$onBack;
                            ya.c_2 stepAction = (ya.c_2) this.$onAction;
                            ActivationScreenKt.SubprocessActivationStep(subprocessSelected, onSubprocessSelect, stepState, this.$title, secondTierSelected, otherTierSelected, onBack, stepAction, composer, 0);
                            stepOffset = 1;
                        } else {
                            stepOffset = 0;
                        }
                        composer.p(false);
                        int batteryStepIndex = stepOffset + 1;
                        // Mode maps to the selected step as 1 for subprocess, 2 for battery, 4 for
                        // service and 3 for lock. Any other mode, or mode 1 when enabled is false,
                        // leaves no step selected.
                        boolean batterySelected = mode == 2;
                        composer.Z(829418043);
                        boolean batteryChanged = composer.f(currentStep) | composer.d(mode);
                        Object batteryRemembered = composer.N();
                        if (batteryChanged || batteryRemembered == empty) {
                            batteryRemembered = new SelectStepAction(mode, currentStep, 1);
                            composer.k0(batteryRemembered);
                        }
                        ya.a_2 onBatterySelect = (ya.a_2) batteryRemembered;
                        composer.p(false);
                        VmActivationUiState batteryState = (VmActivationUiState) this.$this_SettingsGroup;
                        composer.Z(829422507);
                        // The SwitchTask wraps onAction and uiState, so it is checked against
                        // those two values rather than against currentStep and mode.
                        boolean switchChanged = composer.f(onAction) | composer.h(uiState);
                        Object switchRemembered = composer.N();
                        if (switchChanged || switchRemembered == empty) {
                            switchRemembered = new SwitchTask(onAction, 14, uiState);
                            composer.k0(switchRemembered);
                        }
                        ya.a_2 onSwitch = (ya.a_2) switchRemembered;
                        composer.p(false);
                        VmSupportUtils.BatteryActivationStep(batteryStepIndex, batterySelected, onBatterySelect, batteryState, onSwitch, composer, 0);
                        // With stepOffset 1, the battery step is index 2 and the service step is
                        // index 3.
                        int serviceStepIndex = stepOffset + 2;
                        boolean serviceSelected = mode == 4;
                        composer.Z(829446816);
                        boolean serviceChanged = composer.f(currentStep) | composer.d(mode);
                        Object serviceRemembered = composer.N();
                        if (serviceChanged || serviceRemembered == empty) {
                            serviceRemembered = new SelectStepAction(mode, currentStep, 2);
                            composer.k0(serviceRemembered);
                        }
                        ya.a_2 onServiceSelect = (ya.a_2) serviceRemembered;
                        composer.p(false);
                        // ErrorHelper.ActivationStep takes its arguments in a different order from
                        // BatteryActivationStep: index, a zero, composer, callback and then the
                        // selected flag. LockActivationStep below uses the same order.
                        com.galtator.plus.core.vmsdk.internal.ErrorHelper.ActivationStep(serviceStepIndex, 0, composer, onServiceSelect, serviceSelected);
                        // stepOffset now holds the lock step's index, 3 or 4, and that value is
                        // passed straight to LockActivationStep.
                        stepOffset += 3;
                        boolean lockSelected = mode == 3;
                        composer.Z(829455384);
                        boolean lockChanged = composer.f(currentStep) | composer.d(mode);
                        Object lockRemembered = composer.N();
                        if (lockChanged || lockRemembered == empty) {
                            lockRemembered = new SelectStepAction(mode, currentStep, 3);
                            composer.k0(lockRemembered);
                        }
                        ya.a_2 onLockSelect = (ya.a_2) lockRemembered;
                        composer.p(false);
                        VmSupportUtils.LockActivationStep(stepOffset, 0, composer, onLockSelect, lockSelected);
                    }
                    return ka.r_2.a;
                }
            case 1:
                {
                    PaddingValues contentPadding = (PaddingValues) scopeArg;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    za.j_2.g(contentPadding, "contentPadding");
                    // If the bits under mask 6 are clear, 4 or 2 is added according to
                    // composer.f(contentPadding) before the result is masked with 19 and compared
                    // with 18. When that holds and composer.B() is true, only composer.T() runs.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(contentPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        // The outer column gets the scaffold's contentPadding. It is the first of
                        // three nested columns set up with the same node sequence.
                        androidx.compose.ui.Modifier paddedModifier = w.c_2.x(c2_2.c, contentPadding);
                        VmActivationUiState uiState = (VmActivationUiState) this.$this_SettingsGroup;
                        ya.c_2 onBack = (ya.c_2) this.$onBack;
                        MutableState currentStep = (MutableState) this.$currentStep$delegate;
                        ya.c_2 onAction = (ya.c_2) this.$onAction;
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = w.i_2.c;
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = l1.b_2.Z;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        Applier applier = composer.a;
                        int hashCode = Long.hashCode(composer.T);
                        j1_2 locals = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(paddedModifier, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The setters captured here from l2.g_2 (policy, locals, key hash, the F
                        // update and modifier) are reused, in the same order, for the scroll and
                        // tiers columns below.
                        kotlin.jvm.functions.Function2 setPolicy = l2.g_2.f;
                        v0.p_2.J(columnPolicy, composer, setPolicy);
                        kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
                        v0.p_2.J(locals, composer, setLocals);
                        Integer hash = hashCode;
                        kotlin.jvm.functions.Function2 setHash = l2.g_2.g;
                        v0.p_2.J(hash, composer, setHash);
                        kotlin.jvm.functions.Function1 reusePointer = l2.g_2.h;
                        v0.p_2.F(composer, reusePointer);
                        kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                        v0.p_2.J(materialized, composer, setModifier);
                        UiMessage loadError = uiState.loadError;
                        composer.Z(1294156930);
                        Object empty = v0.j_2.a;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // The banner appears only when uiState.loadError is non-null. Its retry
                        // callback is a StepDispatcher around onBack, rebuilt only when the check
                        // on onBack reports true.
                        if (loadError != null) {
                            String message = UiMessageText.asString(loadError, composer);
                            androidx.compose.ui.Modifier errorModifier = m2.h0_2.w(c2_2.s(c2_2.e(modifier, 1.0F), 1), "activation.load-error");
                            composer.Z(-1396983433);
                            boolean changed = composer.f(onBack);
                            Object remembered = composer.N();
                            if (changed || remembered == empty) {
                                remembered = new StepDispatcher(10, onBack);
                                composer.k0(remembered);
                            }
                            ya.a_2 onRetry = (ya.a_2) remembered;
                            composer.p(false);
                            ErrorView.ErrorBanner(message, errorModifier, null, onRetry, composer, 48, 12);
                        }
                        // This composer.p(false) runs whether or not the banner was emitted, so it
                        // matches the composer.Z call before the null check in either case.
                        composer.p(false);
                        androidx.compose.ui.Modifier fillWidth = c2_2.e(modifier, 1.0F);
                        if (!(1.0F > 0.0)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The column gets weight 1.0 with fill true inside the outer column, so it
                        // takes the height left after the optional banner.
                        androidx.compose.ui.Modifier scrollModifier = q.n_2.u(fillWidth.then(new LayoutWeightElement(1.0F, true)), q.n_2.t(composer), true);
                        // Children of this column are spaced by Dimens.itemSpacing, while the
                        // outer and tiers columns use the w.i_2.c arrangement.
                        androidx.compose.ui.layout.MeasurePolicy scrollColumnPolicy = w.u_2.a(w.i_2.g(Dimens.itemSpacing), horizontalAlignment, composer, 0);
                        int scrollHash = Long.hashCode(composer.T);
                        j1_2 scrollLocals = composer.l();
                        androidx.compose.ui.Modifier scrollMaterialized = l1.a_2.c(scrollModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(scrollColumnPolicy, composer, setPolicy);
                        v0.p_2.J(scrollLocals, composer, setLocals);
                        NodeUpdates.setCompositeKeyHash(scrollHash, composer, setHash, composer, reusePointer);
                        v0.p_2.J(scrollMaterialized, composer, setModifier);
                        androidx.compose.ui.Modifier tiersModifier = m2.h0_2.w(modifier, "activation.tiers");
                        androidx.compose.ui.layout.MeasurePolicy tiersColumnPolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int tiersHash = Long.hashCode(composer.T);
                        j1_2 tiersLocals = composer.l();
                        androidx.compose.ui.Modifier tiersMaterialized = l1.a_2.c(tiersModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(tiersColumnPolicy, composer, setPolicy);
                        v0.p_2.J(tiersLocals, composer, setLocals);
                        NodeUpdates.setCompositeKeyHash(tiersHash, composer, setHash, composer, reusePointer);
                        v0.p_2.J(tiersMaterialized, composer, setModifier);
                        // The segment order fixes the tier indices: 0 is tier_8, 1 is tier_11, 2
                        // is tier_14 and 3 is tier_other. Kind 0's checks for 1 and 3 depend on
                        // this order.
                        List tiers = la.m_2.U(new VmSegmentItem[]{new VmSegmentItem(la.c0_2.f0(R.string.feature_vmactivation_tier_8,
                                composer), null, false, 6),
                                new VmSegmentItem(la.c0_2.f0(R.string.feature_vmactivation_tier_11, composer), null, false, 6),
                                new VmSegmentItem(la.c0_2.f0(R.string.feature_vmactivation_tier_14, composer), null, false, 6),
                                new VmSegmentItem(la.c0_2.f0(R.string.feature_vmactivation_tier_other, composer), null, false, 6)});
                        MutableIntState tabState = this.$tabState;
                        int selectedTier = tabState.getIntValue();
                        composer.Z(829373528);
                        // The StateSetter receives both tabState and currentStep, so it is rebuilt
                        // when the check on either reports true. It becomes the segmented
                        // control's change callback.
                        boolean changed = composer.f(currentStep) | composer.f(tabState);
                        Object remembered = composer.N();
                        if (changed || remembered == empty) {
                            remembered = new StateSetter(tabState, currentStep);
                            composer.k0(remembered);
                        }
                        ya.c_2 onTierSelected = (ya.c_2) remembered;
                        composer.p(false);
                        // selectedTier is read from tabState when this runs, so the control shows
                        // whichever tier the StateSetter last stored.
                        SegmentedList.SegmentedControl(tiers, selectedTier, onTierSelected, null, null, null, composer, 0, 56);
                        // This composer.p(true) follows the tiers content. Together with the two
                        // after the section below, the count matches the three composer.d0 calls
                        // above.
                        composer.p(true);
                        // The section's content is a fresh kind 0 SolvoZaContent built from this
                        // instance's values and the casts above. The step list inside therefore
                        // reads the same currentStep and tabState that the tier control writes.
                        io.sentry.config.a_2.q(w.c_2.C(modifier, 0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13),
                                f1.m_2.d(544151944, new SolvoZaContent(this.$enabled, this.$mode, currentStep, uiState, this.$title, onBack, onAction, tabState), composer), composer, 48, 0);
                        composer.p(true);
                        composer.p(true);
                    }
                    return ka.r_2.a;
                }
            default:
                {
                    // For kind 2 the fields hold the view model, the apps and detail states and
                    // the install view model. appsState and detailState were passed in as
                    // MutableState and are read here only as State.
                    GalroNixViewModel viewModel = (GalroNixViewModel) this.$currentStep$delegate;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                    v0.f0_2 composer = (v0.f0_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    State appsState = (State) this.$onBack;
                    State detailState = (State) this.$this_SettingsGroup;
                    za.j_2.g(scope, "$this$VmBottomSheetHost");
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
                        composer.T();
                    } else {
                        View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean enabled = this.$enabled;
                        Boolean enabledKey = enabled;
                        composer.Z(-342775770);
                        // The EdgeToEdgeEffect is rebuilt only when the checks on enabled or the
                        // current View report true. v0.p_2.d receives it together with view and
                        // enabledKey.
                        boolean changed = composer.g(enabled) | composer.h(view);
                        Object remembered = composer.N();
                        Object empty = v0.j_2.a;
                        if (changed || remembered == empty) {
                            remembered = new EdgeToEdgeEffect(view, 0, enabled);
                            composer.k0(remembered);
                        }
                        ya.c_2 effect = (ya.c_2) remembered;
                        composer.p(false);
                        v0.p_2.d(view, enabledKey, effect, composer);
                        // instance is null until the detail state holds a loaded VM, and the name
                        // lookup below handles that case.
                        VmInstance instance = ((SessionMapper) detailState.getValue()).instance;
                        String title = null;
                        // Prefer the loaded VM's name, then the passed-in title; blank names count as missing.
                        String vmName;
                        // Example: an instance named "alpha" gives "alpha". A name for which
                        // hb.i_2.h0 is true, with $title "lab", gives "lab". A null instance with
                        // a null $title leaves vmName null.
                        resolveName: {
                            if (instance != null) {
                                vmName = instance.name;
                                if (hb.i_2.h0(vmName)) {
                                    vmName = null;
                                }
                                if (vmName != null) {
                                    break resolveName;
                                }
                            }
                            vmName = this.$title;
                            if (vmName == null || hb.i_2.h0(vmName)) {
                                vmName = null;
                            }
                        }
                        composer.Z(-342766509);
                        // A non-null vmName is formatted into feature_galronix_title_for. If title
                        // is still null afterwards, the generic feature_galronix_title string is
                        // used.
                        if (vmName != null) {
                            title = la.c0_2.g0(R.string.feature_galronix_title_for, new Object[]{vmName}, composer);
                        }
                        composer.p(false);
                        composer.Z(-342766634);
                        if (title == null) {
                            title = la.c0_2.f0(R.string.feature_galronix_title, composer);
                        }
                        composer.p(false);
                        GalroNixUiState appsUiState = (GalroNixUiState) appsState.getValue();
                        composer.Z(-342761780);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onEventRemembered = composer.N();
                        if (viewModelChanged || onEventRemembered == empty) {
                            // The function reference binds viewModel's onEvent and is rebuilt only
                            // when the check on viewModel reports true. The sheet header therefore
                            // always calls the current view model.
                            EventFunctionReference onEventReference = new EventFunctionReference(1, viewModel, GalroNixViewModel.class, "onEvent",
                                    "onEvent(Lcom/galtator/plus/feature/galronix/GalroNixEvent;)V", 0, 0, 14);
                            composer.k0(onEventReference);
                            onEventRemembered = onEventReference;
                        }
                        za.h_2 onEvent = (za.h_2) onEventRemembered;
                        composer.p(false);
                        UiHelpers.appsSheetHeader(title, appsUiState, (ya.c_2) onEvent, composer, 64);
                        // The box fills the sheet's width through w.x_2.b applied in the
                        // ColumnScope received as scopeArg.
                        androidx.compose.ui.Modifier boxModifier = w.x_2.b(scope, c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F));
                        VmInstallViewModel installViewModel = (VmInstallViewModel) this.$onAction;
                        MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
                        int hashCode = Long.hashCode(composer.T);
                        j1_2 locals = composer.l();
                        androidx.compose.ui.Modifier materialized = l1.a_2.c(boxModifier, composer);
                        l2.h_2.B0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                        v0.p_2.J(locals, composer, l2.g_2.e);
                        // This repeats the node setup of kind 1 with the l2.g_2 setters passed
                        // inline. The hash is boxed automatically for the Object parameter.
                        v0.p_2.J(hashCode, composer, l2.g_2.g);
                        v0.p_2.F(composer, l2.g_2.h);
                        v0.p_2.J(materialized, composer, l2.g_2.d);
                        // The branch order sets the priority. A read error wins even when an
                        // instance is loaded, then a loaded instance is shown, then the missing
                        // flag, and the loading section appears only when none of these apply.
                        VmInstance loadedInstance = ((SessionMapper) detailState.getValue()).instance;
                        if (((SessionMapper) detailState.getValue()).readError) {
                            composer.Z(-1391987339);
                            String readErrorText = la.c0_2.f0(R.string.feature_vmdetail_read_error, composer);
                            composer.Z(-1391983514);
                            Object retryRemembered = composer.N();
                            // No change check guards this block, so the MultiTask built around
                            // $tabState on the first pass is reused on all later passes.
                            if (retryRemembered == empty) {
                                retryRemembered = new MultiTask(22, this.$tabState);
                                composer.k0(retryRemembered);
                            }
                            ya.a_2 onRetry = (ya.a_2) retryRemembered;
                            composer.p(false);
                            ErrorView.ErrorBanner(readErrorText, null, null, onRetry, composer, 24576, 14);
                            composer.p(false);
                        } else if (loadedInstance != null) {
                            composer.Z(-1391981004);
                            // AnimatedPageLambda carries mode, viewModel and appsState into the
                            // page content. la.c0_2.u also receives the loaded instance and
                            // installViewModel.
                            la.c0_2.u(loadedInstance, installViewModel, f1.m_2.d(124183386, new AnimatedPageLambda(this.$mode, viewModel, appsState), composer), composer, 448);
                            composer.p(false);
                        } else if (((SessionMapper) detailState.getValue()).missing) {
                            composer.Z(-1391973926);
                            // The missing-VM banner gets null as its retry argument, unlike the
                            // read-error banner above.
                            ErrorView.ErrorBanner(la.c0_2.f0(R.string.feature_vmdetail_missing, composer), null, null, null, composer, 0, 30);
                            composer.p(false);
                        } else {
                            composer.Z(-1391970927);
                            // This section is the fallback when the detail state has no read
                            // error, no instance and no missing flag.
                            AppListKt.AppSection(8, "apps.loading.identity", composer, 54);
                            composer.p(false);
                        }
                        // This composer.p(true) follows the box content and matches in count the
                        // single composer.d0 call of this branch.
                        composer.p(true);
                    }
                    return ka.r_2.a;
                }
        }
    }
}
