/*
 * Builds the Compose screens that list the apps of one virtual machine, in two tabs, with
 * permission and error states. GalroNixScreen takes two view models from the current
 * ViewModelStoreOwner, collects the ui state and either hands its content to InstallPickerHost or
 * calls the content directly. GalroNixPage wraps a title bar around GalroNixEntry, which forwards
 * to GalroNixContent. GalroNixContent keeps saveable per-session state: the package picked for
 * uninstall, the package whose action sheet is open, and a counter. It runs a loading effect and
 * shows the action sheet, task sheet and uninstall dialog on top of the list. Every composable
 * here ends by registering a restart block built from its own arguments, so its scope can re-run
 * alone.
 */
package galronix.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.activation2.DispatchLambda;
import app.core.ImageFactory;
import app.core.StateSetter;
import app.core.SwitchTask;
import androidx.lifecycle.ViewModelProvider.Factory;
import app.floatwindow.ActionRunner;
import androidx.compose.ui.graphics.painter.Painter;
import app.home.screen.AppUtilsKt;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;
import app.boot.PopBackStackAction;
import app.net.SelectionTransfer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.State;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;
import app.style.Dimens;
import app.style.Dimens2;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.ui.PageBarDefaults;
import app.ui.PageTarget;
import app.ui.feedback.ErrorView;
import app.permission.PermissionRequest;
import app.vm.model.VmApp;
import app.vm.model.VmInstance;
import app.vm.model.VmTaskQueue;
import app.vm2.FileHelpers;
import app.belvizo.VmDialogs;
import app.gallarel.NavigationUi;
import app.gallarel.PanelUtils;
import app.vmos.ui.UiHelpers;
import app.solvoza.ContentLambda;
import app.solvoza.EmitterAction;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.FlowStateUtils;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import ui.task.VmTaskSheetKt;
import text.match.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

/**
 * Only static members are shown; being abstract, the class itself cannot be instantiated.
 */
public abstract class GalroNixScreensKt {
    /**
     * Holds FROM_HOST then IN_VM, in that order, so code that iterates it meets the host tab
     * first.
     */
    public static final List sourceTypes = ErrorHelper.listOf(new AppTab[]{AppTab.FROM_HOST, AppTab.IN_VM});

    /**
     * Shows a full-size error banner whose action runs function0; i2 carries the caller's change
     * flags for function0.
     */
    public static final void showQueryFailed(Function0 function0, Composer composer, int i2) {
        Modifier modifierC;
        composer.startRestartGroup(-2074272715);
        // function0 gets flag 4 when its instance differs from the last composition and 2 when it
        // is the same; the caller's own bits in i2 are kept by the OR.
        int i3 = (composer.changedInstance(function0) ? 4 : 2) | i2;
        // With an unchanged callback the low bits are 2, so (i3 & 3) == 2 and the body is skipped
        // whenever the composer allows skipping. A changed callback gives 4 & 3 = 0, which forces
        // the banner to be emitted again.
        if ((i3 & 3) != 2 || !composer.skipping()) {
            // The test tag lets UI tests find this banner; the modifier makes it fill the
            // available space.
            modifierC = TestTagKt.testTag(SizeModifiers.fillMaxSize, "apps.error.guest");
            String stringRes = UiHelpers.getStringRes(R.string.feature_galronix_query_failed, composer);
            String stringRes2 = UiHelpers.getStringRes(R.string.feature_galronix_query_failed_desc, composer);
            ErrorView.ErrorBanner(
                    stringRes,
                    modifierC,
                    stringRes2,
                    function0,
                    composer,
                    ((i3 << 12) & 57344) | 48,
                    8);
        } else {
            // Reuses what was emitted last time; nothing inside the group runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state that could invalidate it, so
        // no restart block is needed then.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The block keeps the original i2 and function0, so recomposing this scope alone calls
            // the method again with the same inputs.
            recomposeScopeEndRestartGroup.block = new DispatchLambda(i2, 2, function0);
        }
    }

