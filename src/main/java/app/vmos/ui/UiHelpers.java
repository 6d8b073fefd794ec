package app.vmos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The release build's merged UI helpers: string resources read in composition (stringResource, with
 * or without format arguments, and its plural form), set and lazy builders, and route arguments.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The key an initial plugin package of [instance] is looked up by: its Android version. */
    public static String instanceKey(app.vm.model.VmInstance instance) {
        return instance.androidVersion;
    }

    /** The set of elements, in their order. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** A route argument named name, set up by builder. */
    public static NamedNavArgument createNavArgument(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }

    /** A lazy value made by initializer on first use. */
    public static <T> Lazy<T> createLazyInit(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** stringResource(id). */
    public static String getStringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The VM detail's system section (app.vmdetail.InstanceInfoSection). */
    public static void InstanceInfoSection(app.vm.model.VmInstance instance, Composer composer, int changed) {
        app.vmdetail.DetailSectionsKt.InstanceInfoSection(instance, composer, changed & 14);
    }

    /** The VM detail's settings section: the name row in a section card (app.vmdetail.SettingsSection). */
    public static void SettingsSection(app.vm.model.VmInstance instance, ya.a_2 onClick, Composer composer, int changed) {
        app.vmdetail.DetailSectionsKt.SettingsSection(instance, onClick, composer, changed & 14);
    }

    /**
     * The VM settings editor's actions over its state (synotix.SettingsPanelAdapter kind 2): the cancel and save row,
     * with the reason a save is blocked under it (app.vmdetail.DraftActionBar), its events to onEvent.
     */
    public static void MaintenanceActions(synotix.SynoTixUiState state, Function1 onEvent, Composer composer, int changed) {
        app.vmdetail.DraftActionBar.DraftActionBarContent(state, ya.c_2.of(onEvent), v0.f0_2.w(composer), changed & 14);
    }

    public static String stringResource(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String string(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String stringRes(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    public static String getStringResEnglish(int id, Composer composer) {
        return getStringRes(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String getStringResWithArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    public static String stringResourceArgs(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    public static String formatStringRes(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    public static String getStringResFormatted(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    public static String getFormattedStringRes(int id, Object[] formatArgs, Composer composer) {
        return getStringResWithArgs(id, formatArgs, composer);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String getQuantityStringRes(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /**
     * The tags every event of this client carries: the device properties, the source of the device
     * id (device_id_source) and the app's distribution channel (channel, e.g. "official").
     */
    public static java.util.Map<String, Object> buildTelemetryTags(java.util.Map<String, Object> properties, app.binder.IdSource idSource, String channel) {
        java.util.LinkedHashMap<String, Object> tags = new java.util.LinkedHashMap<>(properties);
        tags.put("device_id_source", idSource.value);
        tags.put("channel", channel);
        return tags;
    }

    /** The set followed by the list's elements, in order and without repeats (Kotlin's Set + Iterable). */
    public static java.util.Set plusAll(java.util.Set set, java.util.List elements) {
        return kotlin.collections.SetsKt.plus(set, (Iterable) elements);
    }

    /** The set without element (Kotlin's Set minus element): a new set, the given one unchanged. */
    public static java.util.Set removeFirstOccurrence(Object element, java.util.Set set) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /**
     * The trailing chevron of a navigating row: the design system's chevron icon, 16 dp, in the
     * scheme's icon colour (as the other chevrons of the app). Bit 1 of defaults leaves the modifier
     * at Modifier, bit 2 the content description at none.
     */
    public static void ChevronIcon(int changed, int defaults, androidx.compose.ui.Modifier modifier, String contentDescription, Composer composer) {
        composer.startReplaceGroup(-1691189806);
        androidx.compose.ui.Modifier base = (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        String description = (defaults & 2) != 0 ? null : contentDescription;
        androidx.compose.ui.graphics.painter.Painter chevron =
                androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.galtator.gcb.R.drawable.core_designsystem_ic_chev, composer, 0);
        s0.IconComposables.Icon(chevron, description, app.insets.SizeModifiers.size(base, 16.0f),
                app.style.StatusColors.statusPalette(composer).icon, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The floating window's foreground notification (VmFloatService posts it as 31000) on its own channel,
     * created when absent: the VM's name, or the channel's name for a VM without one, and a tap that brings
     * the app back. vmId and uuid are taken as the service passes them; the notification names the VM only.
     */
    public static android.app.Notification createFloatNotification(android.app.Service service, int vmId, String uuid, String name) {
        android.app.NotificationManager manager = service.getSystemService(android.app.NotificationManager.class);
        if (manager != null && manager.getNotificationChannel("vm_float") == null) {
            manager.createNotificationChannel(new android.app.NotificationChannel("vm_float",
                    service.getString(com.galtator.gcb.R.string.feature_solvoza_float_channel), android.app.NotificationManager.IMPORTANCE_LOW));
        }
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(service, "vm_float")
                .setSmallIcon(com.galtator.gcb.R.drawable.core_vmsdk_ic_notification)
                .setContentTitle(name == null || name.isEmpty() ? service.getString(com.galtator.gcb.R.string.feature_solvoza_float_channel) : name)
                .setContentText(service.getString(com.galtator.gcb.R.string.feature_solvoza_float_notice_text))
                .setOngoing(true)
                .setCategory("service");
        android.content.Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(android.app.PendingIntent.getActivity(service, 31000, launch,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    /**
     * An engine backup state as a restore reports it: a running stage under [stage], not
     * cancellable (a restore as a new VM may not be); an ended state as it is.
     */
    public static app.vm.model.BackupState toRestoreState(Object state, app.vm.model.VmStatusCode stage) {
        if (state instanceof app.vm.model.RunningProgress) {
            app.vm.model.RunningProgress running = (app.vm.model.RunningProgress) state;
            return new app.vm.model.RunningProgress(new app.vm.model.KeyedResource(stage, java.util.Collections.emptyList()), running.fraction, running.detail, false);
        }
        return (app.vm.model.BackupState) state;
    }

    /** The mine tab's crash-alert switch (io.sentry.config.MineParts.CrashAlertsToggle). */
    public static void CrashAlertsToggle(boolean enabled, boolean loading, boolean showBanner, kotlin.jvm.functions.Function1 onToggle,
            Composer composer, int changed) {
        io.sentry.config.MinePartsKt.CrashAlertsToggle(enabled, loading, showBanner, onToggle, composer, changed);
    }

    /** CrashAlertsToggle under its restart's name. */
    public static void toggleGroup(boolean enabled, boolean loading, boolean showBanner, kotlin.jvm.functions.Function1 onToggle,
            Composer composer, int changed) {
        CrashAlertsToggle(enabled, loading, showBanner, onToggle, composer, changed);
    }

    /** The input row of app.activation2.TextContentLambda's kind 2: the same single-line field as VmSupportUtils.inputRow. */
    public static void inputRow(int changed, String text, Composer composer, kotlin.jvm.functions.Function1 onChange, boolean enabled) {
        com.galtator.plus.core.vmsdk.internal.VmSupportUtils.inputRow(changed, text, composer, onChange, enabled);
    }

    /** The ROM-upgrade confirmation body (RomUpgradeConfirmKt), as its dialog card and restart block call it. */
    public static void RomUpgradeConfirmDialog(androidx.compose.foundation.layout.BoxScope cardScope, String vmName, int version, Long remainingBytes,
            boolean enabled, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        RomUpgradeConfirmKt.RomUpgradeConfirmDialog(cardScope, vmName, version, remainingBytes, enabled, onConfirm, onDismiss, composer, changed);
    }

    /**
     * The detail page's ROM-upgrade confirmation as app.core.LambdaWrapper kind 10 restarts it: app.ui.util.AppsTab.VmUpgradeSection
     * (the release build's one composable that ManagementDetails calls under that name and the first commit writes out as
     * app.ui.util.UiHelpers.jaltaLorPrompt, whose restart, composeutil.PairRestart, is this kind: the detail state and its sink).
     */
    public static void VmUpgradeSection(app.vmdetail.VmDetailUiState state, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        app.ui.util.AppsTab.VmUpgradeSection(state, onAction, composer, 0);
    }

    /** An install's status row as app.floatwindow.ActionRunner kind 7 restarts it: galronix.ui.InstallStatusRow. */
    public static void InstallStatus(galronix.ui.VmInstallState state, Function0 onAction, androidx.compose.ui.Modifier modifier,
            app.runtime2.Composer composer, int changed) {
        galronix.ui.InstallStatusRowKt.InstallStatusRow(state, onAction, modifier, composer, 0);
    }

    /** The create screen's install row (ComposeContentLambda kind 1): failure, else progress, else the install button. */
    public static void InstallProgress(app.vm.setup.CreateVmProgress progress, app.vm.model.Failed failure, boolean canInstall,
            ya.c_2 onInstall, Composer composer, int changed) {
        app.ui.InstallProgressRowKt.InstallProgressRow(progress, failure, canInstall, onInstall, composer, 0);
    }

    /** The create form's info card (the new VM's name field; each edit goes to onEvent, the screen's sink): app.vmcreate.CreateCards.InfoCard. */
    public static void InfoCard(String name, ya.c_2 onEvent, Composer composer, int changed) {
        app.vmcreate.CreateCards.InfoCard(name, onEvent, composer, 0);
    }

    /** The VM creation screen as app.runtime.DispatchLambda kind 5 restarts it: app.vmcreate.VmCreateRoute.VmCreateScreen. */
    public static void VmCreateScreen(Object uiState, Object onEvent, Object onBack, int step, ya.c_2 onStep,
            v0.f0_2 composer, int changed) {
        app.vmcreate.VmCreateRoute.VmCreateScreen((app.vmcreate.VmCreateUiState) uiState, (app.floatwindow.ComposeLambda) onEvent,
                (app.boot.PopBackStackAction) onBack, step, onStep, composer, 0);
    }

    /** The VM creation progress stage as app.runtime.DispatchLambda kind 6 restarts it: app.vmcreate.VmCreateRoute.CreateProgressStage. */
    public static void ProgressStage(Object uiState, Object progress, Object onEvent, Object onBack, v0.f0_2 composer,
            int changed) {
        app.vmcreate.VmCreateRoute.CreateProgressStage((app.vmcreate.VmCreateUiState) uiState, (app.vm.setup.CreateVmProgress) progress,
                (app.floatwindow.ComposeLambda) onEvent, (app.boot.PopBackStackAction) onBack, composer, 0);
    }
}
