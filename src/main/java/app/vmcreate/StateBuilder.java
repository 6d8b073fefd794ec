/*
 * Turns five input values into screen state for one of three owners, chosen by caseIndex. Index 0
 * builds a VmCreateUiState for a VmCreateViewModel, 1 builds a VmDetailUiState for a
 * VmDetailViewModel, and any other index builds a list of PluginRow for VmPluginSettings. p
 * receives the five values plus a kotlin Continuation as its sixth argument, makes a fresh
 * StateBuilder with the same receiver and index, stores the values in the shared Object fields and
 * calls t on it. t casts those fields back by caseIndex, so the slot-to-type mapping in p and t
 * must stay in step for each case.
 */
package app.vmcreate;

import android.os.Environment;

import app.backup.CreateRestoreState;
import app.device.ui.DeviceInfoUiState;
import app.plugin.PluginRow;
import app.plugin.VmPluginSettings;
import app.romfeatures.RomFeatureStore;
import app.screen.ScreenEditorState;
import app.ui3.UiMessage;
import app.vm.RomUpgradeManager;
import app.vm.model.BackupState;
import app.vm.model.CompatibilityIssue;
import app.vm.model.ErrorInfo;
import app.vm.model.Failed;
import app.vm.model.HostResources;
import app.vm.model.BackupSpec;
import app.vm.model.PluginCompatibility;
import app.vm.model.PluginInstallStatus;
import app.vm.model.PluginKind;
import app.vm.model.PluginState2;
import app.vm.model.RefreshRateHelper;
import app.vm.model.RomCapability;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;
import app.vm.model.RunningProgress;
import app.vm.model.ScreenSpec;
import app.vm.model.VmCapabilities;
import app.vm.model.VmInstance;
import app.vm.model.VmRuntimeStats;
import app.vm.model.SolvoZaSetting;
import app.vm.model.VmState;
import app.vm.setup.CreateVmProgress;
import app.vm.setup.VmJaltaLor;
import app.vm.util.InstanceNames;
import app.vmdetail.InstanceRead;
import app.vmdetail.JaltaLorRead;
import app.vmdetail.TransientState;
import app.vmdetail.VmDetailRomUpgrade;
import app.vmdetail.VmDetailUiState;
import app.vmdetail.VmDetailViewModel;
import app.vmdetail.VmRenameState;
import app.vmstate.VmStates;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBuilder extends qa.i_2 implements ya.i_2 {

    /**
     * entries, extra, map, items and state hold p's five inputs, and their meaning changes per
     * case. For example, items is the item List in case 0, an InstanceRead in case 1 and the
     * plugin state List in case 2, while entries is a List, a TransientState and a VmState
     * respectively.
     */
    public Object entries;
    /**
     * Owner whose state is built. p and t cast it by caseIndex, so an owner of the wrong type for
     * the index fails with ClassCastException.
     */
    public final Object receiver;
    /**
     * Selects the branch in both p and t. 0 and 1 have their own cases, and every other value
     * falls into the plugin-row branch.
     */
    public final int caseIndex;
    public Object extra;
    public Object map;
    public Object items;
    public Object state;

    public StateBuilder(Object receiver, kotlin.coroutines.Continuation continuation, int caseIndex){
        super(6, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Copies the arguments into a new builder in a fixed slot order per case (first to items,
     * fifth to extra, sixth taken as the Continuation), then runs it through t. This instance's
     * own fields are never written, so one call cannot disturb another call's inputs.
     */
    @Override
    public final Object p(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth){
        switch (caseIndex){
            case 0: {
                StateBuilder stateBuilder = new StateBuilder((VmCreateViewModel) receiver, (kotlin.coroutines.Continuation) sixth, 0);
                stateBuilder.items = (List) first;
                stateBuilder.state = (CreateForm) second;
                stateBuilder.entries = (List) third;
                stateBuilder.map = (Map) fourth;
                stateBuilder.extra = (CreateRestoreState) fifth;
                return stateBuilder.t(ka.r_2.a);
            }
            // Case 1 stores second in entries and third in state, the reverse of case 0's slot
            // use, and t reads them back the same way.
            case 1: {
                StateBuilder stateBuilder = new StateBuilder((VmDetailViewModel) receiver, (kotlin.coroutines.Continuation) sixth, 1);
                stateBuilder.items = (InstanceRead) first;
                stateBuilder.entries = (TransientState) second;
                stateBuilder.state = (VmRuntimeStats) third;
                stateBuilder.map = (JaltaLorRead) fourth;
                stateBuilder.extra = (Long) fifth;
                return stateBuilder.t(ka.r_2.a);
            }
            default: {
                StateBuilder stateBuilder = new StateBuilder((VmPluginSettings) receiver, (kotlin.coroutines.Continuation) sixth, 2);
                stateBuilder.items = (List) first;
                stateBuilder.entries = (VmState) second;
                stateBuilder.state = (kotlin.Triple) third;
                stateBuilder.map = (Map) fourth;
                stateBuilder.extra = (RomCatalogEntry) fifth;
                return stateBuilder.t(ka.r_2.a);
            }
        }
    }

    @Override
    public final Object t(Object result){
        switch (caseIndex){
            case 0: {
                // Builds the create screen state from the form and its inputs.
                VmCreateViewModel viewModel = (VmCreateViewModel) receiver;
                a9.b_2.F(result);
                List itemList = (List) items;
                CreateForm form = (CreateForm) state;
                List entryList = (List) entries;
                Map snapshotCounts = (Map) map;
                CreateRestoreState restoreState = (CreateRestoreState) extra;
                RomCatalogEntry selectedRom = form.selectedRom;
                RomSource sourceTab = form.sourceTab;
                boolean imagePickerOpen = form.imagePickerOpen;
                RomSource imagePickerTab = form.imagePickerTab;
                int localPickerRequest = form.localPickerRequest;
                String localRomPath = form.localRomPath;
                String localRomName = form.localRomName;
                boolean localRomLoading = form.localRomLoading;
                boolean localRomError = form.localRomError;
                String name = form.name;
                VmCapabilities capabilities = form.capabilities;
                boolean fullscreenDisplay = form.fullscreenDisplay;
                int hostCutoutPx = form.hostCutoutPx;
                boolean hostSdCardLinked = form.hostSdCardLinked;
                Object storageResult;
                // Probes external storage on every build. A null directory, or a path that is not
                // a directory, leaves storageResult null, and any Throwable from the probe is
                // caught and passed to a9.b_2.h instead of being thrown, so the build continues.
                try {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    storageResult = externalStorageDirectory;
                    if (storageResult == null || !externalStorageDirectory.isDirectory()) {
                        storageResult = null;
                    }
                } catch (Throwable error) {
                    storageResult = a9.b_2.h(error);
                }
                // A result that is a kotlin.Result.Failure, which is what the catch branch stores, is treated
                // like null, so it means there is no external storage.
                boolean hasExternalStorage = (File) (storageResult instanceof kotlin.Result.Failure ? null : storageResult) != null;
                // pluginSelections(form) is evaluated twice: once as the selections map, and once
                // for its key set, which is handed together with defaultPlugins(form) to la.c0_2.N
                // to form pendingPlugins.
                Map selections = viewModel.pluginSelections(form);
                Set pendingPlugins = la.c0_2.N(viewModel.defaultPlugins(form), (Iterable) viewModel.pluginSelections(form).keySet());
                RomSource currentSource = form.sourceTab;
                RomSource embedded = RomSource.EMBEDDED;
                java.util.Set emptySet = la.w_2.a;
                Set features;
                // ROM features are looked up only on the EMBEDDED or ONLINE source tab, through
                // featureStore by the selected ROM's romId. A missing ROM, a null featureStore or
                // a null lookup result falls back to emptySet, as does every other tab.
                if (currentSource == embedded || currentSource == RomSource.ONLINE) {
                    RomFeatureStore featureStore;
                    if (selectedRom != null && (featureStore = viewModel.featureStore) != null) {
                        features = featureStore.featuresFor(selectedRom.romId);
                    } else {
                        features = null;
                    }
                    if (features == null) {
                        features = emptySet;
                    }
                } else {
                    features = emptySet;
                }
                DeviceInfoUiState deviceInfo = form.deviceInfo;
                boolean deviceInfoOpen = form.deviceInfoOpen;
                SolvoZaSetting screen = form.screen;
                BackupSpec orientation = form.orientation;
                boolean orientationSheetOpen = form.orientationSheetOpen;
                RefreshRateHelper refreshRateHelper = RefreshRateHelper.instance;
                Integer preferredRefreshRate = form.refreshRate;
                // The shown refresh rate comes from RefreshRateHelper.pickRefreshRate, given
                // form.refreshRateMax and the possibly null form.refreshRate, while refreshRateMax
                // itself passes through unchanged.
                int refreshRate = RefreshRateHelper.pickRefreshRate(form.refreshRateMax, preferredRefreshRate);
                int refreshRateMax = form.refreshRateMax;
                boolean refreshRateDialogOpen = form.refreshRateDialogOpen;
                boolean rotationLocked = form.rotationLocked;
                boolean hostWallpaper = form.hostWallpaper;
                boolean screenExpanded = form.screenExpanded;
                boolean screenMoreExpanded = form.screenMoreExpanded;
                ScreenSpec hostScreen = form.hostScreen;
                ScreenEditorState snapshot = form.editor;
                ScreenEditorState countedSnapshot;
                // When an editor is open, it is copied with a count taken from snapshotCounts
                // under its editingId, or 0 when the id is null or has no entry. For example,
                // editingId "a" with snapshotCounts {a=3} gives 3, and with {b=1} gives 0. With no
                // editor the snapshot stays null.
                if (snapshot != null) {
                    String snapshotId = snapshot.editingId;
                    Integer count;
                    int countValue;
                    if (snapshotId != null && (count = (Integer) snapshotCounts.get(snapshotId)) != null) {
                        countValue = count;
                    } else {
                        countValue = 0;
                    }
                    countedSnapshot = ScreenEditorState.copy(snapshot, null, countValue, null, null, 55);
                } else {
                    countedSnapshot = null;
                }
                HostResources hostResources = form.hostResources;
                boolean catalogLoading = form.catalogLoading;
                ErrorInfo catalogError = form.catalogError;
                CreateVmProgress provisionProgress = form.provisionProgress;
                Integer createdVmId = form.createdVmId;
                UiMessage message = form.message;
                // VmCreateUiState takes everything positionally, so the argument order must track
                // its parameter list. emptySet sits right after hasExternalStorage,
                // pendingPlugins, features and selections follow it, and restoreState comes last.
                return new VmCreateUiState(itemList, selectedRom, sourceTab, imagePickerOpen, imagePickerTab, localPickerRequest,
                        localRomPath, localRomName, localRomLoading, localRomError, name, capabilities, fullscreenDisplay, hostCutoutPx,
                        hostSdCardLinked, hasExternalStorage, emptySet, pendingPlugins, features, selections, deviceInfo, deviceInfoOpen,
                        screen, orientation, orientationSheetOpen, refreshRate, refreshRateMax, refreshRateDialogOpen, rotationLocked,
                        hostWallpaper, screenExpanded, screenMoreExpanded, entryList, hostScreen, countedSnapshot, hostResources,
                        catalogLoading, catalogError, provisionProgress, createdVmId, message, restoreState);
            }
            case 1: {
                // Builds the detail screen state and clears a stale upgrade confirmation.
                VmDetailViewModel viewModel = (VmDetailViewModel) receiver;
                a9.b_2.F(result);
                InstanceRead instanceRead = (InstanceRead) items;
                TransientState transientState = (TransientState) entries;
                VmRuntimeStats runtimeStats = (VmRuntimeStats) state;
                JaltaLorRead jaltaLorRead = (JaltaLorRead) map;
                Long timestamp = (Long) extra;
                // An upgrade counts as in flight when the read reports one in upgrading, falling
                // back to the transient upgradingUpdate otherwise. Null in both means there is
                // none.
                VmJaltaLor upgrading = jaltaLorRead.upgrading;
                BackupState job = jaltaLorRead.job;
                if (upgrading == null) {
                    upgrading = transientState.upgradingUpdate;
                }
                // The offered update is withheld when a RunningProgress job runs, when an upgrade
                // is in flight, or when its upgradeKey is already in transientState.upgraded or
                // jaltaLorRead.completed. For example, a key present only in upgraded is enough to
                // hide it.
                VmJaltaLor update = jaltaLorRead.update;
                if (update != null) {
                    String upgradeKey = RomUpgradeManager.upgradeKey(update);
                    if (job instanceof RunningProgress || upgrading != null || transientState.upgraded.contains(upgradeKey)
                            || jaltaLorRead.completed.contains(upgradeKey)) {
                        update = null;
                    }
                } else {
                    update = null;
                }
                VmJaltaLor confirming;
                // confirming is the offered update only when its key passes the j_2.b check
                // against transientState.confirmingKey. With no offered update it is always null.
                if (update != null) {
                    if (za.j_2.b(RomUpgradeManager.upgradeKey(update), transientState.confirmingKey)) {
                        confirming = update;
                    } else {
                        confirming = null;
                    }
                } else {
                    confirming = null;
                }
                String confirmingKey = transientState.confirmingKey;
                // A set confirmingKey with nothing left to confirm is stale, so it is cleared in
                // viewModel.transientState by a compareAndSet loop. Each try rereads the value and
                // rewrites it through TransientState.copy only while its confirmingKey still
                // passes the same check against the captured key. Otherwise it writes the value
                // back unchanged, so a key set in the meantime survives. This makes building state
                // a side effect on the view model.
                if (confirmingKey != null && confirming == null) {
                    kotlinx.coroutines.flow.MutableStateFlow transientFlow = viewModel.transientState;
                    Object expected;
                    TransientState next;
                    do {
                        Object value;
                        expected = value = transientFlow.getValue();
                        next = (TransientState) value;
                        if (za.j_2.b(next.confirmingKey, confirmingKey)) {
                            next = TransientState.copy(next, null, false, false, null, null, null, null, null, 127);
                        }
                    } while (!transientFlow.compareAndSet(expected, next));
                }
                boolean loading = instanceRead.loading;
                VmInstance vmInstance = instanceRead.instance;
                UiMessage readError = instanceRead.readError;
                boolean missing = instanceRead.missing;
                boolean busy = transientState.busy;
                boolean shuttingDown = transientState.shuttingDown;
                UiMessage message = transientState.message;
                BackupState actionProgress = transientState.actionProgress;
                VmRenameState rename = transientState.rename;
                // running is true only for a RunningProgress job. upgradeActive is also true for
                // an in-flight upgrade with no running job, such as one known only from
                // upgradingUpdate.
                boolean running = job instanceof RunningProgress;
                boolean upgradeActive = running || upgrading != null;
                // romUpgrade exists only while an upgrade is in flight. It carries the upgrade's
                // target, plus the job as progress when the job runs and null progress otherwise.
                VmDetailRomUpgrade romUpgrade = upgrading != null
                        ? new VmDetailRomUpgrade(upgrading.target, running ? (RunningProgress) job : null) : null;
                Failed failed;
                if (job instanceof Failed) {
                    failed = (Failed) job;
                } else {
                    failed = null;
                }
                // A Failed job is surfaced only while an update is still offered, so once the
                // update is withheld above, the failure is dropped too.
                Failed upgradeFailure = failed != null && update != null ? failed : null;
                // Positional arguments: the order must follow VmDetailUiState's parameter list,
                // with rename first and upgradeFailure last.
                return new VmDetailUiState(rename, loading, vmInstance, readError, missing, busy, shuttingDown, message,
                        actionProgress, runtimeStats, timestamp, update, upgradeActive, confirming, romUpgrade, upgradeFailure);
            }
            default: {
                // Builds the plugin rows from the installed states and pending requests.
                a9.b_2.F(result);
                List plugins = (List) items;
                VmState vmState = (VmState) entries;
                kotlin.Triple selection = (kotlin.Triple) state;
                Map pending = (Map) map;
                RomCatalogEntry rom = (RomCatalogEntry) extra;
                VmState notInstalled = VmState.NOT_INSTALLED;
                List pluginStates;
                // Before installation (NOT_INSTALLED) with a catalog ROM, plugin states are built
                // from VmPluginSettings.recommendedPlugins instead of the plugins input. builtIn
                // is set when some rom.capabilities entry's name() passes the j_2.b check against
                // kind.name(), and supported is set the same way over rom.supportedCapabilities.
                // Otherwise the plugins input is used as is.
                if (vmState == notInstalled && rom != null) {
                    Iterable recommended = (Iterable) VmPluginSettings.recommendedPlugins;
                    ArrayList recommendedStates = new ArrayList<>(la.o_2.h0(recommended, 10));
                    pluginStates = recommendedStates;
                    for (PluginKind kind : (Iterable<PluginKind>) recommended) {
                        boolean builtIn = false;
                        for (Object capability : (Iterable) rom.capabilities) {
                            if (za.j_2.b(((RomCapability) capability).name(), kind.name())) {
                                builtIn = true;
                                break;
                            }
                        }
                        boolean supported = false;
                        for (Object capability : (Iterable) rom.supportedCapabilities) {
                            if (za.j_2.b(((RomCapability) capability).name(), kind.name())) {
                                supported = true;
                                break;
                            }
                        }
                        recommendedStates.add(new PluginState2(kind, builtIn, supported, null, 24));
                    }
                } else {
                    pluginStates = plugins;
                }
                // Pending requests overlay each state. A kind present in pending is rebuilt with
                // PENDING_INSTALL for true or PENDING_UNINSTALL for false, and with false as its
                // second argument, unless its status is FAILED, which is kept so later steps still
                // see the failure. Kinds absent from pending pass through unchanged.
                ArrayList updatedStates = new ArrayList<>(la.o_2.h0((Iterable) pluginStates, 10));
                PluginInstallStatus pendingUninstall = PluginInstallStatus.PENDING_UNINSTALL;
                PluginInstallStatus failedStatus = PluginInstallStatus.FAILED;
                PluginInstallStatus pendingInstall = PluginInstallStatus.PENDING_INSTALL;
                for (Object element : (Iterable) pluginStates) {
                    PluginState2 pluginState = (PluginState2) element;
                    Boolean requested = (Boolean) pending.get(pluginState.kind);
                    if (requested != null) {
                        boolean install = requested;
                        if (pluginState.status != failedStatus) {
                            PluginInstallStatus status = install ? pendingInstall : pendingUninstall;
                            pluginState = new PluginState2(pluginState.kind, false, pluginState.supported, pluginState.unsupportedReason, status);
                        }
                    }
                    updatedStates.add(pluginState);
                }
                // romId comes from the catalog ROM before installation, and otherwise from the
                // instance in the selection Triple's third slot via InstanceNames.romId. It
                // becomes "" when there is no instance or the lookup yields null, so it is never
                // null.
                String romId;
                if (vmState == notInstalled && rom != null) {
                    romId = rom.romId;
                } else {
                    VmInstance vmInstance = (VmInstance) selection.getThird();
                    if (vmInstance != null) {
                        romId = InstanceNames.romId(vmInstance);
                    } else {
                        romId = null;
                    }
                    if (romId == null) {
                        romId = "";
                    }
                }
                // Before installation the version is rom.versionCode as text, so 42 becomes "42".
                // Afterwards it is the instance's rom version, or null when the instance or its
                // rom summary is missing.
                String romVersion;
                if (vmState == notInstalled && rom != null) {
                    romVersion = String.valueOf(rom.versionCode);
                } else {
                    VmInstance vmInstance = (VmInstance) selection.getThird();
                    if (vmInstance != null) {
                        RomSummary romInfo = vmInstance.rom;
                        if (romInfo != null) {
                            romVersion = romInfo.version;
                        } else {
                            romVersion = null;
                        }
                    } else {
                        romVersion = null;
                    }
                }
                VmPluginSettings settings = (VmPluginSettings) receiver;
                // The selection Triple supplies the enabled kinds first and the locked kinds
                // second. editable then gates every row on whether VmStates.allowsPluginChanges
                // accepts the VM state.
                Set enabled = (Set) selection.getFirst();
                Set locked = (Set) selection.getSecond();
                boolean editable = VmStates.allowsPluginChanges(vmState);
                Set pendingKinds = pending.keySet();
                PluginInstallStatus installed = PluginInstallStatus.INSTALLED;
                ArrayList rows = new ArrayList<>();
                // Rows follow recommendedPlugins order and use the first updated state with the
                // same kind. A kind with no state gets no row unless it is locked, in which case a
                // placeholder state is created for it.
                for (Object element : (Iterable) VmPluginSettings.recommendedPlugins) {
                    PluginKind kind = (PluginKind) element;
                    PluginState2 pluginState = null;
                    for (int i = 0; i < updatedStates.size(); i++) {
                        PluginState2 candidate = (PluginState2) updatedStates.get(i);
                        if (candidate.kind == kind) {
                            pluginState = candidate;
                            break;
                        }
                    }
                    PluginRow row;
                    if (pluginState == null && !locked.contains(kind)) {
                        row = null;
                    } else {
                        if (pluginState == null) {
                            pluginState = new PluginState2(kind, false, false, null, 24);
                        }
                        boolean supported = pluginState.supported;
                        PluginInstallStatus status = pluginState.status;
                        boolean active = la.c0_2.d0(new PluginInstallStatus[]{installed, pendingInstall}).contains(status);
                        boolean uninstalling = status == pendingUninstall;
                        // A locked kind that is not installed, pending install or pending
                        // uninstall gets a row with false in the editability slot and no
                        // compatibility check.
                        if (locked.contains(kind) && !active && !uninstalling) {
                            row = new PluginRow(kind, pluginState.status, false, null, 232);
                        } else if (active || uninstalling || pendingKinds.contains(kind) || enabled.contains(kind) && supported) {
                            Map compatibilityRules = PluginCompatibility.RULES;
                            CompatibilityIssue issue = PluginCompatibility.check(kind, romId, romVersion,
                                    settings.packageStore.resolve(kind, romId));
                            row = new PluginRow(kind, pluginState.status,
                                    editable && (active || pendingKinds.contains(kind) || enabled.contains(kind) && supported && issue == null),
                                    issue != null ? Integer.valueOf(issue.messageRes) : null, 216);
                        } else {
                            row = null;
                        }
                    }
                    if (row != null) {
                        rows.add(row);
                    }
                }
                // A second pass adds request outcomes. failedRequest is the pending request (true
                // for install, false for uninstall) on a FAILED row whose kind is pending, and
                // null otherwise.
                ArrayList updatedRows = new ArrayList<>(la.o_2.h0(rows, 10));
                for (int i = 0; i < rows.size(); i++) {
                    PluginRow row = (PluginRow) rows.get(i);
                    PluginInstallStatus status = row.status;
                    PluginKind kind = row.kind;
                    Boolean failedRequest = status == failedStatus && pending.containsKey(kind) ? (Boolean) pending.get(kind) : null;
                    boolean installing;
                    // installing applies only when the pending request passes the j_2.b check
                    // against Boolean.TRUE. It is then the negation of la.n_2.t0 over INSTALLED,
                    // PENDING_INSTALL and FAILED with the kind's status from the original plugins
                    // input, null when the kind is absent there. Before installation it therefore
                    // reads that input, not the recommended states.
                    if (za.j_2.b(pending.get(kind), Boolean.TRUE)) {
                        Iterable settled = (Iterable) la.c0_2.d0(new PluginInstallStatus[]{installed, pendingInstall, failedStatus});
                        PluginState2 original = null;
                        for (Object element : (Iterable) plugins) {
                            if (((PluginState2) element).kind == kind) {
                                original = (PluginState2) element;
                                break;
                            }
                        }
                        installing = !la.n_2.t0(settled, original != null ? original.status : null);
                    } else {
                        installing = false;
                    }
                    // Each row is copied with installing and failedRequest attached, and the list
                    // keeps the row order built above.
                    updatedRows.add(PluginRow.copy(row, false, null, installing, failedRequest, 63));
                }
                return updatedRows;
            }
        }
    }
}
