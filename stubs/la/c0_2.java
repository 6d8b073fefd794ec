package la;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * R8 merged holder of the release build: kotlin.collections.SetsKt members, Compose ui's stringResource and
 * androidx.activity's photo-picker checks,
 * each calling the real one.
 */
public class c0_2 {
    protected c0_2() {}

    public static kotlin.collections.builders.SetBuilder B(kotlin.collections.builders.SetBuilder builder) { return (kotlin.collections.builders.SetBuilder) SetsKt.build(builder); }

    public static java.util.LinkedHashSet M(Object element, Set set) { return (java.util.LinkedHashSet) SetsKt.minus(set, element); }

    public static Set N(Set set, Iterable elements) { return SetsKt.minus(set, elements); }

    public static java.util.LinkedHashSet U(Object element, Set set) { return (java.util.LinkedHashSet) SetsKt.plus(set, element); }

    public static java.util.LinkedHashSet V(Set set, Iterable elements) { return (java.util.LinkedHashSet) SetsKt.plus(set, elements); }

    public static Set c0(Object element) { return SetsKt.setOf(element); }

    public static Set d0(Object[] elements) { return SetsKt.setOf(elements); }

    /** stringResource(id) of Compose ui, its $changed argument dropped by the release build. */
    public static String f0(int id, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0); }

    /** stringResource(id, formatArgs) of Compose ui. */
    public static String g0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }

    /** pluralStringResource(id, count, formatArgs) of Compose ui. */
    public static String T(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0); }

    /**
     * Outlined code of the release build, merged into this holder (no library has it; written from its
     * callers, the bit interleaving of app.belvanix.VmUiKt): the delta swap that exchanges the bits of
     * value under mask with those shift places above them.
     */
    public static long z(int shift, long value, long mask) {
        long t = (value ^ (value >>> shift)) & mask;
        return value ^ t ^ (t << shift);
    }

    /** The same delta swap on an int. */
    public static int y(int value, int mask, int shift) {
        int t = (value ^ (value >>> shift)) & mask;
        return value ^ t ^ (t << shift);
    }
    // androidx.activity's photo-picker checks merged here too (isPhotoPickerAvailable(context) is
    // !L() && H(context) == null && G(context) == null turned around)
    public static boolean L() {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isSystemPickerAvailable$activity_release();
    }

    public static android.content.pm.ResolveInfo H(android.content.Context context) {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context);
    }

    public static android.content.pm.ResolveInfo G(android.content.Context context) {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.getGmsPicker$activity_release(context);
    }

    /**
     * The create screen's collapsed source picker (SolvoZaContent, app.boot, kind 6), merged here by R8: a stand-in,
     * since nothing in this tree makes its state (app.vmcreate.k1_2) or that kind.
     */
    public static void d(app.vmcreate.k1_2 source, app.floatwindow.o3_2 config, ya.a_2 target, int selected,
            ya.c_2 onSelect, v0.f0_2 composer, int changed) {
        throw new IllegalStateException("la.c0_2.d: nothing makes the source picker state (app.vmcreate.k1_2)");
    }

    // The app's own composables that R8 merged into this holder.

    /**
     * The trailing link at the end of a row: an optional label, then a forward chevron, both in the secondary
     * text colour. Bit 1 of defaults leaves modifier out (Modifier), bit 2 leaves the label out.
     */
    public static void r(int changed, int defaults, String text, androidx.compose.ui.Modifier modifier, v0.f0_2 composer) {
        composer.b0(-1011853427);
        androidx.compose.ui.Modifier rowModifier = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        String label = (defaults & 2) != 0 ? null : text;
        long color = app.style.StatusColors.statusPalette(composer).secondaryText;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = w.x1_2.a(w.i_2.g(4.0F), l1.b_2.X, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        v0.j1_2 localMap = composer.l();
        androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
        composer.d0();
        if (composer.S) {
            composer.k(l2.g_2.b);
        } else {
            composer.n0();
        }
        v0.p_2.J(rowPolicy, composer, l2.g_2.f);
        v0.p_2.J(localMap, composer, l2.g_2.e);
        v0.p_2.J(keyHash, composer, l2.g_2.g);
        v0.p_2.F(composer, l2.g_2.h);
        v0.p_2.J(materialized, composer, l2.g_2.d);
        composer.Z(-1011853000);
        if (label != null) {
            s0.w3_2.b(label, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.p(false);
        s0.IconComposables.Icon(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, color, composer, 48, 4);
        composer.p(true);
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The first commit's restart of this label (ToolbarActionLambda kind 0).
            scope.d = new app.ui.ToolbarActionLambda(modifier, text, changed, defaults);
        }
    }

    /** The app's preference switch as a flow (AssetStreamLoader's floating-ball switch): see PreferenceFlags.preferenceFlag. */
    public static kotlinx.coroutines.flow.Flow a0(kotlinx.coroutines.flow.Flow values, String key, ya.a_2 fallback) { return PreferenceFlags.preferenceFlag(values, key, fallback); }

    /** the ROM row's Android version icon, under the merged holder's name: io.sentry.config.a_2.versionIcon */
    public static void a(String androidVersion, androidx.compose.runtime.Composer composer, int changed) {
        io.sentry.config.a_2.versionIcon(androidVersion, composer, changed);
    }

    /**
     * Outlined code of the release build (written from its caller, the report form, ReportScreen kind 0): the
     * feedback reference row, app.feedback.ReportParts.ReferenceRow; the caller's change bits are for another
     * parameter order, so none are handed on.
     */
    public static void m(int changed, String reference, androidx.compose.runtime.Composer composer, ya.c_2 onCopied, boolean enabled) {
        app.feedback.ReportPartsKt.ReferenceRow(reference, onCopied, enabled, composer, 0);
    }

    /**
     * Outlined code that the activation file's restart lambda kind 4 calls: the create form's content,
     * app.vmcreate.VmCreateRoute.VmCreateContent (its form sections around the image source content). The restart's
     * change bits are for the outline's parameters, so none are handed on.
     */
    public static void g(Object state, Object onEvent, Object padding, Object content, Object composer, int changed) {
        app.vmcreate.VmCreateRoute.VmCreateContent((app.vmcreate.VmCreateUiState) state, (app.floatwindow.ComposeLambda) onEvent,
                (androidx.compose.ui.Modifier) padding, (f1.g_2) content, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * Outlined code that the activation file's restart lambda kind 5 calls: the create route,
     * app.vmcreate.VmCreateRoute.CreateRoute, over the view model and plugin state it is given. Its second argument
     * (a foundation pager class's state) is not the list's created callback, so a created VM pops the screen through
     * the back action, as the list's callback does.
     */
    public static void s(Object onBack, Object listState, Object viewModel, Object holder, Object composer, int changed) {
        app.boot.PopBackStackAction back = (app.boot.PopBackStackAction) onBack;
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> onCreated = (page, name, skipAnim) -> back.a();
        app.vmcreate.VmCreateRoute.CreateRoute(back, onCreated, (app.vmcreate.VmCreateViewModel) viewModel,
                (device.PluginStateHolder) holder, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * a ROM's Android version as the ROM row's label ("Android %s", feature_vmcreate_rom_android_version) in the
     * secondary text colour, as a restart group that app.vmcreate.RomTextProvider kind 0 restarts (kind 1 restarts a).
     */
    public static void f(String androidVersion, androidx.compose.runtime.Composer composer, int changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        c.b0(-1163260651);
        if (((changed | (c.f(androidVersion) ? 4 : 2)) & 3) == 2 && c.B()) {
            c.T();
        } else {
            String label = g0(com.galtator.gcb.R.string.feature_vmcreate_rom_android_version, new Object[]{androidVersion}, c);
            s0.w3_2.b(label, null, g7.SchemeColors.current(c).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, g7.DesignTextStyles.status, c, 0, 0, 131066);
        }
        v0.o1_2 scope = c.s();
        if (scope != null) {
            scope.d = new app.vmcreate.RomTextProvider(androidVersion, changed, 0);
        }
    }
    /**
     * Not a library member: the VM apps page's install host (galronix.ui.InstallPickerHost) for a loaded VM and its install
     * view model around the page content, merged into this holder; app.activation2.SolvoZaContent's apps body calls it.
     */
    public static void u(app.vm.model.VmInstance instance, galronix.ui.VmInstallViewModel viewModel, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        galronix.ui.InstallPickerHostKt.InstallPickerHost(instance, viewModel, content, composer, 0);
    }

    /** The app's (Modifier, content) card of rows (app.ui.PairedRenderLambda kind 1 restarts it): io.sentry.config.AppCards.CardGroup. */
    public static void p(androidx.compose.ui.Modifier modifier, f1.g_2 content, androidx.compose.runtime.Composer composer, int changed) {
        io.sentry.config.AppCards.CardGroup(modifier, (kotlin.jvm.functions.Function3) content, composer, changed, 0);
    }

    /**
     * The release build's fixed-period ticker (kotlinx-coroutines' TickerChannelsKt.fixedPeriodTicker form: period,
     * initial delay, channel), resumed through com.galtator.plus.core.vmsdk.internal.SuspendDelayContinuation:
     * TickerSteps.fixedPeriodTicks.
     */
    @SuppressWarnings("unchecked")
    public static Object x(long delayMillis, long initialDelayMillis, Object channel, kotlin.coroutines.Continuation completion) {
        return TickerSteps.fixedPeriodTicks(delayMillis, initialDelayMillis, (kotlinx.coroutines.channels.SendChannel) channel, completion);
    }
}
