/*
 * Composables for the sensors and location screen, wired in a fixed order. SensorsRoute resolves a
 * LocationViewModel from the current ViewModelStoreOwner, collects its uiState with lifecycle
 * awareness and binds onEvent to the view model. It then calls EvnoToScreen, which shows either
 * the full location picker or a page bar titled for the machine. SensorsContent makes the same
 * picker-or-list choice inside a column with a snackbar, and SensorsLayout adds the list's two
 * lazy items. Each composable works out changed bits per parameter, skips when all are unchanged,
 * and registers a restart block that calls it again with the same arguments.
 */
package app.evnoto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import com.galtator.gcb.R;

import app.activation2.VmListContent;

import app.boot.PopBackStackAction;

import app.core.DispatchLambda;
import app.core.SensorsRouteLambda;

import app.insets.Arrangements;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ipc.UtilsKt;

import app.mapui.MapContent;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;

import app.style.Dimens2;

import app.ui.PageBarDefaults;
import app.ui.SolvoZaContent;

import app.ui3.UiMessage;

import app.belvizo.SnackbarKt;

import app.vmos.ui.UiHelpers;

import app.solvoza.LambdaDispatcher;
import app.solvoza.StepDispatcher;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import d0.SwitchState;

import app.vm.model.SensorOverride;

import id.TextConcat;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.TestTagKt;

import androidx.lifecycle.viewmodel.CreationExtras;


import t2.j_2;

import x.Checks;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.internal.FunctionReference;
import za.Intrinsics;

public abstract class SensorsScreen {
    public static final float PICKER_WIDTH = 150;

    /**
     * Changed bits: active sets 4 or 2, enabled 32 or 16, onPick 256 or 128. With all unchanged
     * the sum is 2 + 16 + 128 = 146, and masking with 147 also checks the force bit.
     */
    public static final void SensorPicker(int changed, Composer composer, Function0 onPick, boolean active, boolean enabled) {
        composer.startRestartGroup(-1969053974);
        if ((((composer.changed(active) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onPick) ? 256 : 128)) & 147) != 146 || !composer.getSkipping()) {
            Modifier fillWidth = SizeModifiers.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
            float top = Dimens2.small;
            float horizontal;
            // When enabled is false the card receives null instead of onPick, so it has no click
            // action; the active flag is passed to the card's content lambda.
            VmSupportUtils.SectionCard(TestTagKt.testTag(PaddingModifiers.padding(fillWidth, horizontal = Dimens2.medium, top, horizontal, 0.0f, 8), "sensors.location.pick"), null, null, 0.0f, enabled ? onPick : null, ComposableLambdas.composableLambda(-1714072459, new SensorsCardLambda(active), composer), composer, 12582912, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the restart block calls SensorPicker again with the same changed
            // value and arguments.
            recomposeScope.block = new SensorsHeaderLambda(changed, onPick, active, enabled);
        }
    }

