/*
 * Renders one tab of the VM detail pager as a Compose function that takes the tab, the composer
 * and a changed-flags int. Tab ordinal 0 builds the main page: an optional header, the action
 * panel, the detail body and the presentation content, all handed to ManagementScreens.showPage,
 * then the overlays and, while a rename is open, the rename dialog. Tab ordinal 1 shows the device
 * info screen, but only when the update highlight flag is set. The header is either the
 * pending-update settings section or a banner built from an ActionBlock that is chosen from the
 * instance status and the ui state's job, shutdown and upgrade flags.
 */
package app.vmdetail;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmEnterAction;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import app.home.screen.AppUtilsKt;
import common.DetailActionPanelScreen;
import device.PluginStateHolder;
import app.deviceinfo.DeviceInfoScreen;
import app.deviceinfo.DeviceInfoViewModel;
import app.device.ui.DeviceInfoUiState;
import app.floatwindow.ComposeLambda;
import app.floatwindow.UpdateStatusContent;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import overlays.DetailOverlays;
import panels.DetailContentLambda;
import synotix.SettingsViewModel;
import synotix.SynoTixUiState;
import app.belvanix.VmUiKt;

/**
 * invoke only reads these captured fields, so any new state needs a new instance.
 */
public final class VmDetailContent2 implements Function3 {
    public final int $vmId;
    public final VmDetailUiState $uiState;
    public final Function0 $onBack;
    public final SynoTixUiState $config;
    public final Function1 $onEvent;
    public final Function1 $onRenameFieldChange;
    public final Function1 $onOpen;
    public final PluginStateHolder $scrollState;
    /**
     * Gates the whole device info tab: when false, ordinal 1 draws nothing. It is also passed on
     * to VmDetailContent for tab 0.
     */
    public final boolean $highlightUpdate;
    /**
     * Holds the navigation back stack entry, which may be null. It scopes the DeviceInfoViewModel
     * and supplies its creation extras.
     */
    public final androidx.navigation.NavBackStackEntry $sdCardWritable$delegate;
    /**
     * When true, the device info copy becomes non-editable, and the flag is also passed to the
     * action panel.
     */
    public final boolean $readOnly;
    /**
     * Copied into the DeviceInfoUiState shown on tab 1.
     */
    public final String $sdCardWritable;
    public final Function0 $onAction;
    public final VmDetailViewModel $viewModel;
    public final SettingsViewModel $settingsViewModel;
    /**
     * Passed unchanged to VmDetailContent for the presentation of tab 0.
     */
    public final androidx.compose.runtime.MutableState $pageState;

