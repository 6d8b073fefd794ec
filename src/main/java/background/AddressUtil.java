package background;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import java.util.Date;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.sentry.DateUtils;
import okio.RealBufferedSource;
import okio.Source;

/**
 * A bag of helpers the release build merged into one class (see the analysis notes): so far the
 * okio buffering step and the Sentry timestamp format. Each hands on to the library member.
 */
public final class AddressUtil {

    private AddressUtil() {
    }

    /** Okio.buffer(source): a buffered source reading through source. */
    public static RealBufferedSource buffer(Source source) {
        return new RealBufferedSource(source);
    }

    /** The ISO 8601 timestamp Sentry writes for date. */
    public static String formatDate(Date date) {
        return DateUtils.getTimestamp(date);
    }

    /**
     * A settings section's header: its title, with a subtitle under it where given (widgets.SectionHeaders.header,
     * without trailing content). Bits 0x2 and 0x4 of defaults leave modifier and subtitle out.
     */
    public static void sectionHeader(String title, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        widgets.SectionHeaders.header(title, modifier, subtitle, null, composer, changed, defaults | 8);
    }

    /** A settings section's title alone under the name the proxy panel calls it by (app.gallarel.PanelUtils). */
    public static void SectionLabel(String title, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        sectionHeader(title, modifier, subtitle, composer, changed, defaults);
    }

    /**
     * A section's header with content at the row's end and no subtitle (widgets.SectionHeaders.header). Bits 0x2
     * and 0x4 of defaults leave modifier and trailing out; the callers' changed bits stand for other slots than the
     * header's, so none are handed on. trailing is a composable block of its own (composer, changed), as the report
     * screen hands it: the row's end slot runs it.
     */
    public static void SectionHeader(String title, Modifier modifier, kotlin.jvm.functions.Function2 trailing, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function3 inRow = (defaults & 4) != 0 || trailing == null ? null
                : (row, rowComposer, rowChanged) -> trailing.invoke(rowComposer, ((Number) rowChanged).intValue() & 1);
        widgets.SectionHeaders.header(title, modifier, null, inRow, composer, 0, (defaults & 2) | 4 | ((defaults & 4) << 1));
    }

    /** A byte count as the storage screen shows it (a dash when it could not be read). */
    public static String formatStorageValue(Long bytes, Composer composer) {
        return app.home.screen.StorageUsageParts.storageValueText(bytes);
    }

    /** The storage total's bar (the share of the VMs, backups and cached system images). */
    public static void storageTotalBar(app.vm.model.StorageUsageSnapshot snapshot, Composer composer, int changed) {
        app.home.screen.StorageUsageParts.StorageShareBar(snapshot, composer, changed);
    }

    /** The same bar under the name its restart lambda (app.home.screen.DeviceCheckLambda) calls. */
    public static void storageUsage(app.vm.model.StorageUsageSnapshot snapshot, Composer composer, int changed) {
        app.home.screen.StorageUsageParts.StorageShareBar(snapshot, composer, changed);
    }

    /** One VM's row of the storage screen; onOpen gets the VM's id. */
    public static void instanceRow(app.vm.model.VmStorageUsage usage, kotlin.jvm.functions.Function1 onOpen, boolean divider, Composer composer, int changed) {
        app.home.screen.StorageUsageParts.StorageInstanceRow(usage, onOpen, divider, composer, changed);
    }

    /** Drops a deleted VM's diagnostics (its context and boot snapshot). */
    public static void release(Diagnostics diagnostics, int vmId) {
        diagnostics.discard(vmId);
    }

    /** Stores the VM's diagnostics context under its id, as an idle backup state reports it (TimeoutFlowCollector). */
    public static void recordDiagnostics(Diagnostics diagnostics, int vmId, VmDiagnosticsContext context) {
        diagnostics.putContext(vmId, context);
    }

    /**
     * Where a popup contentHeight tall stands by a handle at (x, y) of width x height: below the
     * handle (gap apart) when it fits above maxBottom, otherwise above it; then kept margin inside
     * the area from top to maxBottom and from 0 to maxWidth.
     */
    public static app.solvoza.PositionResult clampPosition(float x, float y, int width, int height, int contentHeight, int margin,
            int gap, int top, int maxWidth, int maxBottom) {
        int handleY = Math.round(y);
        int posY = handleY + height + gap;
        if (posY + contentHeight > maxBottom - margin) {
            posY = handleY - contentHeight - gap;
        }
        posY = Math.max(top + margin, Math.min(posY, maxBottom - contentHeight - margin));
        int posX = Math.max(margin, Math.min(Math.round(x), maxWidth - width - margin));
        return new app.solvoza.PositionResult(posX, posY);
    }

