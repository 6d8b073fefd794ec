/*
 * Renders an apps management screen inside a BoxWithConstraints scope from a single
 * GalroNixUiState snapshot and a set of callbacks. The method e lays out a column with a segmented
 * tab control, an apps sheet, a weighted content box and a footer. The content box picks exactly
 * one view from an ordered chain of state checks, and a snackbar effect is stacked over it. Every
 * handler given to child composables is remembered in the composer slot table and rebuilt only
 * when the callback it wraps changes. The footer receives a copy of the state in which the
 * host-apps flag also requires granted host access.
 */
package galronix.ui;

import app.common.Supplier2;
import app.compose.HashMixer;
import app.permission.PermissionRequest;
import app.coroutines.ActionMapper;
import app.scroll.ScrollPosition;
import app.ui.SegmentedList;
import app.ui.VmSegmentItem;
import app.ui.feedback.ErrorView;
import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.VmApp;
import app.vm.model.VmInstance;
import app.vm.model.VmTaskQueue;
import app.belvizo.SnackbarKt;
import app.vmos.ui.UiHelpers;
import app.solvoza.StateSetterConsumer;
import com.galtator.gcb.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable holder of everything one composition pass needs. All fields are set once in the
 * constructor and only read inside e.
 */
public final class GalroNixContent implements ya.f_2 {
    /**
     * Passed as the third argument of the trailing install segment, while the per-source tab
     * segments always pass false there.
     */
    public final boolean showInstall;
    public final GalroNixUiState state;
    public final ya.a_2 onTabSelected;
    public final ya.c_2 onAppAction;
    /**
     * Read for granted, which gates the host tab and the footer, and for pending, which is
     * forwarded to the permission request view.
     */
    public final PermissionRequest config;
    public final ya.a_2 onRetry;
    public final ya.a_2 onNavigate;
    /**
     * Forwarded unchanged to FileInstaller on the loading path and to PlaceholderAppGrid on the
     * search placeholder path.
     */
    public final int key;
    /**
     * Wrapped by StateSetterConsumer so the in-VM grid can write into it.
     */
    public final androidx.compose.runtime.MutableState onDismiss;
    /**
     * Its int value is part of the loading content key, so a change there also changes the key
     * handed to s8.y0_2.g.
     */
    public final androidx.compose.runtime.MutableIntState windowInfo;

    public GalroNixContent(boolean showInstall, GalroNixUiState state, ya.a_2 onTabSelected, ya.c_2 onAppAction, PermissionRequest config, ya.a_2 onRetry, ya.a_2 onNavigate, int key, androidx.compose.runtime.MutableState onDismiss, androidx.compose.runtime.MutableIntState windowInfo) {
        this.showInstall = showInstall;
        this.state = state;
        this.onTabSelected = onTabSelected;
        this.onAppAction = onAppAction;
        this.config = config;
        this.onRetry = onRetry;
        this.onNavigate = onNavigate;
        this.key = key;
        this.onDismiss = onDismiss;
        this.windowInfo = windowInfo;
    }