    public VmDetailContent2(int vmId, VmDetailUiState uiState, Function0 onBack, SynoTixUiState config, Function1 onEvent,
            Function1 onRenameFieldChange, Function1 onOpen, PluginStateHolder scrollState, boolean highlightUpdate,
            androidx.navigation.NavBackStackEntry backStackEntry, boolean readOnly, String sdCardWritable, Function0 onAction,
            VmDetailViewModel viewModel, SettingsViewModel settingsViewModel, androidx.compose.runtime.MutableState pageState) {
        this.$vmId = vmId;
        this.$uiState = uiState;
        this.$onBack = onBack;
        this.$config = config;
        this.$onEvent = onEvent;
        this.$onRenameFieldChange = onRenameFieldChange;
        this.$onOpen = onOpen;
        this.$scrollState = scrollState;
        this.$highlightUpdate = highlightUpdate;
        this.$sdCardWritable$delegate = backStackEntry;
        this.$readOnly = readOnly;
        this.$sdCardWritable = sdCardWritable;
        this.$onAction = onAction;
        this.$viewModel = viewModel;
        this.$settingsViewModel = settingsViewModel;
        this.$pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DetailTab page = (DetailTab) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        // The third argument is the changed bitmask supplied by the caller.
        int intValue = ((Number) obj3).intValue();
        SynoTixUiState config = this.$config;
        boolean deleting = config.deleting;
        Intrinsics.checkNotNullParameter(page, "page");
        // When bits 6 are clear, 4 or 2 is ORed in depending on composer.f(page). Only
        // composer.T() runs, and no content is built, when the result masked with 19 equals 18 and
        // composer.B() is true. Example: flags 16 with f false give 18, and 18 & 19 = 18, so this
        // branch is taken if B is true. With f true they give 20, and 20 & 19 = 16, so the page is
        // built.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(page) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            int ordinal = page.ordinal();
            // Compared with composer.N(); a match forces a new lambda to be created and stored.
            Object empty = v0.j_2.a;
            boolean readOnly = this.$readOnly;
            Function1 onRenameFieldChange = this.$onRenameFieldChange;
            VmDetailUiState uiState = this.$uiState;
            // Ordinal 0 is the main page and ordinal 1 the device info tab; any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-805070884, composer, false);
                }
                composer.Z(815193076);
                if (this.$highlightUpdate) {
                    composer.a0(1890788296);
                    androidx.navigation.NavBackStackEntry backStackEntry = this.$sdCardWritable$delegate;
                    // The view model is obtained through AppUtilsKt.viewModelOf with a Hilt
                    // factory built from the back stack entry.
                    androidx.lifecycle.ViewModelProvider.Factory factory = VmComposeUtils.createHiltViewModelFactory(backStackEntry, composer);
                    composer.a0(1729797275);
                    // A null back stack entry falls back to p4.a_2.b for the creation extras
                    // instead of being dereferenced.
                    androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : p4.a_2.b;
                    androidx.lifecycle.ViewModel viewModel = AppUtilsKt.viewModelOf(DeviceInfoViewModel.class, backStackEntry, factory, defaultCreationExtras, composer, 0);
                    composer.p(false);
                    composer.p(false);
                    DeviceInfoViewModel deviceInfoViewModel = (DeviceInfoViewModel) viewModel;
                    androidx.compose.runtime.State infoState = VmSupportUtils.rememberLifecycleStateOf(deviceInfoViewModel.uiState, composer);
                    // Only the editable flag and the sdCardWritable string are replaced in the
                    // copy. editable stays true only if the view model's state is editable,
                    // Orientation.isBlocked(uiState) is false and readOnly is false. Example:
                    // editable true with readOnly true yields false.
                    DeviceInfoUiState info = DeviceInfoUiState.copy((DeviceInfoUiState) infoState.getValue(), null, null, null,
                            ((DeviceInfoUiState) infoState.getValue()).editable && !Orientation.isBlocked(uiState) && !readOnly,
                            this.$sdCardWritable, null, null, null, null, null, false, 65151);
                    composer.Z(-804968162);
                    Function0 function0 = this.$onAction;
                    boolean changedInstance = composer.f(function0) | composer.f(onRenameFieldChange) | composer.h(deviceInfoViewModel);
                    Object rememberedValue = composer.N();
                    // A new ComposeLambda is created and stored through composer.k0 when
                    // changedInstance is true or the slot holds the empty sentinel; otherwise the
                    // stored one is reused.
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new ComposeLambda(function0, onRenameFieldChange, deviceInfoViewModel, 14);
                        composer.k0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.p(false);
                    DeviceInfoScreen.showDeviceInfoWithScroll(info, function1, composer, 8);
                }
                composer.p(false);
            } else {
                composer.Z(812623827);
                androidx.compose.foundation.ScrollState scroll = q.n_2.t(composer);
                VmInstance instance = uiState.instance;
                composer.Z(-805060773);
                // Header: the settings section when it is available, else a banner on why actions are blocked
                f1.g_2 headerContent = null;
                // A header is considered only while the instance is absent or not in a terminal
                // status and config reports no deletion. Otherwise headerContent stays null and
                // showPage gets no header.
                if ((instance == null || !instance.status.isTerminal()) && !deleting) {
                    float padding = LoadVibrateContinuation.DEFAULT_VALUE;
                    Function1 onEvent = this.$onEvent;
                    Intrinsics.checkNotNullParameter(onEvent, "onEvent");
                    f1.g_2 settingsSection;
                    // A pending update in settings that have finished loading takes priority: its
                    // section becomes the header and no action banner is computed.
                    if (!config.loading && config.hasPendingUpdate()) {
                        UpdateStatusContent updateStatusContent = new UpdateStatusContent(config, 8, onEvent);
                        settingsSection = new f1.g_2(-1434352244, updateStatusContent, true);
                    } else {
                        settingsSection = null;
                    }
                    if (settingsSection == null) {
                        composer.Z(-805052000);
                        boolean changed = composer.h(uiState);
                        Function1 onOpen = this.$onOpen;
                        boolean changed2 = changed | composer.f(onOpen);
                        int vmId = this.$vmId;
                        boolean changed3 = changed2 | composer.d(vmId) | composer.f(onRenameFieldChange);
                        Object rememberedValue = composer.N();
                        // A new VmEnterAction is created and stored when uiState, onOpen, vmId or
                        // the rename handler report a change, or when the slot is empty.
                        if (changed3 || rememberedValue == empty) {
                            VmEnterAction enterAction = new VmEnterAction(vmId, 1, uiState, onOpen, onRenameFieldChange);
                            composer.k0(enterAction);
                            rememberedValue = enterAction;
                        }
                        Function0 onEnter = (Function0) rememberedValue;
                        composer.p(false);
                        Set startingStates = ActionBlockRules.startingStates;
                        Intrinsics.checkNotNullParameter(onRenameFieldChange, "onEvent");
                        Intrinsics.checkNotNullParameter(onEnter, "onEnter");
                        // The banner needs a loaded instance: a loading, missing or failed read
                        // leaves headerContent null even without a settings section.
                        if (instance != null && !uiState.loading && !uiState.missing && uiState.readError == null) {
                            VmState status = instance.status;
                            boolean machineJobRunning = uiState.machineJobRunning;
                            // upgrading is 1 when romUpgrading is set and only selects which busy
                            // text is used. inProgress is true only when the action progress is a
                            // RunningProgress.
                            int upgrading = uiState.romUpgrading != null ? 1 : 0;
                            boolean inProgress = uiState.actionProgress instanceof RunningProgress;
                            boolean shuttingDown = uiState.shuttingDown;
                            ActionBlock block;
                            resolve: {
                                // Resolution order: shutting down wins, then a running action in a
                                // starting state when no machine job runs, then the per-status
                                // switch.
                                if (!status.isTerminal()) {
                                    int shuttingDownText = R.string.feature_vmdetail_action_blocked_shutting_down;
                                    if (shuttingDown) {
                                        block = ActionBlockRules.blocked(R.string.feature_vmdetail_action_blocked_shutting_down);
                                    } else {
                                        int busyText;
                                        if (upgrading != 0) {
                                            busyText = R.string.feature_vmdetail_action_blocked_upgrading;
                                        } else {
                                            busyText = R.string.feature_vmdetail_action_blocked_busy;
                                        }
                                        PowerState stopped = PowerState.STOPPED;
                                        PowerState running = PowerState.RUNNING;
                                        if (!machineJobRunning) {
                                            // Only RUNNING and STARTING map to the RUNNING target;
                                            // every other status targets STOPPED.
                                            PowerState target = status != VmState.RUNNING && status != VmState.STARTING ? stopped : running;
                                            pending: {
                                                int text;
                                                if (deleting) {
                                                    text = R.string.feature_synotix_deleting;
                                                } else {
                                                    // A running action while the status is in
                                                    // ActionBlockRules.startingStates blocks with the
                                                    // starting text. Otherwise block is null and the
                                                    // switch decides.
                                                    if (!inProgress || !ActionBlockRules.startingStates.contains(status)) {
                                                        block = null;
                                                        break pending;
                                                    }
                                                    text = R.string.feature_vmdetail_action_blocked_starting;
                                                }
                                                Integer message = text;
                                                block = new ActionBlock(target, false, false, message);
                                            }
                                            // A non-null block skips the switch. With a machine
                                            // job running this whole step is bypassed, so the
                                            // switch then always decides.
                                            if (block != null) {
                                                break resolve;
                                            }
                                        }
                                        // Each case picks its message, using busyText whenever a
                                        // machine job runs, and busyText is the upgrading text
                                        // while romUpgrading is set. Example: ordinal 3 with no
                                        // job gives the upgrading text.
                                        switch (status.ordinal()) {
                                            // Ordinals 0 and 1 stay unblocked unless a machine job
                                            // runs.
                                            case 0:
                                            case 1:
                                                if (machineJobRunning) {
                                                    block = ActionBlockRules.blocked(busyText);
                                                    break;
                                                }
                                                block = null;
                                                break;
                                            case 2:
                                                block = ActionBlockRules.blocked(busyText);
                                                break;
                                            case 3:
                                                block = ActionBlockRules.blocked(machineJobRunning ? busyText : R.string.feature_vmdetail_action_blocked_upgrading);
                                                break;
                                            // Ordinal 4 targets RUNNING with both flags false; the
                                            // message is the starting text unless a job runs.
                                            case 4:
                                                {
                                                    Integer message = !machineJobRunning
                                                            ? R.string.feature_vmdetail_action_blocked_starting : busyText;
                                                    block = new ActionBlock(running, false, false, message);
                                                    break;
                                                }
                                            // Ordinal 5 targets RUNNING with the third argument
                                            // true, and the second argument true only without a
                                            // job. Example: no job and no upgrade give
                                            // ActionBlock(RUNNING, true, true, null), while a job
                                            // during an upgrade gives ActionBlock(RUNNING, false,
                                            // true, upgrading text).
                                            case 5:
                                                {
                                                    Integer busyMessage = busyText;
                                                    Integer message = !machineJobRunning ? null : busyMessage;
                                                    block = new ActionBlock(running, !machineJobRunning, true, message);
                                                    break;
                                                }
                                            // Ordinal 6 shows the shutting-down text unless a job
                                            // runs.
                                            case 6:
                                                block = ActionBlockRules.blocked(machineJobRunning ? busyText : shuttingDownText);
                                                break;
                                            // Ordinals 7 and 8 target STOPPED and are enabled only
                                            // without a job, with a message only when a job runs.
                                            case 7:
                                            case 8:
                                                {
                                                    boolean enabled = !machineJobRunning;
                                                    Integer busyMessage = busyText;
                                                    Integer message = !machineJobRunning ? null : busyMessage;
                                                    block = new ActionBlock(stopped, enabled, false, message);
                                                    break;
                                                }
                                            // Ordinals 9 and 10 produce no block.
                                            case 9:
                                            case 10:
                                                block = null;
                                                break;
                                            // Any other ordinal throws.
                                            default:
                                                throw new bh.r_2(0);
                                        }
                                    }
                                } else {
                                    block = null;
                                }
                            }
                            // A null block means neither a banner nor a header.
                            if (block != null) {
                                DetailContentLambda bannerContent = new DetailContentLambda(block, onEnter, onRenameFieldChange, instance);
                                headerContent = new f1.g_2(642875491, bannerContent, true);
                            }
                        }
                    } else {
                        headerContent = settingsSection;
                    }
                }
                composer.p(false);
                f1.g_2 actionPanel = f1.m_2.d(-338948368, new DetailActionPanelScreen(uiState, config, readOnly, onRenameFieldChange), composer);
                VmDetailViewModel viewModel = this.$viewModel;
                SettingsViewModel settingsViewModel = this.$settingsViewModel;
                f1.g_2 detailContent = f1.m_2.d(1326925327, new DetailContentLambda(uiState, viewModel, config, settingsViewModel, 2), composer);
                boolean highlightUpdate = this.$highlightUpdate;
                androidx.compose.runtime.MutableState pageState = this.$pageState;
                int vmId = this.$vmId;
                Function1 onRenameFieldChange2 = this.$onRenameFieldChange;
                Function1 onEvent = this.$onEvent;
                // The presentation gets the rename handler and onEvent wrapped by ya.c_2.of, plus
                // the scroll state created above.
                f1.g_2 presentation = f1.m_2.d(-1302168274, new VmDetailContent(vmId, uiState, config, ya.c_2.of(onRenameFieldChange2), ya.c_2.of(onEvent), highlightUpdate, pageState, scroll, settingsViewModel), composer);
                // headerContent may be null here, and the fourth argument is always null.
                ManagementScreens.showPage(this.$vmId, instance, this.$onBack, null, headerContent, actionPanel, detailContent, presentation, composer, 14352384);
                PluginStateHolder pluginStateHolder = this.$scrollState;
                // The overlays and the optional rename dialog are emitted after the page on every
                // draw of tab 0.
                DetailOverlays.show(this.$vmId, config, this.$onEvent, pluginStateHolder, composer, 0);
                VmRenameState vmRenameState = uiState.rename;
                // The rename dialog appears only while uiState.rename is non-null.
                if (vmRenameState != null) {
                    VmUiKt.RenameVmDialog(vmRenameState, onRenameFieldChange, composer, 0);
                }
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