    /** clampPosition under the name the display's ball offset calls it by (app.solvoza.OffsetCalculator). */
    public static app.solvoza.PositionResult computeOffset(float x, float y, int width, int height, int contentHeight, int margin,
            int gap, int top, int maxWidth, int maxBottom) {
        return clampPosition(x, y, width, height, contentHeight, margin, gap, top, maxWidth, maxBottom);
    }

    /** The same store of the VM's diagnostics context, as the install's collector names it (InstallStatusCollector). */
    public static void record(Diagnostics diagnostics, int vmId, VmDiagnosticsContext context) {
        recordDiagnostics(diagnostics, vmId, context);
    }

    /**
     * The device-info rule a host Wi-Fi address breaks: WIFI_ADDRESS_RULE when it is no IPv4
     * address, else null (VmInfoLambda keeps the host's address only then).
     */
    public static device.profile.DeviceFormatRule validateAddress(String address) {
        return android.util.Patterns.IP_ADDRESS.matcher(address).matches() ? null : device.profile.DeviceFormatRule.WIFI_ADDRESS_RULE;
    }

    private static final AddressUtil INSTANCE = new AddressUtil();

    /** The one instance, for the callers that hold it as a value (property.DeviceProperty). */
    public static AddressUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The address the VM's debugging port is reached at from the LAN (the detail screen's management line): the host's
     * LAN address (HostBridge) with the VM's ADB port; null without one.
     */
    public static String resolveAddress(app.vm.model.VmInstance vm) {
        String host = new com.galtator.plus.core.vmsdk.internal.HostBridge(com.galtator.sdk.VMOSAppContext.getContext()).getLanAddresses();
        return host == null ? null : host + ":" + com.galtator.plus.core.vmsdk.internal.AdbEnabledCheck.adbPort(vm.id);
    }

    /** An app update's section (ComposeContentLambda2 kind 3): the label and version with its update, notes and later buttons. */
    public static void UpdateSection(app.update.AppUpdate update, String label, kotlin.jvm.functions.Function0<kotlin.Unit> onUpdate,
            kotlin.jvm.functions.Function0<kotlin.Unit> onLater, kotlin.jvm.functions.Function0<kotlin.Unit> onNotes, app.update.UpdateChannel channel,
            Composer composer, int changed) {
        app.ui.UpdateSectionContentKt.UpdateSectionContent(update, label, onUpdate, onLater, onNotes, composer, 0);
    }

    /** An address field (app.ui.DispatchLambda variant 1): the value, its edits handed to onChange; the random source is the caller's. */
    public static void AddressField(String value, ya.c_2 onChange, Modifier modifier, boolean enabled, kotlin.random.Random random,
            Composer composer, int changed) {
        AddressFieldContentKt.AddressFieldContent(value, onChange, modifier, enabled, composer, 0);
    }

    /** A titled row with content at its end (app.core.WrappedAction kind 2): {@link AddressRows#AddressRow}; bit 0x2 of defaults leaves modifier out. */
    public static void AddressRow(String title, Modifier modifier, ya.e_2 content, v0.f0_2 composer, int changed, int defaults) {
        AddressRows.AddressRow(title, (defaults & 2) != 0 ? null : modifier, content, composer, 0);
    }

    /** A row of a title with an address under it, tapped for onClick (ProgressLambda variant 1): {@link AddressRows#AddressLine}. */
    public static void addressRow(int changed, String title, String address, v0.f0_2 composer, ya.a_2 onClick) {
        AddressRows.AddressLine(title, address, onClick, composer, 0);
    }

    /** The backup page's body (app.core.LambdaWrapper kind 7): the read state's content and its dialogs, as FileHelpers.VmBackupContent. */
    public static void BackupScreen(app.backup.event.VmBackupUiState state, kotlin.jvm.functions.Function1 onAction, v0.f0_2 composer, int changed) {
        app.backup.event.ReadStateComponents.ReadStateContent(state, onAction, composer, 0);
        app.backup.event.ReadStateComponents.VmBackupDialogs(state, onAction, composer, 0);
    }

    /**
     * The restore-target dialog (the backup screen's, over a backup being restored): the VMs of items to restore onto,
     * a tap on a restorable one handed to onSelect, the restore-new row running onFirst, and the cancel button and a
     * dismiss running onSecond. Its body is app.boot.SolvoZaContent kind 2; its restart app.activation2.LambdaDispatcher
     * kind 1.
     */
    public static void listContent(java.util.List items, ya.c_2 onSelect, ya.a_2 onFirst, ya.a_2 onSecond, v0.f0_2 composer, int changed) {
        composer.b0(-1212963072);
        app.ui.DialogComponents.dismissableDialog(onSecond, m2.h0_2.w(Modifier.Companion, "backup.restore-target"), null,
                f1.m_2.d(-1212963073, new app.boot.SolvoZaContent((Object) items, (Object) onSecond, (Object) onFirst, (Object) onSelect, 2),
                        composer), composer, 48, 4);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.activation2.LambdaDispatcher((Object) items, (Object) onSelect, (Object) onFirst, (Object) onSecond, changed, 1);
        }
    }

    /** An app update's version and notes (app.textfield.DelegatingStep kind 2): {@link app.ui.AppUpdateNotesKt#AppUpdateNotes}. */
    public static void AppUpdateContent(app.update.AppUpdate update, Composer composer, int changed) {
        app.ui.AppUpdateNotesKt.AppUpdateNotes(update, composer, 0);
    }

    /**
     * Hands each event of the composition's lifecycle owner to callback while it stays in the composition (w6.k_2.i,
     * the permission row's refresh on resume); its restart is galronix.ui.TaskDispatcher variant 1.
     */
    public static void Content(ya.c_2 callback, v0.f0_2 composer, int changed) {
        composer.b0(-1076218310);
        androidx.lifecycle.LifecycleOwner owner =
                (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        androidx.compose.runtime.EffectsKt.DisposableEffect(owner, callback, scope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> callback.g(event);
            owner.getLifecycle().addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
        }, composer, 0);
        v0.o1_2 restart = composer.s();
        if (restart != null) {
            restart.d = new galronix.ui.TaskDispatcher(changed, callback);
        }
    }

    /**
     * The app update sheet of the view model's pending prompt (app.update.UpdateSheetKt.UpdatePromptHost) as a restart
     * group that UpdateBodyContent restarts.
     */
    public static void a(app.update.UpdateViewModel viewModel, boolean manual, v0.f0_2 composer, int changed) {
        composer.b0(-1527319641);
        app.update.UpdateSheetKt.UpdatePromptHost(viewModel, manual, composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.update.UpdateBodyContent(viewModel, manual, changed, 0);
        }
    }

    /**
     * The update sheet's content (app.update.UpdateSheetKt.UpdateSheet) as a restart group that UpdateSheetContent
     * restarts; UpdateSheetHost composes it in its sheet.
     */
    public static void b(app.update.AppUpdate update, String title, ya.a_2 onInstall, ya.a_2 onLater, ya.a_2 onDismiss,
            app.update.LoadState state, Modifier modifier, v0.f0_2 composer, int changed) {
        composer.b0(1283064407);
        app.update.UpdateSheetKt.UpdateSheet(update, title, onInstall, onLater, onDismiss, state, modifier, composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.update.UpdateSheetContent(update, title, onInstall, onLater, onDismiss, state, modifier, changed);
        }
    }

    /**
     * The files list's header item (app.gallarel.FilesPageHeader), as app.gallarel.FilesHeader and its restart
     * GallaRelAction call it.
     */
    public static void FilesHeader(String title, app.gallarel.GallaRelUiState state, kotlin.jvm.functions.Function1 onEvent, float titleSize,
            String subtitle, boolean showBanner, kotlin.jvm.functions.Function0 onBack, boolean bannerVisible,
            androidx.compose.foundation.lazy.LazyListState hostList, androidx.compose.foundation.lazy.LazyListState vmList, Composer composer, int changed) {
        app.gallarel.FilesPageHeaderKt.FilesPageHeader(title, state, onEvent, titleSize, subtitle, showBanner, onBack, bannerVisible, hostList, vmList, composer, 0);
    }
    /**
     * The storage-usage screen drawn from its state (app.home.screen.StorageUsageScreen.StorageDetails): the route
     * collects the state and hands it here with the screen's actions. Its restart is
     * app.home.screen.LoadNotifyContinuation kind 0.
     */
    public static void storageDetails(app.home.screen.StorageUsageUiState state, app.boot.PopBackStackAction back,
            kotlin.jvm.functions.Function0 onRefresh, app.solvoza.LambdaDispatcher onOpenInstance,
            app.boot.PopBackStackAction onOpenBackups, String title, kotlin.jvm.functions.Function0 onRetry, v0.f0_2 composer,
            int changed) {
        composer.b0(-1185622049);
        app.home.screen.StorageUsageScreen.StorageDetails(state, back, onRefresh, onOpenInstance, onOpenBackups, title, onRetry,
                composer, 0);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.home.screen.LoadNotifyContinuation(state, back, onRefresh, onOpenInstance, onOpenBackups, title,
                    onRetry, changed);
        }
    }
}