    /**
     * The first argument is the BoxWithConstraints receiver, the second the composer and the third
     * the changed bit mask boxed as a Number.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        za.j_2.g(boxWithConstraints, "$this$BoxWithConstraints");
        // Only when bits 1 and 2 of changed are both clear is the receiver checked here, adding 4
        // when composer.f reports it as different and 2 otherwise. If the caller already set those
        // bits, changed is used as is.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(boxWithConstraints) ? 4 : 2) : changed;
        // When the masked flags equal 18 and composer.B() returns true, the whole body is skipped
        // and composer.T() runs instead.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // The sign of i3.f_2.a applied to the box's max height and 300 decides compact. A
            // negative result sets it, and the flag only reaches appsSheet.
            boolean compact = i3.f_2.a(w.BoxConstraints.maxHeight(boxWithConstraints), 300) < 0;
            androidx.compose.ui.Modifier tabModifier = m2.h0_2.w(w.c2_2.c, "management.apps");
            // Captured once because it is used twice: for the host tab permission branch and for
            // hostAppsAllowed in the footer.
            boolean hostAccessGranted = this.config.granted;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier columnModifier = l1.a_2.c(tabModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            // The column node is created on the branch where composer.S is true and reused
            // otherwise. Its measure policy, locals, key hash and modifier are then applied in the
            // same order the box below uses.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(columnModifier, composer, l2.g_2.d);
            // One segment per source tab, followed by the install segment
            composer.Z(-1314806976);
            // Builds one segment per entry of sourceTypes, in that order, so segment positions
            // match the indices computed from sourceTypes further down.
            Iterable iterable = (Iterable) GalroNixScreensKt.sourceTypes;
            ArrayList tabItems = new ArrayList(la.o_2.h0(iterable, 10));
            Iterator it = iterable.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                GalroNixUiState galroNixUiState = this.state;
                if (!hasNext) {
                    break;
                }
                AppTab appTab = (AppTab) it.next();
                composer.Z(-1842440981);
                String label;
                if (appTab == AppTab.FROM_HOST) {
                    label = HashMixer.groupedString(composer, 739532563, R.string.feature_galronix_tab_from_host, composer, false);
                } else if (!galroNixUiState.galroNixLoading && galroNixUiState.vmRunning && !galroNixUiState.galroNixUnavailable) {
                    composer.Z(739540136);
                    label = la.c0_2.g0(R.string.feature_galronix_tab_in_vm_count, new Object[]{galroNixUiState.galroNix.size()}, composer);
                    composer.p(false);
                } else {
                    label = HashMixer.groupedString(composer, 739538127, R.string.feature_galronix_tab_in_vm, composer, false);
                }
                composer.p(false);
                tabItems.add(new VmSegmentItem(label, null, false, 6));
            }
            composer.p(false);
            // The install segment is appended after all source segments, so its index equals the
            // size of sourceTypes and never collides with a tab index.
            ArrayList segments = la.n_2.L0(tabItems, new VmSegmentItem(la.c0_2.f0(R.string.feature_galronix_install_title, composer), null, this.showInstall, 2));
            AppTab selectedTab = this.state.tab;
            Set importedHostPackages = this.state.importedHostPackages;
            boolean hostAppsEnabled = this.state.hostAppsEnabled;
            Map scrollPositions = this.state.scrollPositions;
            List galroNix = this.state.galroNix;
            // A tab missing from sourceTypes gives -1, which is clamped to 0, so the first segment
            // is highlighted rather than passing a negative index.
            int selectedIndex = GalroNixScreensKt.sourceTypes.indexOf(selectedTab);
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            ya.c_2 onAppAction = this.onAppAction;
            ya.a_2 onTabSelected = this.onTabSelected;
            composer.Z(-1314797704);
            // The tab handler captures both callbacks, so it is rebuilt when either changes. An
            // empty slot also forces creation on the first pass; otherwise the same instance is
            // reused across recompositions.
            boolean handlersChanged = composer.f(onTabSelected) | composer.f(onAppAction);
            Object tabHandler = composer.N();
            Object empty = v0.j_2.a;
            if (handlersChanged || tabHandler == empty) {
                tabHandler = new ItemActionHandler(onTabSelected, onAppAction);
                composer.k0(tabHandler);
            }
            ya.c_2 onSegmentSelected = (ya.c_2) tabHandler;
            // The segment key factory captures nothing and is stored only when the slot is empty,
            // so it is created once per position in the composition.
            Object segmentKeyFactory = HashMixer.rememberedInNextGroup(-1314790812, composer, false);
            if (segmentKeyFactory == empty) {
                segmentKeyFactory = new Supplier2(10);
                composer.k0(segmentKeyFactory);
            }
            ya.c_2 segmentKey = (ya.c_2) segmentKeyFactory;
            composer.p(false);
            SegmentedList.SegmentedControl(segments, selectedIndex, onSegmentSelected, null, "apps.tabs", segmentKey, composer, 221184, 8);
            app.ui.util.UiHelpers.appsSheet(this.state, onAppAction, compact, composer, 0);
            // Content box takes the remaining height of the column
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true makes the content box take all column height left
            // after the tabs and the sheet.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            AppTab fromHost = AppTab.FROM_HOST;
            ya.a_2 onRetry = this.onRetry;
            ya.a_2 onNavigate = this.onNavigate;
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = w.o_2.d(l1.b_2.a, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            v0.j1_2 localMap2 = composer.l();
            androidx.compose.ui.Modifier boxModifier = l1.a_2.c(weightModifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory2 = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap2, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash2, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(boxModifier, composer, l2.g_2.d);
            // The order of this chain is the priority of the content views: an identity query
            // failure hides everything else. On the host tab, a missing permission is shown even
            // while loading is true, and loading in turn hides host query errors and every in-VM
            // state.
            if (this.state.identityQueryFailed) {
                composer.Z(-1214042436);
                ErrorView.ErrorBanner(la.c0_2.f0(R.string.feature_galronix_query_failed, composer), m2.h0_2.w(w.c2_2.c, "apps.error.identity"), null, onRetry, composer, 48, 12);
                composer.p(false);
            } else if (selectedTab == fromHost && !hostAccessGranted) {
                composer.Z(-1214032096);
                GalroNixScreensKt.showHostPermissionRequest(this.config.pending, onNavigate, composer, 0);
                composer.p(false);
            } else if (this.state.loading) {
                composer.Z(-1214025081);
                // Combining tab, system-apps flag and window value into one key means switching
                // any of them changes the key handed to s8.y0_2.g while the loading content is
                // shown.
                kotlin.Triple contentKey = new kotlin.Triple(selectedTab, this.state.showSystemApps, this.windowInfo.getIntValue());
                DeviceProperty deviceProperty = DeviceProperty.INSTANCE;
                s8.y0_2.g(contentKey, 0L, deviceProperty, f1.m_2.d(-1390414986, new FileInstaller(this.key, this.state, 0), composer), composer, 3456, 2);
                composer.p(false);
            } else if (selectedTab == fromHost && this.state.hostQueryFailed) {
                composer.Z(-1213988451);
                ErrorView.ErrorBanner(la.c0_2.f0(R.string.feature_galronix_host_query_failed, composer), m2.h0_2.w(w.c2_2.c, "apps.error.host"), null, onRetry, composer, 48, 12);
                composer.p(false);
            } else if (selectedTab == AppTab.IN_VM && !this.state.vmRunning) {
                composer.Z(-1213978362);
                // Unlike the other two banners, this one gets no retry callback, since only a
                // running VM clears it.
                ErrorView.ErrorBanner(la.c0_2.f0(R.string.feature_galronix_not_running, composer), m2.h0_2.w(w.c2_2.c, "apps.not-running"), null, null, composer, 48, 28);
                composer.p(false);
            } else if (this.state.galroNixUnavailable && selectedTab == AppTab.IN_VM) {
                composer.Z(-1213967965);
                GalroNixScreensKt.showQueryFailed(onRetry, composer, 0);
                composer.p(false);
            } else if (selectedTab == AppTab.IN_VM && this.state.searching && galroNix.isEmpty()) {
                composer.Z(-1213962750);
                AppListKt.PlaceholderAppGrid(this.key, "apps.loading.search", composer, 48);
                composer.p(false);
            } else if (selectedTab == AppTab.IN_VM) {
                composer.Z(1021988694);
                List list = this.state.galroNix;
                long revision = this.state.galroNixRevision;
                // Scroll positions are looked up by the tab name as a string. A missing entry
                // starts the grid at index 0 and offset 0.
                ScrollPosition scrollPosition = (ScrollPosition) scrollPositions.get("IN_VM");
                if (scrollPosition == null) {
                    scrollPosition = new ScrollPosition(0, 0);
                }
                composer.Z(-1213949072);
                boolean actionChanged = composer.f(onAppAction);
                Object vmAppAction = composer.N();
                if (actionChanged || vmAppAction == empty) {
                    vmAppAction = new ActionMapper(11, onAppAction);
                    composer.k0(vmAppAction);
                }
                ya.c_2 onVmAppAction = (ya.c_2) vmAppAction;
                composer.p(false);
                composer.Z(-1213946600);
                androidx.compose.runtime.MutableState mutableState = this.onDismiss;
                boolean stateChanged = composer.f(mutableState);
                Object stateSetter = composer.N();
                if (stateChanged || stateSetter == empty) {
                    stateSetter = new StateSetterConsumer(mutableState, 8);
                    composer.k0(stateSetter);
                }
                ya.c_2 onStateChange = (ya.c_2) stateSetter;
                composer.p(false);
                composer.Z(-1213953426);
                // This handler depends on the state object as well as the callback, so it is
                // rebuilt whenever a different state instance arrives, unlike the other
                // ActionMapper handlers that track only onAppAction.
                boolean requestChanged = composer.f(onAppAction) | composer.h(this.state);
                Object createRequest = composer.N();
                if (requestChanged || createRequest == empty) {
                    createRequest = new CreateVmRequest(onAppAction, this.state);
                    composer.k0(createRequest);
                }
                ya.e_2 onCreateRequest = (ya.e_2) createRequest;
                composer.p(false);
                composer.Z(-1213939233);
                boolean scrollActionChanged = composer.f(onAppAction);
                Object scrollAction = composer.N();
                if (scrollActionChanged || scrollAction == empty) {
                    scrollAction = new ActionMapper(12, onAppAction);
                    composer.k0(scrollAction);
                }
                ya.c_2 onScroll = (ya.c_2) scrollAction;
                composer.p(false);
                // A new LazyGridState is built from the stored position on every pass, and
                // onScroll reports movement back through onAppAction.
                AppListKt.VmAppGrid(list, onVmAppAction, onStateChange, onCreateRequest, revision, new androidx.compose.foundation.lazy.grid.LazyGridState(scrollPosition.index, scrollPosition.offset), onScroll, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-1213935057);
                List hostAppList = this.state.hostApps;
                Set selected = this.state.selectedHostApps;
                // Host rows accept selection only when host apps are enabled and no import is
                // running.
                boolean selectable = !this.state.importing && hostAppsEnabled;
                Iterable vmAppItems = galroNix;
                // Collects the package name of each in-VM app so that la.c0_2.V can build
                // knownPackages from them together with the already imported host packages.
                ArrayList packageNames = new ArrayList(la.o_2.h0(vmAppItems, 10));
                Iterator it2 = vmAppItems.iterator();
                while (it2.hasNext()) {
                    packageNames.add(((VmApp) it2.next()).packageName);
                }
                LinkedHashSet knownPackages = la.c0_2.V(importedHostPackages, packageNames);
                composer.Z(-1213924355);
                boolean hostActionChanged = composer.f(onAppAction);
                Object hostAppAction = composer.N();
                if (hostActionChanged || hostAppAction == empty) {
                    hostAppAction = new ActionMapper(13, onAppAction);
                    composer.k0(hostAppAction);
                }
                ya.c_2 onHostAppAction = (ya.c_2) hostAppAction;
                composer.p(false);
                // Uses the FROM_HOST key, so each tab keeps its own saved scroll position.
                ScrollPosition hostScrollPosition = (ScrollPosition) scrollPositions.get("FROM_HOST");
                if (hostScrollPosition == null) {
                    hostScrollPosition = new ScrollPosition(0, 0);
                }
                composer.Z(-1213916701);
                boolean hostScrollChanged = composer.f(onAppAction);
                Object hostScrollAction = composer.N();
                if (hostScrollChanged || hostScrollAction == empty) {
                    hostScrollAction = new ActionMapper(14, onAppAction);
                    composer.k0(hostScrollAction);
                }
                ya.c_2 onHostScroll = (ya.c_2) hostScrollAction;
                composer.p(false);
                AppListKt.HostAppGrid(hostAppList, selected, selectable, knownPackages, onHostAppAction, new androidx.compose.foundation.lazy.grid.LazyGridState(hostScrollPosition.index, hostScrollPosition.offset), onHostScroll, composer, 0);
                composer.p(false);
            }
            UiMessage uiMessage = this.state.message;
            composer.Z(-1213909614);
            boolean messageActionChanged = composer.f(onAppAction);
            Object messageAction = composer.N();
            if (messageActionChanged || messageAction == empty) {
                // The message callback is remembered on the same terms as the grid handlers:
                // rebuilt only when onAppAction changes or the slot is empty.
                messageAction = new DraftStore(4, onAppAction);
                composer.k0(messageAction);
            }
            ya.a_2 onMessageShown = (ya.a_2) messageAction;
            composer.p(false);
            // Placed inside the content box after the chosen view, so the snackbar is aligned
            // within the weighted area and not within the whole column.
            SnackbarKt.SnackbarEffect(uiMessage, onMessageShown, m2.h0_2.w(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, l1.b_2.t), "apps.message"), composer, 0, 0);
            composer.p(true);
            // The footer gets the state with host app access folded in
            boolean hostAppsAllowed = hostAppsEnabled && hostAccessGranted;
            boolean loading = this.state.loading;
            boolean galroNixLoading = this.state.galroNixLoading;
            boolean searching = this.state.searching;
            long galroNixRevision = this.state.galroNixRevision;
            boolean galroNixUnavailable = this.state.galroNixUnavailable;
            boolean hostQueryFailed = this.state.hostQueryFailed;
            boolean vmRunning = this.state.vmRunning;
            String vmUuid = this.state.vmUuid;
            List hostApps = this.state.hostApps;
            Set selectedHostApps = this.state.selectedHostApps;
            String query = this.state.query;
            boolean showSystemApps = this.state.showSystemApps;
            boolean importing = this.state.importing;
            BackupState backup = this.state.backup;
            UiMessage message = this.state.message;
            VmTaskQueue taskQueue = this.state.taskQueue;
            boolean busy = this.state.busy;
            VmInstance vmInstance = this.state.vmInstance;
            boolean identityQueryFailed = this.state.identityQueryFailed;
            za.j_2.g(vmUuid, "vmUuid");
            za.j_2.g(selectedTab, "tab");
            za.j_2.g(galroNix, "galroNix");
            za.j_2.g(hostApps, "hostApps");
            za.j_2.g(importedHostPackages, "importedHostPackages");
            za.j_2.g(selectedHostApps, "selectedHostApps");
            za.j_2.g(query, "query");
            za.j_2.g(taskQueue, "taskQueue");
            za.j_2.g(scrollPositions, "scrollPositions");
            // Apart from hostAppsAllowed filling the host-apps slot, every constructor argument is
            // copied from this.state field for field, so the footer sees the same data as the rest
            // of the screen.
            app.ui.util.UiHelpers.appsFooter(new GalroNixUiState(loading, galroNixLoading, searching, galroNixRevision, galroNixUnavailable, hostQueryFailed, vmRunning, vmUuid, hostAppsAllowed, selectedTab, galroNix, hostApps, importedHostPackages, selectedHostApps, query, showSystemApps, importing, backup, message, taskQueue, busy, scrollPositions, vmInstance, identityQueryFailed), onAppAction, composer, 0);
            composer.p(true);
        }
        // The value of ka.r_2.a is returned on both the skipped and the composed path.
        return ka.r_2.a;
    }
}