    public static final void SensorToggle(SensorOverride sensorOverride, boolean enabled, boolean selected, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(280663858);
        // Bits per parameter: sensorOverride 4/2, enabled 32/16, selected 256/128, onChange
        // 2048/1024; all unchanged gives 2 + 16 + 128 + 1024 = 1170, the value the next check
        // compares against.
        int dirty = changed | (composer.changedInstance(sensorOverride) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onChange) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // Every tag for a sensor shares this prefix; if the sensor's name() is ABC, the toggle
            // tag is "sensors.sensor.ABC.toggle".
            String sensorTag = TextConcat.concat("sensors.sensor.", sensorOverride.sensor.name());
            String toggleTag = sensorTag + ".toggle";
            Modifier toggleModifier = TestTagKt.testTag(ModifierCompanion.INSTANCE, toggleTag);
            boolean checked = sensorOverride.enabled;
            j_2 keyboardOptionsSpec = new j_2(2);
            composer.startReplaceableGroup(-1178382002);
            // (dirty & 7168) == 2048 means onChange changed, so the remembered callback is rebuilt
            // when either onChange or the override instance changes.
            boolean callbackChanged = ((dirty & 7168) == 2048) | composer.changedInstance(sensorOverride);
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == ComposerEmpty2.Empty) {
                remembered = new SensorValueCallback(onChange, sensorOverride, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer.endGroup(false);
            // Shifting right by 3 and masking with 112 moves the selected bits from 256/128 to
            // 32/16, the slot of the second argument; for example 256 becomes 32.
            io.sentry.config.a_2.r(SwitchState.create(toggleModifier, checked, enabled, keyboardOptionsSpec, onCheckedChange, 8), selected, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(1382884008, new VmListContent(sensorOverride, enabled, sensorTag), composer), composer, ((dirty >> 3) & 112) | 100663296, 252);
            // The extra control row exists only while this override is enabled, and it receives
            // onChange and enabled to report edits.
            if (sensorOverride.enabled) {
                io.sentry.config.a_2.r(null, false, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(651068653, new SolvoZaContent(sensorOverride, sensorTag, onChange, enabled), composer), composer, 100663344, 253);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SensorDialogLambda(sensorOverride, enabled, selected, onChange, changed, 0);
        }
    }

    public static final void SensorsContent(EvnoToUiState evnoToUiState, Function1 function1, Function3 function3, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(evnoToUiState, "state");
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        composer.startRestartGroup(-627597453);
        int dirty = changed | (composer.changedInstance(evnoToUiState) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16);
        // Bit 4 of defaults means the caller omitted the header, so its changed bits are forced to
        // 384 and a default header lambda is built below.
        int defaultHeader = defaults & 4;
        int flags;
        Function3 header;
        if (defaultHeader != 0) {
            flags = dirty | 384;
            header = function3;
        } else {
            header = function3;
            flags = dirty | (composer.changedInstance(function3) ? 256 : 128);
        }
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            if (defaultHeader != 0) {
                header = ComposableLambdas.composableLambda(-1937048523, new SensorsScreenContent(evnoToUiState, function1, 1), composer);
            }
            // An open picker replaces the whole list. The third argument is the constant true,
            // marked static by 384, and (flags << 3) & 7168 moves the header bits 256/128 to
            // 2048/1024 for the fourth slot.
            if (evnoToUiState.pickerOpen) {
                composer.startReplaceableGroup(-629027475);
                MapContent.LocationPickerScreen(evnoToUiState, function1, true, header, composer, (flags & 14) | 384 | (flags & 112) | ((flags << 3) & 7168), 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-628928182);
                Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                Composables.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Composables.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Composables.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                if (!(1.0F > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true gives the settings list all the column height left over.
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                composer.startReplaceableGroup(1127489885);
                boolean stateChanged = composer.changedInstance(evnoToUiState);
                int onEventFlags = flags & 112;
                // == binds tighter than |, so this reads stateChanged | (onEventFlags == 32): the
                // list builder is rebuilt when the state instance or onEvent changed.
                boolean listChanged = stateChanged | onEventFlags == 32;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpty2.Empty;
                if (listChanged || remembered == empty) {
                    remembered = new SensorsListBuilder(evnoToUiState, function1, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 listContent = (Function1) remembered;
                composer.endGroup(false);
                // The remembered builder is handed over as the list content, so it is the same
                // instance across recompositions until the state or onEvent changes.
                UtilsKt.ShowSettingsRow(0, 510, null, weightModifier, null, null, (v0.f0_2) composer, null, null, null, ya.c_2.of(listContent), false);
                UiMessage uiMessage = evnoToUiState.message;
                composer.startReplaceableGroup(1127492354);
                boolean onEventChanged = onEventFlags == 32;
                Object rememberedDismiss = composer.rememberedValue();
                if (onEventChanged || rememberedDismiss == empty) {
                    // The dismiss action wraps onEvent and is rebuilt only when onEvent changed.
                    rememberedDismiss = new StepDispatcher(18, ya.c_2.of(function1));
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endGroup(false);
                SnackbarKt.SnackbarEffect(uiMessage, ya.a_2.of(onDismiss), null, (v0.f0_2) composer, 0, 4);
                // Closes the column node first, then the replaceable group opened for the list
                // branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps the original changed and defaults values, so an omitted
            // header is rebuilt as the default again.
            recomposeScope.block = new DispatchLambda(evnoToUiState, function1, header, changed, defaults, 11);
        }
    }

    public static final void SensorsRoute(PopBackStackAction popBackStackAction, LocationViewModel locationViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-780831845);
        // Bit 16 is always set for the view model slot, so that argument never counts as changed
        // on its own.
        int dirty = (composer.changedInstance(popBackStackAction) ? 4 : 2) | changed | 16;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // When the caller forces this group and the defaults are still valid, the passed view
            // model is kept and no lookup happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without a ViewModelStoreOwner in composition there is nowhere to scope the view
                // model, so composing fails at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Factory factory = VmComposeUtils.rememberViewModelFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Owners that provide default creation extras pass them on; any other owner gets
                // the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = MapContent.viewModel(LocationViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                locationViewModel = (LocationViewModel) viewModel;
            }
            // Clears the view model's bits; shifting left by 6 and masking with 896 then moves the
            // onBack bits from 4/2 to 256/128, the third slot of EvnoToScreen.
            int flags = dirty & ~112;
            LocationViewModel currentViewModel = locationViewModel;
            composer.endDefaults();
            // The value is read on every recomposition, so each new uiState emission redraws the
            // screen.
            EvnoToUiState uiState = (EvnoToUiState) VmSupportUtils.rememberLifecycleStateOf(currentViewModel.uiState, composer).getValue();
            composer.startReplaceableGroup(339013227);
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == ComposerEmpty2.Empty) {
                // A bound reference to the view model's onEvent, remembered per view model
                // instance so that a new view model yields a new reference.
                remembered = new LambdaDispatcher(1, currentViewModel, LocationViewModel.class, "onEvent", "onEvent(Lcom/galtator/plus/feature/evnoto/EvnoToEvent;)V", 0, 0, 12);
                composer.updateRememberedValue(remembered);
            }
            Function1 onEvent = (Function1) remembered;
            composer.endGroup(false);
            EvnoToScreen(uiState, (Function1) onEvent, popBackStackAction, composer, (flags << 6) & 896);
            // Written back so the restart block captures the resolved view model rather than the
            // caller's original argument.
            locationViewModel = currentViewModel;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SensorsRouteLambda(popBackStackAction, locationViewModel, changed, 6);
        }
    }

    public static final void EvnoToScreen(EvnoToUiState evnoToUiState, Function1 function1, Function0 onBack, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(evnoToUiState, "state");
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(1403138280);
        // Each parameter is checked with the composer only when the caller left its bits clear;
        // otherwise the caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(evnoToUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceableGroup(1499928707);
            if (evnoToUiState.pickerOpen) {
                // dirty & 126 passes only the state and onEvent bits; the picker takes over the
                // whole screen and ignores onBack.
                MapContent.LocationPickerScreen(evnoToUiState, function1, false, null, composer, dirty & 126, 12);
                composer.endGroup(false);
                // This early return skips the common ending, so it closes the restart group and
                // registers its own restart block here.
                RecomposeScope pickerScope = composer.endRestartGroup();
                if (pickerScope != null) {
                    pickerScope.block = new SensorsLayoutLambda(evnoToUiState, function1, onBack, changed, 0);
                }
                return;
            }
            composer.endGroup(false);
            String machineName = evnoToUiState.machineName;
            composer.startReplaceableGroup(1499937244);
            // A known machine name gives the title formatted with that name; null falls back to
            // the generic title below.
            String titleForMachine = machineName == null ? null : UiHelpers.getStringResWithArgs(R.string.feature_evnoto_title_for, new Object[]{machineName}, composer);
            composer.endGroup(false);
            composer.startReplaceableGroup(1499936719);
            String title = titleForMachine == null ? UiHelpers.getStringRes(R.string.feature_evnoto_title, composer) : titleForMachine;
            composer.endGroup(false);
            // dirty & 896 forwards the onBack bits. The two composable lambdas, MapScreenContent
            // variant 3 and SensorsScreenContent variant 2, fill the page bar's slots with the
            // same state and onEvent.
            PageBarDefaults.PageBarScreen(title, null, ya.a_2.of(onBack), null, null, null, null, null, null, null, null, null, null, false, false, false, ya.e_2.of(ComposableLambdas.composableLambda(1891433422, new MapScreenContent(evnoToUiState, function1, 3), composer)), ComposableLambdas.composableLambda(961839852, new SensorsScreenContent(evnoToUiState, function1, 2), composer), (v0.f0_2) composer, dirty & 896, 14155776, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SensorsLayoutLambda(evnoToUiState, function1, onBack, changed, 1);
        }
    }

    /**
     * Not composable itself. It adds two lazy items without keys, built from SensorsScreenContent
     * variants 3 and 4, in that order.
     */
    public static final void SensorsLayout(LazyListScope lazyScope, EvnoToUiState evnoToUiState, Function1 function1) {
        SensorsScreenContent firstItem = new SensorsScreenContent(evnoToUiState, function1, 3);
        y.LazyScope.item$default(lazyScope, null, new ComposableLambda(335907019, firstItem, true), 3);
        SensorsScreenContent secondItem = new SensorsScreenContent(evnoToUiState, function1, 4);
        y.LazyScope.item$default(lazyScope, null, new ComposableLambda(-1926556222, secondItem, true), 3);
    }
}
