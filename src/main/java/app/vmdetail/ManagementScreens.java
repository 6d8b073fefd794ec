/*
 * Builds the composable pieces of the VM management page: a page scaffold with title, status
 * labels and optional leading, center and trailing slots, a footer box, a VM id box and a preview
 * tile. The preview loads the VM's preview image with Coil, keyed by path and stamp. Unless the VM
 * is running, the image is grayed through the shared grayscaleFilter, and a monitor icon stands in
 * when there is no image path. Each function computes change flags, may bypass its body, and ends
 * by storing an object built from its own arguments.
 */
package app.vmdetail;

import app.core.f2_2;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.screen.ScaffoldLambda;
import app.style.Corners;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.telsaro.FooterLambda;
import app.ui.ContentSlot;
import app.ui.OptionalContent;
import app.ui.PageBarDefaults;
import app.ui.SemanticsLambda;
import app.ui3.VmLabelsKt;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmstatus.VmStatusLabels;

import com.galtator.gcb.R;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.runtime2.j1_2;
import app.runtime2.o1_2;

import w.c2_2;

public abstract class ManagementScreens {
    // Desaturating filter drawn over previews of machines that are not running.
    public static final androidx.compose.ui.graphics.ColorFilter grayscaleFilter;

    static {
        // The filter is built once when the class loads and shared by every preview; showVmPreview
        // applies it only to VMs whose status is not RUNNING.
        float[] array = s1.c0_2.l();
        s1.c0_2.x(array, 0.0f);
        androidx.compose.ui.graphics.ColorFilter filter = androidx.compose.ui.graphics.AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(array));
        grayscaleFilter = filter;
    }

    /** showFooter under the name the optional footer content calls it by (app.ui.OptionalContent kind 1). */
    public static final void content(Function2 content, app.runtime2.Composer $composer, int $changed) {
        // The cast assumes the composer passed in is a v0.f0_2; any other Composer makes it throw
        // ClassCastException.
        showFooter(content, (v0.f0_2) $composer, $changed);
    }

    public static final void showFooter(Function2 content, v0.f0_2 $composer, int $changed) {
        $composer.b0(-1888792497);
        // content's flags use bits 4 and 2; with the mask 3, the body is bypassed only when the
        // flags read 2 and $composer.B() returns true.
        int $dirty = ($composer.h(content) ? 4 : 2) | $changed;
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.T();
        } else {
            androidx.compose.ui.Modifier footerModifier = m2.h0_2.w(w.c_2.z(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), Dimens2.horizontalPadding, Dimens2.verticalPadding), "management.footer");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            j1_2 localMap = $composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(footerModifier, $composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            v0.p_2.J(measurePolicy, $composer, l2.g_2.f);
            v0.p_2.J(localMap, $composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, $composer, l2.g_2.g);
            v0.p_2.F($composer, l2.g_2.h);
            v0.p_2.J(modifier, $composer, l2.g_2.d);
            // content receives only its own two flag bits from $dirty.
            content.invoke($composer, $dirty & 14);
            $composer.p(true);
        }
        o1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FooterLambda($changed, content);
        }
    }

    public static final void showVmId(int vmId, VmInstance vm, v0.f0_2 $composer, int $changed) {
        $composer.b0(-1857603620);
        // vmId uses bits 4/2 and vm uses bits 32/16; the mask 19 (16+2+1) bypasses the body only
        // when the flags read 18 and $composer.B() returns true.
        int $dirty = ($composer.d(vmId) ? 4 : 2) | $changed | ($composer.h(vm) ? 32 : 16);
        if (($dirty & 19) == 18 && $composer.B()) {
            $composer.T();
        } else {
            // The decimal text (42 becomes "42") is used only to build the SemanticsLambda below.
            String text = String.valueOf(vmId);
            androidx.compose.ui.Modifier idModifier = m2.h0_2.w(c2_2.l(androidx.compose.ui.Modifier.Companion, Dimens.previewSize), "management.vm-id");
            $composer.Z(-1907740065);
            boolean invalid = $composer.f(text);
            Object it = $composer.N();
            // The SemanticsLambda is rebuilt when $composer.f(text) returns true or when N()
            // returns v0.j_2.a; otherwise the stored one is reused.
            if (invalid || it == v0.j_2.a) {
                it = new SemanticsLambda(text, 7);
                $composer.k0(it);
            }
            Function1 properties = (Function1) it;
            $composer.p(false);
            androidx.compose.ui.Modifier idModifier2 = t2.p_2.b(idModifier, false, properties);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.e, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            j1_2 localMap = $composer.l();
            androidx.compose.ui.Modifier idModifier3 = l1.a_2.c(idModifier2, $composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            v0.p_2.J(measurePolicy, $composer, l2.g_2.f);
            v0.p_2.J(localMap, $composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, $composer, l2.g_2.g);
            v0.p_2.F($composer, l2.g_2.h);
            v0.p_2.J(idModifier3, $composer, l2.g_2.d);
            $composer.Z(-593521012);
            // A null vm leaves the box empty. Otherwise vm's bits shift right by 3 into the first
            // slot, so 32 becomes 4 and 16 becomes 2.
            if (vm != null) {
                showVmPreview(vm, $composer, ($dirty >> 3) & 14);
            }
            $composer.p(false);
            $composer.p(true);
        }
        o1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // This is kind 0 of VmDetailSectionContent, which keeps vmId, vm and the original
            // $changed.
            endRestartGroup.d = new VmDetailSectionContent(vmId, vm, $changed);
        }
    }

    public static final void showPage(int vmId, VmInstance vm, Function0 onBack, androidx.compose.ui.Modifier modifier, Function2 leadingContent, Function2 centerContent, Function2 trailingContent, f1.g_2 body, v0.f0_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        $composer.b0(-297801080);
        // The value 3072 is ORed in for the fourth slot (modifier) without checking modifier;
        // centerContent, trailingContent and body are not checked either.
        int $dirty = $changed | ($composer.d(vmId) ? 4 : 2) | ($composer.h(vm) ? 32 : 16) | ($composer.h(onBack) ? 256 : 128) | 3072
                | ($composer.h(leadingContent) ? 16384 : 8192);
        androidx.compose.ui.Modifier modifier2;
        if ((4793491 & $dirty) == 4793490 && $composer.B()) {
            $composer.T();
            modifier2 = modifier;
        } else {
            $composer.Z(-1292995354);
            String title = null;
            // A null leadingContent passes null to the scaffold; otherwise it is wrapped in
            // OptionalContent kind 1 before the call.
            f1.g_2 composableLambda2 = leadingContent != null ? f1.m_2.d(-901488094, new OptionalContent(1, leadingContent), $composer) : null;
            $composer.p(false);
            if (vm != null) {
                title = VmLabelsKt.vmDisplayName(vm, $composer);
            }
            // A null vm, or a null display name, gives an empty title.
            String text = title == null ? "" : title;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // onBack's bits (256 or 128) pass through $dirty & 896. The strings "management.back"
            // and "management.title" go with the back action and title. The status labels come
            // from VmStatusLabels kind 1 over vmId and vm, and body is wrapped in ContentSlot kind
            // 3.
            PageBarDefaults.PageBarScreen(text, m2.h0_2.w(companion, "management.page"), onBack, "management.back", "management.title", f1.m_2.d(-1423149162, new VmStatusLabels(vmId, vm, 1), $composer), null, null, composableLambda2, null, null, centerContent, null, false, false, false, trailingContent, f1.m_2.d(1159799692, new ContentSlot(body, 3), $composer), $composer, ($dirty & 896) | 224256, 14155824, 63168);
            modifier2 = companion;
        }
        o1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // ScaffoldLambda receives all eight arguments and the original $changed.
            endRestartGroup.d = new ScaffoldLambda(vmId, vm, onBack, modifier2, leadingContent, centerContent, trailingContent, body, $changed);
        }
    }

    /**
     * vm must be non-null because previewPath and status are read from it; showVmId calls this
     * only when vm is set.
     */
    public static final void showVmPreview(VmInstance vm, v0.f0_2 $composer, int $changed) {
        $composer.b0(-1682474526);
        // When the caller sets either bit in mask 6, the flags are taken as given and vm is not
        // checked; showVmId always supplies one of those bits, since its vm bits shift down to 4
        // or 2.
        int $dirty = ($changed & 6) == 0 ? ($composer.h(vm) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.B()) {
            $composer.T();
        } else {
            float size = Dimens.previewSize;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = c2_2.l(companion, size);
            float radius = Corners.previewRadius;
            androidx.compose.ui.Modifier previewModifier = q.n_2.g(q.n_2.f(p1.g_2.b(sizeModifier, e0.e_2.a(radius)), StatusColors.current($composer).previewBackground, s1.c0_2.b), Dimens.borderWidth,
                    s1.u_2.b(0.35f, StatusColors.current($composer).previewBorder), e0.e_2.a(radius));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.e, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            j1_2 localMap = $composer.l();
            androidx.compose.ui.Modifier modifier = l1.a_2.c(previewModifier, $composer);
            kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.n0();
            }
            v0.p_2.J(measurePolicy, $composer, l2.g_2.f);
            v0.p_2.J(localMap, $composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, $composer, l2.g_2.g);
            v0.p_2.F($composer, l2.g_2.h);
            v0.p_2.J(modifier, $composer, l2.g_2.d);
            String path = vm.previewPath;
            if (path == null) {
                // No preview image yet: show the monitor icon instead.
                f2_2.u(-1991688375, 781828466, -265222189, $composer);
                androidx.compose.ui.graphics.painter.Painter icon = f2_2.s(R.drawable.core_designsystem_ic_monitor, $composer, 54, false, false);
                long tint = StatusColors.current($composer).iconTint;
                s0.c0_2.b(icon, null, c2_2.l(companion, Dimens.iconSize), tint, $composer, 48, 0);
                $composer.p(false);
            } else {
                $composer.Z(-1991431726);
                // The key joins path and stamp with '#', so path "a.png" and stamp 3 give
                // "a.png#3". A changed stamp yields a new key for both the memory and disk cache,
                // so Coil does not reuse the entry cached under the old stamp.
                String cacheKey = path + "#" + vm.previewStamp;
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder((Context) $composer.j(AndroidCompositionLocals_androidKt.getLocalContext()));
                builder.data(new File(path));
                // String concatenation never yields null, so the memory key is always built, with
                // an empty extras map.
                builder.memoryCacheKey(cacheKey != null ? new coil.memory.MemoryCache.Key(cacheKey, java.util.Collections.emptyMap()) : null);
                builder.diskCacheKey(cacheKey);
                coil.request.ImageRequest request = builder.build();
                androidx.compose.ui.Modifier fillModifier = c2_2.c;
                // Any status other than RUNNING, including null, gets the grayscale filter.
                androidx.compose.ui.graphics.ColorFilter filter = vm.status != VmState.RUNNING ? ManagementScreens.grayscaleFilter : null;
                // The image is scaled with ContentScale.Crop.
                g5.k_2.b(request, fillModifier, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), filter, $composer, 1573296, 3768);
                $composer.p(false);
            }
            $composer.p(true);
        }
        o1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // This is kind 1 of VmDetailSectionContent, which keeps vm and the original $changed.
            endRestartGroup.d = new VmDetailSectionContent(vm, $changed, 1);
        }
    }

    /** showVmId under the name its restart (VmDetailSectionContent kind 0) calls it by. */
    public static void VmSpecsContentLambda(int vmId, VmInstance vm, v0.f0_2 $composer, int $changed) {
        showVmId(vmId, vm, $composer, $changed);
    }

    /** showVmPreview under the name its restart (VmDetailSectionContent kind 1) calls it by. */
    public static void AppearanceContentLambda(VmInstance vm, v0.f0_2 $composer, int $changed) {
        showVmPreview(vm, $composer, $changed);
    }
}
