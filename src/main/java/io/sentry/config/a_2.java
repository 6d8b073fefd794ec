package io.sentry.config;

import android.content.Context;
import android.net.Uri;
import com.galtator.gcb.R;
import java.io.File;
import android.content.Intent;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.navigation.NavDestination;
import app.crash.CrashDiagnosticsJson;
import app.style.ThemeMode;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.ast.ASTUtilKt;
import theme.AppThemeKt;
import vm.settings.FieldAccessor;
import vm.settings.FieldDraft;

/**
 * Shared code of the app that the release build moved out of its callers into this class: the
 * preference keys of its DataStore files, markdown tree lookups, navigation lookups, small
 * conversions, draft comparisons of the settings editor, and its card row (r) and grouped column
 * (q), which take the callers' $changed and $default words. The image-source metadata classes
 * extend it (SizedConfig).
 */
public class a_2 {
    protected a_2() {
    }

    public static Preferences.Key<String> d0(String name) {
        return PreferencesKeys.stringKey(name);
    }

    public static Preferences.Key<Boolean> x(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static Preferences.Key<Integer> Q(String name) {
        return PreferencesKeys.intKey(name);
    }

    public static Preferences.Key<Long> T(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** The first direct child of the given type, or null. */
    public static ASTNode J(ASTNode node, IElementType type) {
        return ASTUtilKt.findChildOfType(node, type);
    }

    /** The part of the whole text that the node spans. */
    public static CharSequence N(ASTNode node, CharSequence allFileText) {
        return ASTUtilKt.getTextInNode(node, allFileText);
    }

    /** The destination and its parents, innermost first. */
    public static Sequence<NavDestination> M(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /** The resource name of a destination id, or the id itself when it names no resource. */
    public static String L(Context context, int id) {
        return NavDestination.Companion.getDisplayName(context, id);
    }

    public static <T> Continuation<T> R(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** An integer size (width in the high 32 bits, height in the low) as a float Size. */
    public static long f0(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** A draft setting counts as changed when it is set and differs from the persisted value. */
    public static boolean s(Object draft, Object persisted) {
        return draft != null && !Objects.equals(draft, persisted);
    }

    /** A draft keeps a new value only while it differs from the persisted one; null means unchanged. */
    public static Object Y(Object value, Object persisted) {
        return Objects.equals(value, persisted) ? null : value;
    }

    /** The Android icon for a ROM of the given major version. */
    public static Integer u(int majorVersion) {
        return R.drawable.core_designsystem_ic_android;
    }

    /** The icon for a version text by its leading digits ("12.1" gives 12); none without digits. */
    public static Integer v(String version) {
        int end = 0;
        while (end < version.length() && Character.isDigit(version.charAt(end))) {
            end++;
        }
        return end == 0 ? null : u(Integer.parseInt(version.substring(0, Math.min(end, 9))));
    }

    /** A ROM's Android version as its icon (v), in the icon's default size; nothing for a version without digits (the ROM row). */
    public static void versionIcon(String androidVersion, Composer composer, int changed) {
        Integer icon = v(androidVersion);
        composer.startReplaceGroup(-1720259266);
        if (icon != null) {
            m(0.0f, icon, 48, 4, Modifier.Companion, composer);
        }
        composer.endReplaceGroup();
    }

    /** A file path as a file: Uri. */
    public static Uri K(String path) {
        return Uri.fromFile(new File(path));
    }

    /** The persisted state with each touched field of the draft written over it; no draft keeps it as it is. */
    public static Object w(FieldDraft draft, Object persisted) {
        if (draft == null) {
            return persisted;
        }
        Object state = persisted;
        for (FieldAccessor accessor : (Set<FieldAccessor>) draft.touched) {
            state = accessor.merge(state, accessor.read(draft.edited));
        }
        return state;
    }

    /** The touched fields of the draft whose value differs from the persisted state; none without a draft. */
    public static Set y(FieldDraft draft, Object persisted) {
        FieldDraft changed = draft != null ? draft.diff(persisted) : null;
        return changed != null ? changed.touched : Collections.emptySet();
    }

    public static void r(Modifier modifier, boolean divider, Function0 onClick, boolean enabled, long containerColor, float cornerRadius,
            float horizontalPadding, float verticalPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        AppCards.CardRow(modifier, divider, onClick, enabled, containerColor, cornerRadius, horizontalPadding, verticalPadding, content, composer, changed, defaults);
    }

    public static void q(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        AppCards.CardGroup(modifier, content, composer, changed, defaults);
    }

    /** A titled section whose rows sit on one card. */
    public static void j(String title, Function3 content, Composer composer, int changed) {
        AppCards.SectionGroup(title, content, composer, changed);
    }

    /** The divider between a group's rows. */
    public static void p(int changed, Composer composer) {
        AppCards.RowDivider(composer, changed);
    }

    /** The system back gesture calls onBack while enabled (enabled counts as true when bit 0 of defaults is set). */
    public static void b(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** A section row with a title, a subtitle, a test tag, an icon or leading content, and tap and long-press actions. */
    public static void d(String title, String subtitle, String tag, Painter icon, Function0 onClick, Function0 onLongClick, boolean divider,
            Function2 leading, Composer composer, int changed, int defaults) {
        AppCards.ActionRow(title, subtitle, tag, icon, onClick, onLongClick, divider, leading, composer, changed, defaults);
    }

    /** A drawable resource as an icon of the given size in dp (20 when bit 2 of defaults is set). */
    public static void m(float size, int resId, int changed, int defaults, Modifier modifier, Composer composer) {
        AppCards.ResIcon(resId, modifier, size, composer, changed, defaults);
    }

    /** The intent that opens the report screen (ReportActivity) for a VM's failure report, carried as its JSON. */
    public static Intent b0(Context context, Object failureReport) {
        Intent intent = new Intent().setClassName(context, "com.galtator.plus.report.ReportActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vm_failure_report", CrashDiagnosticsJson.gson.toJson(failureReport));
        return intent;
    }

    /** A theme mode of the theme sheet: its label, marked while it is the current mode; a tap hands the mode to onPick. */
    public static void k(ColumnScope sheet, app.vm.setup.ThemeMode mode, int labelRes, app.vm.setup.ThemeMode currentMode, Function1 onPick,
            Composer composer, int changed) {
        String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
        AppCards.OptionRow(label, mode == currentMode, () -> {
            onPick.invoke(mode);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A sheet row that frees storage: its label over the bytes freed; a tap runs onClick, a long press onLongClick. */
    public static void n(ColumnScope sheet, app.belvizo.FreedBytesProvider provider, int labelRes, ya.a_2 onClick, ya.a_2 onLongClick,
            Composer composer, int changed) {
        app.belvizo.FreedBytesRowKt.FreedBytesRow(labelRes, provider, onClick, onLongClick, composer, 0);
    }

    /** A report attachment's picture, filling its tile. */
    public static void i(app.feedback.ReportAttachment attachment, Composer composer, int changed) {
        AppCards.Thumbnail(attachment.file, composer, 0);
    }

    /** The app's theme for the user's theme mode: dark or light as chosen, else as the system is. */
    public static void e(ThemeMode themeMode, Function2 content, Composer composer, int changed) {
        boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        boolean dark = themeMode == ThemeMode.FOLLOW_SYSTEM ? systemDark : themeMode == ThemeMode.DARK;
        AppThemeKt.AppTheme(dark, themeMode, content, composer, 0, 0);
    }

    /** The theme sheet (MineScreen's ThemeSheet): the mode picked goes to onSelect, a dismiss to onDismiss. */
    public static void l(app.vm.setup.ThemeMode current, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        MineScreenKt.ThemeSheet(current, onSelect, onDismiss, composer, 0);
    }

    /** The mine tab's background check line under the runtime section (MineParts.BackgroundStatus). */
    public static void c(app.home.screen.MineUiState state, Composer composer, int changed) {
        MinePartsKt.BackgroundStatus(state, composer, changed);
    }

    /** The mine list's footer (MineParts.MineFooter). */
    public static void a(int changed, Composer composer) {
        MinePartsKt.MineFooter(composer, changed);
    }

    /** The VM list's delete confirmation for {@code target} (app.vmlist.dialog.DeleteDialog). */
    public static void o(app.belvizo.FreedBytesProvider target, Function0 onConfirm, Function0 onCancel, int changed, Composer composer, int defaults) {
        app.vmlist.dialog.DeleteDialogKt.DeleteDialog(target, onConfirm, onCancel, composer, changed);
    }

    /** A device info row with its copy action (app/core/MineTaskContinuation.kt kind 5): the row has no icon slot, so it stays as it is. */
    public static app.device.ui.DeviceInfoUiState F(app.device.ui.DeviceInfoUiState row, Object icon, Object formatter) {
        return row;
    }

    /** The mine tab's screen (MineScreenKt.MineScreen) under the merged holder's name, as its restart (app.home.screen.ConfigLambda) calls it. */
    public static void g(Function0 onBackgroundSettings, app.boot.DeferredAction openBackups, galronix.ui.ActionDispatcher openStorage,
            app.solvoza.LambdaDispatcher showUpdate, app.home.screen.DeviceSettingsViewModel viewModel, Function2 overlay, Function0 openReport,
            boolean reportSubmitted, Function0 clearReportSubmitted, Composer composer, int changed) {
        MineScreenKt.MineScreen(onBackgroundSettings, openBackups, openStorage, showUpdate, viewModel, overlay, openReport, reportSubmitted,
                clearReportSubmitted, composer, changed);
    }

    /** The mine tab drawn from its state (MineScreenKt.MineContent) under the merged holder's name, as its restart (app.ui.SectionLambda kind 1) calls it. */
    public static void h(app.home.screen.MineUiState state, ya.a_2 openTasks, ya.a_2 onBackgroundSettings, ya.c_2 setFloatingBall,
            app.boot.DeferredAction openBackups, ya.a_2 onRetry, galronix.ui.ActionDispatcher openStorage, ya.c_2 onRetryItem, ya.e_2 overlay,
            ya.c_2 setCrashAlerts, ya.a_2 openReport, ya.c_2 showUpdate, boolean reportSubmitted, boolean notificationsOff, ya.c_2 setTheme,
            ya.a_2 checkUpdate, boolean showDebug, ya.a_2 clearReportSubmitted, Composer composer, int changed, int changed1, int changed2) {
        MineScreenKt.MineContent(state, openTasks, onBackgroundSettings, setFloatingBall, openBackups, onRetry, openStorage, onRetryItem, overlay,
                setCrashAlerts, openReport, showUpdate, reportSubmitted, notificationsOff, setTheme, checkUpdate, showDebug, clearReportSubmitted,
                composer, 0, 0);
    }
}