    /**
     * Shows a full-screen box holding a vertically scrolling, centred column with an error card
     * and a request button. The button calls function0, and z reaches the button only in negated
     * form.
     */
    public static final void showHostPermissionRequest(boolean z, Function0 function0, Composer composer, int i2) {
        // Fails fast on a null callback before any composition work starts.
        Intrinsics.checkNotNullParameter(function0, "onRequest");
        composer.startRestartGroup(1139558312);
        // z takes flag 4 or 2 in the first slot and function0 takes 32 or 16 in the second, each
        // by whether it changed.
        int i4 = (composer.changedBooleanValue(z) ? 4 : 2) | i2 | (composer.changedInstance(function0) ? 32 : 16);
        // Mask 19 covers the "same" bit of both slots plus bit 0. If both are unchanged, the flags
        // are 2 | 16 = 18 and skipping is allowed. If z changed, the flags are 4 | 16 = 20, and 20
        // & 19 = 16, which is not 18, so the content is redrawn.
        if ((i4 & 19) != 18 || !composer.skipping()) {
            // Outer box node
            Modifier modifierW = TestTagKt.testTag(SizeModifiers.fillMaxSize, "apps.permission.host");
            MeasurePolicy boxMeasure = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            // The composite key hash is reduced to an int because the node stores it in that form.
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierW);
            // The same node factory is reused for the inner column below.
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // When composing for the first time a new layout node is created; on later passes the
            // existing node is reused. The setters that follow always target that current node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters fetched here, and the initializer, are reused for the inner column,
            // so both nodes are configured the same way.
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.setNodeValue(boxMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.setNodeValue(locals, composer, nodeSetter2);
            Integer numValueOf = iHashCode;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.setNodeValue(numValueOf, composer, nodeSetter3);
            Function1 nodeInitializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.applyNodeInit(composer, nodeInitializer);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            Composables.setNodeValue(modifierC, composer, nodeSetter4);
            // Inner vertically scrolling column node
            Modifier modifierScroll = PaddingModifiers.paddingSymmetric(
                    ScrollKt.verticalScroll(
                            SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                            ScrollKt.rememberScrollState(0, composer, 0, 1),
                            true, null, false),
                    0.0f,
                    Dimens.paddingLarge,
                    1);
            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
            int i5 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierScroll);
            // This node is started before the outer one is ended, so it becomes a child of the
            // box.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(measurePolicyA, composer, nodeSetter);
            Composables.setNodeValue(compositionLocalMapCurrentCompositionLocalMap, composer, nodeSetter2);
            org.bouncycastle.jcajce.provider.digest.a_2.u(i5, composer, nodeSetter3, composer, nodeInitializer);
            Composables.setNodeValue(modifierC2, composer, nodeSetter4);
            composer.startReplaceableGroup(2098122416);
            composer.startReplaceableGroup(-265222189);
            // The vector icon shown in the card.
            Painter icon = ImageFactory.vectorResource(R.drawable.core_designsystem_ic_apk, composer, 54, false, false);
            String stringRes = UiHelpers.getStringRes(R.string.feature_galronix_host_permission_required, composer);
            String stringRes2 = UiHelpers.getStringRes(R.string.feature_galronix_host_permission_desc, composer);
            // The card fills the width and shows the permission title and description strings.
            ErrorView.ErrorCard(
                    icon,
                    stringRes,
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                    stringRes2,
                    false,
                    composer,
                    384,
                    16);
            // (i4 & 112) passes function0's change bits on in the same slot, because the callback
            // is the second argument both here and in the call above. The tag
            // "apps.permission.request" identifies the button in tests.
            PanelUtils.ActionButton(
                    UiHelpers.getStringRes(R.string.feature_galronix_host_permission_request, composer),
                    ya.a_2.of(function0),
                    PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0f, Dimens2.paddingMedium, 0.0f, 0.0f, 13),
                    false,
                    !z,
                    "apps.permission.request",
                    v0.f0_2.w(composer),
                    (i4 & 112) | 196608,
                    8);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart pattern as showQueryFailed, here keeping z, function0 and i2.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new PermissionRequestRestarter(z, function0, i2, 0);
        }
    }

    /**
     * Only recomputes change flags for its five arguments and forwards them to GalroNixContent; it
     * adds no UI of its own.
     */
    public static final void GalroNixEntry(String str, GalroNixUiState galroNixUiState, Function1 function1, boolean z, Function0 function0, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(str, "vmId");
        Intrinsics.checkNotNullParameter(galroNixUiState, "state");
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        Intrinsics.checkNotNullParameter(function0, "onPickFile");
        composer.startRestartGroup(-2087101894);
        // Slot bits the caller already set in i2 are trusted. Only when they are zero is the
        // argument compared with the value from the last composition.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(str) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(galroNixUiState) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedBooleanValue(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        // Unchanged arguments give 2 + 16 + 128 + 1024 + 8192 = 9362, so (i3 & 9363) == 9362 means
        // nothing changed, and the call can be skipped if the composer allows it.
        if ((i3 & 9363) != 9362 || !composer.skipping()) {
            // Masking with 65534 drops bit 0 and forwards only the five argument slots.
            GalroNixContent(str, galroNixUiState, function1, z, function0, composer, i3 & 65534);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ContentRestarter(str, galroNixUiState, function1, z, function0, i2, 1);
        }
    }

    /**
     * Composes the app list area and its overlays. The permission result, the loading effect, the
     * resume hook and the saveable selection state all feed the content lambda and the sheets and
     * dialog drawn after it.
     */
    public static final void GalroNixContent(String str, GalroNixUiState galroNixUiState, Function1 function1, boolean z, Function0 function0, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(str, "vmId");
        Intrinsics.checkNotNullParameter(galroNixUiState, "state");
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        Intrinsics.checkNotNullParameter(function0, "onPickFile");
        composer.startRestartGroup(1691915227);
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(str) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(galroNixUiState) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedBooleanValue(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        // A sixth slot tracks the shared permissionScreen composable, so a different instance
        // there also forces recomposition.
        if ((i2 & 196608) == 0) {
            i3 |= composer.changedInstance(AppsComposables.permissionScreen) ? 131072 : 65536;
        }
        // The skip value is 74898 = 9362 + 65536, which is all six slots in their unchanged state.
        if ((74899 & i3) != 74898 || !composer.skipping()) {
            // The permission lookup is grouped under vmId, so switching machines gives it a
            // separate group.
            composer.startReplaceableGroupWithKey(-1044603338, str);
            // (i3 >> 15) & 14 moves the sixth slot's bits down into the first slot, where the
            // invoked composable reads its change flags.
            PermissionRequest valuePair = (PermissionRequest) AppsComposables.permissionScreen.invoke(composer, (i3 >> 15) & 14);
            boolean zBooleanValue = valuePair.granted;
            composer.endGroup(false);
            Object[] objArr = {str};
            composer.startReplaceableGroup(-1044600406);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty2.EMPTY) {
                objRememberedValue = new DefaultLocalsProvider(4);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function02 = (Function0) objRememberedValue;
            composer.endGroup(false);
            // Saved across configuration changes and keyed by vmId, so a different vmId creates a
            // fresh value. It is later captured by SwitchTask and LoadingCollector.
            MutableState stateSetter = (MutableState) RememberSaveableKt.rememberSaveable(objArr, function02, composer, 48);
            composer.startReplaceableGroup(-1044598614);
            // (i3 & 14) == 4 means vmId changed in this composition. For example, opening another
            // machine re-creates the state from the current granted value instead of keeping the
            // old one.
            boolean zChanged = (i3 & 14) == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == ComposerEmpty2.EMPTY) {
                objRememberedValue2 = Composables.mutableStateOf(zBooleanValue);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1044595275);
            // The callback is rebuilt when the permission object or the saved state changes, so it
            // never holds stale references.
            boolean zChangedInstanceName = composer.changedInstance(valuePair) | composer.changed(stateSetter);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstanceName || objRememberedValue3 == ComposerEmpty2.EMPTY) {
                objRememberedValue3 = new SwitchTask(valuePair, 18, stateSetter);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            composer.endGroup(false);
            // These are the effect keys. A change of vmId, tab, session key, grant status or
            // request cancels the running LoadingCollector and starts a new one.
            Object[] objArr2 = {str, galroNixUiState.selectedTab, galroNixUiState.sessionKey, Boolean.valueOf(zBooleanValue), valuePair.request};
            composer.startReplaceableGroup(-1044587683);
            // (i3 & 896) == 256 is true when onEvent changed, since 896 masks its slot and 256 is
            // that slot's "changed" flag.
            boolean zChangedInstanceName2 = composer.changedInstance(valuePair) | composer.changed(mutableState) | ((i3 & 896) == 256) | composer.changedInstance(galroNixUiState) | composer.changed(stateSetter) | composer.changed(function03);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstanceName2 || objRememberedValue4 == ComposerEmpty2.EMPTY) {
                objRememberedValue4 = new LoadingCollector(valuePair, ya.c_2.of(function1), galroNixUiState, ya.a_2.of(function03), mutableState, stateSetter, null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function2 function2 = (Function2) objRememberedValue4;
            composer.endGroup(false);
            // Launches the collector as a coroutine tied to this composition and to the keys
            // above.
            Composables.launchedEffect(objArr2, function2, composer);
            // The group key is built from vmId and sessionKey and is closed before the method
            // returns. When the key changes, everything remembered inside it starts fresh,
            // including the three saveable values below.
            composer.startReplaceableGroupWithKey(-1044569045, composer.cache(str, galroNixUiState.sessionKey));
            composer.startReplaceableGroup(-1044575823);
            boolean z2 = (i3 & 896) == 256;
            Object objRememberedValue5 = composer.rememberedValue();
            if (z2 || objRememberedValue5 == ComposerEmpty2.EMPTY) {
                objRememberedValue5 = new ScreenSelector(3, function1);
                composer.updateRememberedValue(objRememberedValue5);
            }
            composer.endGroup(false);
            // The ScreenSelector callback runs each time the screen resumes and is rebuilt only
            // when onEvent changes.
            FileHelpers.OnResumeEffect((Function0) objRememberedValue5, composer, 0);
            Object[] objArr3 = new Object[0];
            composer.startReplaceableGroup(-1044573102);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == ComposerEmpty2.EMPTY) {
                objRememberedValue6 = new DefaultLocalsProvider(0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function0 function04 = (Function0) objRememberedValue6;
            composer.endGroup(false);
            // Holds the package name of the app picked for uninstall, or null; it is read back as
            // a String below.
            MutableState stateSetter2 = (MutableState) RememberSaveableKt.rememberSaveable(objArr3, function04, composer, 48);
            Object[] objArr4 = new Object[0];
            composer.startReplaceableGroup(-1044570510);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == ComposerEmpty2.EMPTY) {
                objRememberedValue7 = new DefaultLocalsProvider(1);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function0 function05 = (Function0) objRememberedValue7;
            composer.endGroup(false);
            // Holds the package name of the app whose action sheet is open, or null.
            MutableState stateSetter3 = (MutableState) RememberSaveableKt.rememberSaveable(objArr4, function05, composer, 48);
            Object[] objArr5 = new Object[0];
            composer.startReplaceableGroup(-1044566423);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == ComposerEmpty2.EMPTY) {
                objRememberedValue8 = new DefaultLocalsProvider(2);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function0 function06 = (Function0) objRememberedValue8;
            composer.endGroup(false);
            // A saveable int counter, shared by the event emitter and the content lambda.
            MutableIntState counter = (MutableIntState) RememberSaveableKt.rememberSaveable(objArr5, function06, composer, 48);
            // App picked for uninstall
            String str2 = (String) stateSetter2.getValue();
            VmApp vmApp;
            // The first app in galroNix whose packageName equals the stored name is chosen. If the
            // list no longer contains that name, for example after a refresh, vmApp stays null and
            // no dialog is shown.
            if (str2 != null) {
                Iterator it = galroNixUiState.galroNix.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((VmApp) obj).packageName, str2)) {
                        break;
                    }
                }
                vmApp = (VmApp) obj;
            } else {
                vmApp = null;
            }
            // App whose action sheet is open
            String str3 = (String) stateSetter3.getValue();
            VmApp vmApp2;
            // Same lookup for the action sheet: a name missing from the list hides the sheet
            // without clearing the stored value.
            if (str3 != null) {
                Iterator it2 = galroNixUiState.galroNix.iterator();
                Object obj2;
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (Intrinsics.areEqual(((VmApp) obj2).packageName, str3)) {
                        break;
                    }
                }
                vmApp2 = (VmApp) obj2;
            } else {
                vmApp2 = null;
            }
            composer.startReplaceableGroup(-1044555009);
            // The emitter captures the counter object and onEvent, so it is rebuilt when either
            // changes.
            boolean zChanged2 = composer.changed(counter) | ((i3 & 896) == 256);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue9 == ComposerEmpty2.EMPTY) {
                objRememberedValue9 = new EmitterAction(function1, counter, 1);
                composer.updateRememberedValue(objRememberedValue9);
            }
            composer.endGroup(false);
            // The screen is reported as "galronix." plus the tab name, for example "galronix.IN_VM".
            // The count is null while loading. Otherwise it is the size of galroNix for IN_VM and of
            // hostApps for any other tab.
            int reportedCount = NavigationUi.getOverrideInt("galronix." + galroNixUiState.selectedTab.name(), galroNixUiState.isLoading ? null : Integer.valueOf(galroNixUiState.selectedTab == AppTab.IN_VM ? galroNixUiState.galroNix.size() : galroNixUiState.hostApps.size()), composer, 0, 4);
            // The content lambda receives stateSetter3 and counter as state objects rather than
            // their current values, together with the wrapped callbacks and reportedCount.
            PaddingModifiers.box(SizeModifiers.fillMaxSize, null, ComposableLambdas.composableLambda(234892280, new GalroNixContent(z, galroNixUiState, ya.a_2.of(function0), ya.c_2.of(function1), valuePair, ya.a_2.of((Function0) objRememberedValue9), ya.a_2.of(function03), reportedCount, stateSetter3, counter), composer), composer, 3078, 6);
            // The sheet is composed only while stateSetter3 names an app that is present in
            // galroNix.
            if (vmApp2 != null) {
                composer.startReplaceableGroup(380038984);
                // Each of the four sheet callbacks is remembered separately and rebuilt only when
                // the states or the app it captures change.
                boolean zChangedInstanceName3 = composer.changed(stateSetter3);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChangedInstanceName3 || objRememberedValue10 == ComposerEmpty2.EMPTY) {
                    objRememberedValue10 = new StateSetter(stateSetter3, 3);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Function0 function07 = (Function0) objRememberedValue10;
                composer.endGroup(false);
                composer.startReplaceableGroup(380040813);
                boolean zChangedInstanceName4 = composer.changed(stateSetter3) | ((i3 & 896) == 256) | composer.changedInstance(vmApp2);
                Object objRememberedValue11 = composer.rememberedValue();
                if (zChangedInstanceName4 || objRememberedValue11 == ComposerEmpty2.EMPTY) {
                    objRememberedValue11 = new ViewModelEventSender(function1, vmApp2, stateSetter3, 0);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                Function0 function08 = (Function0) objRememberedValue11;
                composer.endGroup(false);
                composer.startReplaceableGroup(380045872);
                boolean zChangedInstanceName5 = composer.changed(stateSetter3) | ((i3 & 896) == 256) | composer.changedInstance(vmApp2);
                Object objRememberedValue12 = composer.rememberedValue();
                if (zChangedInstanceName5 || objRememberedValue12 == ComposerEmpty2.EMPTY) {
                    objRememberedValue12 = new ViewModelEventSender(function1, vmApp2, stateSetter3, 1);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                Function0 function09 = (Function0) objRememberedValue12;
                composer.endGroup(false);
                composer.startReplaceableGroup(380051014);
                boolean zChangedInstanceName6 = composer.changed(stateSetter3) | composer.changed(stateSetter2) | composer.changedInstance(vmApp2);
                Object objRememberedValue13 = composer.rememberedValue();
                if (zChangedInstanceName6 || objRememberedValue13 == ComposerEmpty2.EMPTY) {
                    // This is the only sheet callback that captures both stateSetter3 and
                    // stateSetter2, linking the action sheet to the uninstall selection.
                    objRememberedValue13 = new SelectionTransfer(vmApp2, stateSetter3, stateSetter2, 7);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                Function0 function010 = (Function0) objRememberedValue13;
                composer.endGroup(false);
                AppListKt.AppActionsSheet(vmApp2, ya.a_2.of(function07), ya.a_2.of(function08), ya.a_2.of(function09), ya.a_2.of(function010), v0.f0_2.w(composer), 0);
            }
            // The task sheet shows the queue from the state whenever showTaskSheet is true,
            // independent of the two selections.
            if (galroNixUiState.showTaskSheet) {
                VmTaskQueue vmTaskQueue = galroNixUiState.taskQueue;
                composer.startReplaceableGroup(-1044339468);
                boolean z3 = (i3 & 896) == 256;
                Object objRememberedValue14 = composer.rememberedValue();
                if (z3 || objRememberedValue14 == ComposerEmpty2.EMPTY) {
                    objRememberedValue14 = new ScreenSelector(2, function1);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(-1044337522);
                boolean z4 = (i3 & 896) == 256;
                Object objRememberedValue15 = composer.rememberedValue();
                if (z4 || objRememberedValue15 == ComposerEmpty2.EMPTY) {
                    // The task callback wraps onEvent, so it is rebuilt only when onEvent changes.
                    objRememberedValue15 = new TaskDispatcher(ya.c_2.of(function1), 0, (byte) 0);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                composer.endGroup(false);
                VmTaskSheetKt.showTaskSheet(vmTaskQueue, ya.a_2.of((Function0) objRememberedValue14), ya.e_2.of((Function2) objRememberedValue15), null, (v0.f0_2) composer, 0);
            }
            // The confirm dialog appears only while stateSetter2 names an app present in galroNix.
            if (vmApp != null) {
                String strThis = vmApp.label;
                // A blank label falls back to the package name; a label of only spaces, for
                // example, makes the title show the package name instead.
                if (StringsKt.isBlank(strThis)) {
                    strThis = vmApp.packageName;
                }
                String stringResWithArgs = UiHelpers.getStringResWithArgs(R.string.feature_galronix_uninstall_title, new Object[]{strThis}, composer);
                String stringRes = UiHelpers.getStringRes(R.string.feature_galronix_uninstall_message, composer);
                String stringRes2 = UiHelpers.getStringRes(R.string.feature_galronix_action_uninstall, composer);
                composer.startReplaceableGroup(380076629);
                boolean z5 = ((i3 & 896) == 256) | composer.changedInstance(vmApp) | composer.changed(stateSetter2);
                Object objRememberedValue16 = composer.rememberedValue();
                if (z5 || objRememberedValue16 == ComposerEmpty2.EMPTY) {
                    // Confirming sends an event through onEvent for this app and captures
                    // stateSetter2 as well.
                    objRememberedValue16 = new ViewModelEventSender(function1, vmApp, stateSetter2, 2);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                Function0 function011 = (Function0) objRememberedValue16;
                composer.endGroup(false);
                composer.startReplaceableGroup(380081773);
                boolean zChangedInstanceName7 = composer.changed(stateSetter2);
                Object objRememberedValue17 = composer.rememberedValue();
                if (zChangedInstanceName7 || objRememberedValue17 == ComposerEmpty2.EMPTY) {
                    objRememberedValue17 = new StateSetter(stateSetter2, 4);
                    composer.updateRememberedValue(objRememberedValue17);
                }
                composer.endGroup(false);
                // The dialog gets the formatted title, the message, the confirm and dismiss
                // callbacks and the uninstall button text.
                VmDialogs.showConfirmDialog(stringResWithArgs, stringRes, function011, (Function0) objRememberedValue17, null, stringRes2, null, true, null, null, composer, 12582912, 1872);
            }
            // Closes the group keyed by vmId and sessionKey that was opened before the resume
            // hook.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Uses the same restarter class as GalroNixEntry with a different last argument,
            // keeping the original i2.
            recomposeScopeEndRestartGroup.block = new ContentRestarter(str, galroNixUiState, function1, z, function0, i2, 2);
        }
    }

    /**
     * Resolves the two view models, collects the ui state and composes the screen content. Only
     * the navigator is compared between compositions.
     */
    public static final void GalroNixScreen(PopBackStackAction navigator, GalroNixViewModel galroNixViewModel, VmInstallViewModel vmInstallViewModel, Composer composer, int i2) {
        GalroNixViewModel viewModelProvideViewModelFor;
        composer.startRestartGroup(1514170579);
        // OR-ing 144 sets the "same" bits of the two view model slots, so only the navigator can
        // count as changed.
        int iChangedInstanceName = (composer.changedInstance(navigator) ? 4 : 2) | i2 | 144;
        // The skip value 146 is 2 + 16 + 128, all three slots unchanged; mask 147 adds bit 0.
        if ((iChangedInstanceName & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
            viewModelProvideViewModelFor = galroNixViewModel;
        } else {
            composer.startDefaults();
            // When the caller set no bit 0 or the defaults are invalid, both view models are taken
            // from the store owner, replacing the ones passed in.
            if ((i2 & 1) == 0 || composer.defaultsInvalid()) {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner2 == null) {
                    // Composition stops with an exception if no store owner is provided in the
                    // composition.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // A Hilt factory built for this owner creates the view model when the store does
                // not already hold one.
                Factory viewModelFactoryCreateHiltViewModelFactory = VmComposeUtils.createHiltViewModelFactory(viewModelStoreOwner2, composer);
                composer.startReplaceGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults; otherwise they
                // are empty.
                CreationExtras creationExtrasD = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Asking the same owner for the same class returns the stored instance, so
                // recompositions keep the same view model.
                ViewModel viewModelProvideViewModelFor2 = AppUtilsKt.viewModelOf(GalroNixViewModel.class, viewModelStoreOwner2, viewModelFactoryCreateHiltViewModelFactory, creationExtrasD, composer, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                GalroNixViewModel galroNixViewModel2 = (GalroNixViewModel) viewModelProvideViewModelFor2;
                composer.startReplaceGroup(1890788296);
                // The same lookup is repeated for the install view model, with its own groups and
                // factory.
                ViewModelStoreOwner viewModelStoreOwner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (viewModelStoreOwner3 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Factory viewModelFactoryCreateHiltViewModelFactory2 = VmComposeUtils.createHiltViewModelFactory(viewModelStoreOwner3, composer);
                composer.startReplaceGroup(1729797275);
                CreationExtras creationExtrasD2 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModelProvideViewModelFor3 = AppUtilsKt.viewModelOf(VmInstallViewModel.class, viewModelStoreOwner3, viewModelFactoryCreateHiltViewModelFactory2, creationExtrasD2, composer, 0);
                composer.endGroup(false);
                composer.endGroup(false);
                VmInstallViewModel vmInstallViewModel2 = (VmInstallViewModel) viewModelProvideViewModelFor3;
                vmInstallViewModel = vmInstallViewModel2;
                viewModelProvideViewModelFor = galroNixViewModel2;
            } else {
                // Otherwise the defaults pass is skipped and the view model passed in is kept.
                composer.skipToGroupEnd();
                viewModelProvideViewModelFor = galroNixViewModel;
            }
            composer.endDefaults();
            // Collecting uiState as State makes the reads below subscribe this scope to state
            // updates.
            State animatedFloatStateI = FlowStateUtils.collectAsState(viewModelProvideViewModelFor.uiState, composer);
            // The content lambda is built once and used in both branches below.
            ComposableLambda composableLambdaD = ComposableLambdas.composableLambda(1835363222, new ViewModelScreenContent(viewModelProvideViewModelFor, navigator, animatedFloatStateI, 0), composer);
            VmInstance vmInstance = ((GalroNixUiState) animatedFloatStateI.getValue()).installTarget;
            // A non-null installTarget makes InstallPickerHost wrap the content together with the
            // install view model.
            if (vmInstance != null) {
                composer.startReplaceableGroup(1876733207);
                InstallPickerHostKt.InstallPickerHost(vmInstance, vmInstallViewModel, composableLambdaD, composer, 384);
            } else {
                composer.startReplaceableGroup(1876735091);
                Boolean boolValueOf = Boolean.FALSE;
                composer.startReplaceableGroup(1876735555);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposerEmpty2.EMPTY) {
                    objRememberedValue = new DefaultLocalsProvider(3);
                    composer.updateRememberedValue(objRememberedValue);
                }
                composer.endGroup(false);
                // Without an install target the content is called directly with false and a
                // callback remembered across compositions.
                composableLambdaD.invoke(boolValueOf, (Function0) objRememberedValue, composer, 438);
            }
            composer.endGroup(false);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block stores the resolved view models, so a restarted scope does not
            // resolve them again.
            recomposeScopeEndRestartGroup.block = new ActionRunner(i2, 6, navigator, viewModelProvideViewModelFor, vmInstallViewModel);
        }
    }

    /**
     * Draws a page bar with a title and actions around the app content. i3 is a defaults mask:
     * bits 16, 32 and 64 mark str2, z and function02 as omitted.
     */
    public static final void GalroNixPage(String str, GalroNixUiState galroNixUiState, Function1 function1, Function0 function0, String str2, boolean z, Function0 function02, Composer composer, int i2, int i3) {
        int i4;
        String strResWithArgs;
        Intrinsics.checkNotNullParameter(str, "vmId");
        Intrinsics.checkNotNullParameter(galroNixUiState, "state");
        Intrinsics.checkNotNullParameter(function1, "onEvent");
        Intrinsics.checkNotNullParameter(function0, "onBack");
        composer.startRestartGroup(-1902256576);
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(str) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(galroNixUiState) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        // An omitted str2 gets both flag bits of its slot set, so it never counts as changed.
        if ((i3 & 16) != 0) {
            i4 |= 24576;
            strResWithArgs = str2;
        } else {
            strResWithArgs = str2;
            if ((i2 & 24576) == 0) {
                i4 |= composer.changed(str2) ? 16384 : 8192;
            }
        }
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i4 |= composer.changedBooleanValue(z) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            i4 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i4 |= composer.changedInstance(function02) ? 1048576 : 524288;
        }
        // 599186 is the seven slots all in their unchanged state: 2, 16, 128, 1024, 8192, 65536
        // and 524288 added up.
        if ((599187 & i4) != 599186 || !composer.skipping()) {
            String str3 = null;
            // Omitted arguments get defaults here: a null title argument, z false, and a
            // remembered callback.
            if ((i3 & 16) != 0) {
                strResWithArgs = null;
            }
            if ((i3 & 32) != 0) {
                z = false;
            }
            if ((i3 & 64) != 0) {
                composer.startReplaceableGroup(1923266070);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == ComposerEmpty2.EMPTY) {
                    objRememberedValue = new DefaultLocalsProvider(3);
                    composer.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(1923272529);
            // With a title argument the title is a formatted string resource that contains it;
            // with none, str3 stays null and the plain title resource is used.
            if (strResWithArgs != null) {
                str3 = UiHelpers.getStringResWithArgs(R.string.feature_galronix_title_for, new Object[]{strResWithArgs}, composer);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(1923272187);
            if (str3 == null) {
                str3 = UiHelpers.getStringRes(R.string.feature_galronix_title, composer);
            }
            composer.endGroup(false);
            // The actions lambda gets the state and onEvent, and the content lambda gets every
            // argument needed by the page body.
            ComposableLambda composableLambdaD = ComposableLambdas.composableLambda(-437059336, new SolvoZaContent(galroNixUiState, function1, 2), composer);
            ComposableLambda composableLambdaD2 = ComposableLambdas.composableLambda(-665385404, new ContentLambda(str, galroNixUiState, function1, z, function02), composer);
            PageTarget pageTarget = PageTarget.Page;
            // ((i4 >> 3) & 896) moves onBack's bits from its fourth slot into the third, matching
            // its position as the third argument. The tags "apps.back" and "apps.title" identify
            // the back button and the title in tests.
            PageBarDefaults.PageBarScreen(
                    str3,
                    null,
                    ya.a_2.of(function0),
                    "apps.back",
                    "apps.title",
                    null,
                    null,
                    ya.f_2.of(composableLambdaD),
                    null,
                    null,
                    pageTarget,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    composableLambdaD2,
                    v0.f0_2.w(composer),
                    ((i4 >> 3) & 896) | 12610560,
                    12582918,
                    129890);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block stores the values after defaults were applied, together with the
            // original i2 and i3.
            recomposeScopeEndRestartGroup.block = new SwitchTaskWrapper(str, galroNixUiState, ya.c_2.of(function1), ya.a_2.of(function0), strResWithArgs, z, ya.a_2.of(function02), i2, i3);
        }
    }

    /** The apps screen's default items, whose first read DefaultLocalsProvider kind 3 stands for: none. */
    public static final List defaultItems = java.util.Collections.emptyList();
}
