package com.galtator.plus.core.vmsdk.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;

import app.activation2.SettingsShortcut;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;

/** Helpers of the program's start: coroutine contexts and flow state. */
public final class VmSupportUtils {
    /**
     * A section card (app.evnoto.SectionCard), clickable while onClick is given, as the sensors page calls it; the two
     * arguments after the modifier and the float are left at their defaults by that caller and not used.
     */
    public static void SectionCard(androidx.compose.ui.Modifier modifier, Object first, Object second, float elevation,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.evnoto.SectionCardsKt.SectionCard(modifier, onClick, content, composer, 0);
    }

    /**
     * A card in a status palette's colours (app.ui.PaletteCard), as its restart (app.ui.SwitchableContent kind 0) calls it:
     * (modifier, palette, shape, elevation, onClick, content), the same card SectionCard stands for.
     */
    public static void paletteCard(androidx.compose.ui.Modifier modifier, app.style.StatusPalette palette,
            androidx.compose.ui.graphics.Shape shape, float elevation, ya.a_2 onClick, f1.g_2 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.ui.PaletteCardKt.PaletteCard(modifier, palette, shape, elevation, onClick, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /**
     * The VM list's card (VmUtils.VmCardBox), as the density slider calls it: (modifier, colours, shape, elevation,
     * border, content) with the colours, elevation and border left at their defaults by that caller; its content is
     * laid out in a box.
     */
    public static void card(androidx.compose.ui.Modifier modifier, Object colors, androidx.compose.ui.graphics.Shape shape,
            float elevation, Object border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.solvoza.util.VmUtils.VmCardBox(modifier, shape, content, composer, 0);
    }

    /**
     * The compact home's pager (VmUtils.VmPager), as BoxGridContent calls it: (state, modifier, contentPadding, pageSize,
     * pageSpacing, ..., userScrollEnabled, ..., pageContent), the arguments that caller leaves null at their defaults.
     */
    public static void AnimatedPanel(androidx.compose.foundation.pager.PagerState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object pageSize, float pageSpacing, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object reverseLayout, Object key, Object nestedScroll,
            kotlin.jvm.functions.Function4 pageContent, androidx.compose.runtime.Composer composer, int changed) {
        app.solvoza.util.VmUtils.VmPager(state, modifier, contentPadding, pageSpacing, userScrollEnabled, pageContent, composer, 0);
    }

    /** The VM settings page's read error with its retry (synotix.SettingsErrorContent), as its restart calls it. */
    public static void SettingsErrorContent(kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, int changed) {
        synotix.SettingsErrorContentKt.SettingsErrorContent(onRetry, composer, 0);
    }

    /** The activation route (ComposeContentAdapter kind 0): app.activation2's ActivationRoute. */
    public static void ActivationRoute(app.boot.ActivationAction action, app.activation2.ActivationViewModel viewModel,
            kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        app.activation2.ActivationRouteKt.ActivationRoute(action, viewModel, onBack, composer, changed);
    }

    private VmSupportUtils() {
    }

    /** {@code context} with the elements of {@code other} added, replacing those of the same key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The same combination as CoroutineContext's own default plus computes it. */
    public static CoroutineContext minusKeyContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    /** The latest value of a state flow as state (the mine route reads its saved report flag so). */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** The latest value of {@code flow} as state, {@code initial} until it emits. */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    /** The element itself when its key is {@code key}, else null (CoroutineContext.Element's own get). */
    public static CoroutineContext.Element getElementIfKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when the element's key is {@code key}, else the element (CoroutineContext.Element's own minusKey). */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** The latest value of {@code flow} while the composition's lifecycle is started, {@code initial} until it emits. */
    public static State rememberLifecycleState(Flow flow, Object initial, Composer composer, int changed) {
        // 14 (bits 1-3; the receiver is not counted): the lifecycle owner, the minimum state and the context take their defaults.
        return FlowExtKt.collectAsStateWithLifecycle(flow, initial, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 14);
    }

    /** The value of {@code flow} while the composition's lifecycle is started. */
    public static State rememberLifecycleStateOf(StateFlow flow, Composer composer) {
        // 7 (bits 0-2; the receiver is not counted): the lifecycle owner, the minimum state and the context take their defaults.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }

    /** The display screen's state while the composition's lifecycle is started, as the state it is (a produced state is mutable). */
    public static androidx.compose.runtime.MutableState rememberLifecycleStateOf(app.solvoza.ScreenStateFlow flow, Composer composer) {
        return (androidx.compose.runtime.MutableState) rememberLifecycleStateOf((StateFlow) flow, composer);
    }

    /**
     * Opens the system settings screen of {@code destination} (the battery, developer, Wi-Fi,
     * device-info or app screens the activation steps point at) in a new task; false when the
     * device has no such screen.
     */
    public static Boolean openBatterySettings(Context context, SettingsShortcut destination) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent;
        switch (destination) {
            case WIFI:
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                break;
            case DEVICE_INFO:
                intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
                break;
            case APP_DETAILS:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                break;
            case BATTERY_IGNORE_REQUEST:
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri);
                break;
            case BATTERY_SETTINGS:
                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                break;
            default:
                // Developer options, where wireless debugging is switched on too.
                intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                break;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The split form opens beside the app, so the pairing code stays in view.
        if (destination == SettingsShortcut.WIRELESS_DEBUGGING_SPLIT) {
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(intent);
            return Boolean.TRUE;
        } catch (ActivityNotFoundException e) {
            return Boolean.FALSE;
        }
    }

    /** GF(2^m) product of a and b reduced by the field polynomial (BouncyCastle's PolynomialRingGF2.modMultiply). */
    public static int gfMultiply(int a, int b, int polynomial) {
        return PolynomialRingGF2.modMultiply(a, b, polynomial);
    }

    /** z[zOff..zOff+len−1] −= x[0..len−1] (BouncyCastle's Nat.subFrom); returns the borrow, 0 or −1. */
    public static int subtractShiftedMagnitude(int len, int zOff, int[] x, int[] z) {
        return Nat.subFrom(len, x, 0, z, zOff);
    }

    /** z[zOff..zOff+len−1] += x[0..len−1] (BouncyCastle's Nat.addTo); returns the carry. */
    public static int addShiftedMagnitude(int len, int zOff, int[] x, int[] z) {
        return Nat.addTo(len, x, 0, z, zOff);
    }

    /** Adds the word x into z[zPos..len−1], carrying upwards (BouncyCastle's Nat.addWordAt); returns the carry. */
    public static int addWordAt(int len, int x, int[] z, int zPos) {
        return Nat.addWordAt(len, x, z, zPos);
    }

    /** Removes the pending ROM's extra fields of VM vmId (the ones VmDataAccess.writeExtras stores). */
    public static void addPendingRomKeys(androidx.datastore.preferences.core.MutablePreferences editor, int vmId) {
        for (String field : new String[] {"record", "file", "description", "catalog"}) {
            editor.remove(PendingRomKeysKt.pendingRomExtraKey(vmId, field));
        }
    }

    /**
     * The host and app properties that every tracked event carries: the resolved device id, the
     * app's version name, and the host's Android version, brand and model (empty where unknown).
     */
    public static HostDeviceInfo collectDeviceInfo(Context context, String deviceId) {
        String appVersion = "";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name != null) appVersion = name;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // An uninstalled package has no version; it stays empty.
        }
        java.util.LinkedHashMap<String, Object> properties = new java.util.LinkedHashMap<>();
        properties.put("device_id", deviceId);
        properties.put("app_version", appVersion);
        properties.put("host_android_version", String.valueOf(android.os.Build.VERSION.RELEASE));
        properties.put("host_brand", String.valueOf(android.os.Build.BRAND));
        properties.put("host_model", String.valueOf(android.os.Build.MODEL));
        return new HostDeviceInfo(properties);
    }

    // The activation screen's progress line and its battery and lock steps (R8 merged them into this holder;
    // their bodies are app.activation2.ActivationStepsKt).

    public static void ActivationProgress(app.vm.model.ActivationProgressState progress, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        app.activation2.ActivationStepsKt.ActivationProgressLine(progress, modifier, composer, 0);
    }

    public static void BatteryActivationStep(int index, boolean selected, kotlin.jvm.functions.Function0 onSelect, app.activation2.VmActivationUiState state, kotlin.jvm.functions.Function0 onSwitch, Composer composer, int changed) {
        app.activation2.ActivationStepsKt.BatteryStep(index, selected, onSelect, state, onSwitch, composer, 0);
    }

    public static void LockActivationStep(int index, int changed, Composer composer, kotlin.jvm.functions.Function0 onSelect, boolean selected) {
        app.activation2.ActivationStepsKt.LockStep(index, onSelect, selected, composer, 0);
    }

    /** The subprocess step (app.activation2.ActivationScreenKt), as app.activation2.ComposableThunk kind 0 restarts it. */
    public static void SubprocessActivationStep(boolean selected, kotlin.jvm.functions.Function0 onSelect, app.activation2.VmActivationUiState state,
            String title, boolean pairingTier, boolean otherTier, kotlin.jvm.functions.Function1 launchSettings,
            kotlin.jvm.functions.Function1 onEvent, Composer composer, int changed) {
        app.activation2.ActivationScreenKt.SubprocessActivationStep(selected, onSelect, state, title, pairingTier, otherTier, launchSettings,
                onEvent, composer, 0);
    }

    /**
     * The input row whose restart lambda is app.activation2.TextContentLambda's kind 1 (UiHelpers.inputRow is kind 2):
     * a single-line text field showing text, editable while enabled, each edit handed to onChange.
     */
    public static void inputRow(int changed, String text, Composer composer, kotlin.jvm.functions.Function1 onChange, boolean enabled) {
        // Defaults (mask bits 5-7 and 9-15): text style, keyboard options and actions, line counts, transformation,
        // layout callback, interaction source, cursor brush and decoration.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(text, onChange, androidx.compose.ui.Modifier.Companion,
                enabled, false, null, null, null, true, 0, 0, null, null, null, null, null, composer, 0, 0, 0xfee0);
    }

    /** Not a library member: the report's description field, merged into this holder (app.feedback.ReportPartsKt). */
    public static void ReportDescriptionField(int changed, String value, Composer composer, kotlin.jvm.functions.Function1 onValueChange, boolean enabled) {
        app.feedback.ReportPartsKt.ReportDescriptionField(value, onValueChange, enabled, composer, 0);
    }

    /**
     * The VM identity vmUuidOf gives (a VM's uuid), or null when it gives none or the value is no VM uuid (the
     * pattern VmBootSnapshot writes vm_uuid under).
     */
    public static String validVmIdentity(ya.a_2 vmUuidOf) {
        Object uuid = vmUuidOf.a();
        return uuid instanceof String && new kotlin.text.Regex("[0-9a-fA-F-]{16,64}").matches((String) uuid) ? (String) uuid : null;
    }

    /** buildPluginStateMap with the uuid supplier as a plain Function0 (HeartbeatSupplier mode 1). */
    public static java.util.Map buildPluginStateMap(String vmUuid, kotlin.jvm.functions.Function0 vmUuidSupplier, ya.c_2 stateOf) {
        return buildPluginStateMap(vmUuid, ya.a_2.of(vmUuidSupplier), stateOf);
    }

    /**
     * The VM's plugin states for the boot snapshot, keyed by the snapshot's plugin kind names, each read
     * through stateOf (a PluginKind to its state). vmUuid (or the supplier's value, read again after the
     * reads) is the VM the states belong to; the map is empty without one.
     */
    public static java.util.Map buildPluginStateMap(String vmUuid, ya.a_2 vmUuidSupplier, ya.c_2 stateOf) {
        java.util.LinkedHashMap states = new java.util.LinkedHashMap();
        if (vmUuid == null && vmUuidSupplier.a() == null) {
            return states;
        }
        for (app.vm.model.PluginKind kind : app.vm.model.PluginKind.values()) {
            Object state = stateOf.g(kind);
            states.put(kind.name().toLowerCase(java.util.Locale.ROOT), state == null ? "unknown" : String.valueOf(state).toLowerCase(java.util.Locale.ROOT));
        }
        return states;
    }

    /** The management page's messages (ComposeContentLambda kind 2): the first message present, in a snackbar. */
    public static void DeviceSelector(java.util.List entries, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.ManagementMessagesKt.ManagementMessages(entries, composer, 0);
    }

    /**
     * The create page's image source sheet (app.vmcreate.VmCreateRoute.ImagePickerSheet: the source tabs with the
     * catalogue, local file or backup page), shown while the form's imagePickerOpen is set; enabled while nothing is
     * being created. Its restart is galronix.ui.ActionWrapper variant 2.
     */
    public static void ImageSourceSheet(app.vmcreate.VmCreateUiState state, app.imagesource.ImageSourceOptions options,
            ya.a_2 onDismiss, ya.a_2 onLocalAction, boolean enabled, app.ui3.UiMessage message, ya.a_2 onMessageShown,
            v0.f0_2 composer, int changed) {
        composer.b0(-1620434118);
        app.vmcreate.VmCreateRoute.ImagePickerSheet(state, options.onEvent, enabled, (kotlin.jvm.functions.Function0) onDismiss,
                (kotlin.jvm.functions.Function0) onLocalAction, (kotlin.jvm.functions.Function0) onMessageShown,
                options.onRestorePick, message, composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new galronix.ui.ActionWrapper(state, options, onDismiss, onLocalAction, enabled, message, onMessageShown, changed);
        }
    }

    /** The create sheet's catalogue page (app.vmcreate.CreateImagePage; also app.activation2.LambdaDispatcher kind 3): app.vmcreate.CreateCards.CatalogContent. */
    public static void CatalogContent(Object state, Object source, Object onEvent, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        app.vmcreate.CreateCards.CatalogContent((app.vmcreate.VmCreateUiState) state, (app.vmcreate.RomSource) source,
                (app.floatwindow.ComposeLambda) onEvent, modifier, composer, 0);
    }

    /**
     * The loading skeleton's card (app.ui.feedback.CardWrapperLambda): the same card as {@link #card}, its shape at the
     * default (bit 0x4 of defaults) being the app's card corner (Corners.Card).
     */
    public static void VmCard(androidx.compose.ui.Modifier modifier, Object colors, androidx.compose.ui.graphics.Shape shape,
            float elevation, Object border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, colors, (defaults & 0x4) != 0 ? e0.e_2.a(app.style.Corners.Card) : shape, elevation, border, content,
                composer, changed, defaults);
    }

    /**
     * The floating control sheet's card (app.ui.components.ControlSheet): the same card as {@link #card}, in the shape
     * that caller gives, its content in a box.
     */
    public static void surface(androidx.compose.ui.Modifier modifier, Object colors, androidx.compose.ui.graphics.Shape shape,
            float elevation, Object border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        card(modifier, colors, shape, elevation, border, content, composer, changed, defaults);
    }

    /** A list of lines, one text each (app.dispatch.LambdaDispatcher kind 16): app.ui.TextLinesKt.TextLines. */
    public static void ListContent(java.util.List<String> lines, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.TextLinesKt.TextLines(lines, composer, 0);
    }

    /** The float window's awaits (app.floatwindow.FloatWindowSteps) in the forms their frames re-enter. */
    public static Object awaitBootBounds(app.floatwindow.VmFloatController controller, int vmId, kotlin.coroutines.Continuation completion) {
        return app.floatwindow.FloatWindowSteps.awaitBootBounds(controller, vmId, completion);
    }

    public static Object awaitFloatStatus(app.floatwindow.VmFloatController controller, int vmId, kotlin.coroutines.Continuation completion) {
        return app.floatwindow.FloatWindowSteps.awaitFloatStatus(controller, vmId, completion);
    }

    public static Object awaitGuestRotation(app.floatwindow.VmFloatController controller, int vmId, kotlin.coroutines.Continuation completion) {
        return app.floatwindow.FloatWindowSteps.awaitGuestRotation(controller, vmId, completion);
    }

    public static Object awaitResult(app.floatwindow.VmFloatController controller, int vmId, kotlin.coroutines.Continuation completion) {
        return app.floatwindow.FloatWindowSteps.awaitResult(controller, vmId, completion);
    }

    /**
     * The settings' device-info row (app.internal.SupportUtils.deviceInfoSection) with its default title, as
     * synotix.SaveSettingsAction re-invokes it: the summary, its open action and the lines/key flags.
     */
    public static void VmOpenSwitch(app.permission2.DeviceInfoSummary summary, ya.a_2 onOpen, boolean lines, boolean key, v0.f0_2 composer, int changed) {
        app.internal.SupportUtils.deviceInfoSection(summary, onOpen, lines, key, null, composer, changed, 16);
    }
    /**
     * The VM detail page's main body (VmDetailContent, the page's presentation slot): the settings sheet's content
     * (the VM settings editor's sections over the draft) in a column that fills the slot, scrolled by scrollState.
     * Its restart is app.home.screen.LoadNotifyContinuation kind 1.
     */
    public static void DetailContent(int vmId, app.vmdetail.VmDetailUiState uiState, synotix.SynoTixUiState draft,
            kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onIntent, f1.g_2 sheetContent,
            kotlin.jvm.functions.Function0 onToggle, androidx.compose.foundation.ScrollState scrollState, v0.f0_2 composer,
            int changed) {
        composer.b0(-1302168274);
        app.vmdetail.DetailPresentationKt.DetailPresentation(sheetContent, scrollState, draft, onToggle, composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.home.screen.LoadNotifyContinuation(vmId, uiState, draft, onEvent, onIntent, sheetContent,
                    onToggle, scrollState, changed);
        }
    }

    /** {@link #DetailContent} under the name its restart (LoadNotifyContinuation kind 1) calls it by. */
    public static void DeviceDetailContent(int vmId, app.vmdetail.VmDetailUiState uiState, synotix.SynoTixUiState draft,
            kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onIntent, f1.g_2 sheetContent,
            kotlin.jvm.functions.Function0 onToggle, androidx.compose.foundation.ScrollState scrollState, v0.f0_2 composer,
            int changed) {
        DetailContent(vmId, uiState, draft, onEvent, onIntent, sheetContent, onToggle, scrollState, composer, changed);
    }
    /**
     * The activation screen's body (app.activation2.ActivationScreenKt.ActivationBody: its steps over the state, the
     * action run once activated, the back button and title, the step open at first), as the activation screen draws it;
     * its restart is app.activation2.DeferredComposable kind 0.
     */
    public static void ActivationBody(app.activation2.VmActivationUiState state, kotlin.jvm.functions.Function1 onEvent,
            app.boot.ActivationAction action, kotlin.jvm.functions.Function0 onBack, String title, int startIndex,
            app.runtime2.Composer composerArg, int changed) {
        v0.f0_2 composer = v0.f0_2.w(composerArg);
        composer.b0(1460257338);
        app.activation2.ActivationScreenKt.ActivationBody(state, onEvent, action, onBack, title, startIndex, composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.activation2.DeferredComposable(state, onEvent, action, onBack, title, startIndex, changed);
        }
    }
}
