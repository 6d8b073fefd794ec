/*
 * Packs three behaviours into one Function3, chosen by kind. Kind 0 composes the image-pick list
 * row, and kind 1 deletes the File held first in a Pair. Any other kind composes a version row for
 * an Android 15 image tagged as coming soon. Both row kinds run the same $changed check on their
 * RowScope before laying anything out. deleteOnCancel gives a single-argument form of the same
 * deletion.
 */
package app.vmcreate;

import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.VmTextStyles;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import java.io.File;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.w3_2;
import w.c2_2;
import androidx.compose.foundation.layout.RowScope;

public final class VmCreateLambda implements Function3 {
    public static final VmCreateLambda ROW_CONTENT = new VmCreateLambda(0);
    /* Deletes the file of an undelivered (Throwable, Pair, CoroutineContext) element. */
    public static final VmCreateLambda DELETE_FILE = new VmCreateLambda(1);
    /**
     * An alias rather than a separate instance: both names refer to the same kind-1 object, so
     * identity comparisons treat them as one.
     */
    public static final VmCreateLambda DELETE_FILE_ACTION = DELETE_FILE;
    public final int kind;

    /**
     * Only kinds 0 and 1 have static instances in this class. Any other value passed here reaches
     * the default branch.
     */
    public VmCreateLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope VmListRow = (RowScope) obj;
                v0.f0_2 $composer = (v0.f0_2) obj2;
                int $changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VmListRow, "$this$VmListRow");
                // This is the same low-bit fill as on the page. For example, 0 with f true gives
                // 4, and 4 & 19 == 4 builds the row.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(VmListRow) ? 4 : 2;
                }
                if (($changed & 19) == 18 && $composer.B()) {
                    $composer.T();
                } else {
                    q.n_2.b(VmComposeUtils.painterResource(R.drawable.feature_vmcreate_ic_system_image, $composer, 0), p1.g_2.b(c2_2.l(androidx.compose.ui.Modifier.Companion, Dimens.Dimen015), e0.e_2.a(Alpha.Medium)), null, null, 0.0f, $composer, 56, 120);
                    String stringRes = la.c0_2.f0(R.string.feature_vmcreate_image_pick, $composer);
                    // Weight 1 with fill true gives the label all the remaining row width, so what
                    // follows it is pushed to the row's end.
                    androidx.compose.ui.Modifier weight = VmListRow.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.text.TextStyle textStyle = VmTextStyles.label;
                    long j = StatusColors.statusPalette($composer).textColor;
                    w3_2.b(stringRes, weight, j, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131064);
                    la.c0_2.r(0, 3, null, null, $composer);
                }
                return Unit.INSTANCE;
            // default is listed before case 1, but Java still matches case 1 for kind 1. default
            // runs only for kinds other than 0 and 1, and it returns, so nothing falls through.
            default:
                RowScope VmListRow2 = (RowScope) obj;
                v0.f0_2 $composer2 = (v0.f0_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(VmListRow2, "$this$VmListRow");
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f(VmListRow2) ? 4 : 2;
                }
                if (($changed2 & 19) == 18 && $composer2.B()) {
                    $composer2.T();
                } else {
                    // v receives the literal "15" and may return null. The icon is drawn only for
                    // a non-null Number, but the Z and p(false) around the check run either way,
                    // so both paths make the same calls.
                    Number icon = io.sentry.config.a_2.v("15");
                    $composer2.Z(-1720259265);
                    if (icon != null) {
                        io.sentry.config.a_2.m(0.0f, icon.intValue(), 48, 4, p1.g_2.a(androidx.compose.ui.Modifier.Companion, 0.38f), $composer2);
                    }
                    $composer2.p(false);
                    androidx.compose.ui.Modifier weight2 = VmListRow2.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.X, $composer2, 48);
                    int currentCompositeKeyHash = Long.hashCode($composer2.T);
                    v0.j1_2 currentCompositionLocalMap = $composer2.l();
                    androidx.compose.ui.Modifier modifierMaterialize = l1.a_2.c(weight2, $composer2);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactoryConstructor = l2.g_2.b;
                    $composer2.d0();
                    if ($composer2.S) {
                        $composer2.k(composeNodeFactoryConstructor);
                    } else {
                        $composer2.n0();
                    }
                    v0.p_2.J(rowMeasurePolicy, $composer2, l2.g_2.f);
                    v0.p_2.J(currentCompositionLocalMap, $composer2, l2.g_2.e);
                    v0.p_2.J(currentCompositeKeyHash, $composer2, l2.g_2.g);
                    v0.p_2.F($composer2, l2.g_2.h);
                    v0.p_2.J(modifierMaterialize, $composer2, l2.g_2.d);
                    // The version text and the call above use the same literal, so showing another
                    // version needs both changed.
                    String stringResWithArgs = la.c0_2.g0(R.string.feature_vmcreate_rom_android_version, new Object[]{"15"}, $composer2);
                    androidx.compose.ui.text.TextStyle textStyle2 = VmTextStyles.label;
                    long j2 = StatusColors.statusPalette($composer2).subtitleColor;
                    w3_2.b(stringResWithArgs, null, j2, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle2, $composer2, 0, 24960, 110586);
                    String stringRes2 = la.c0_2.f0(R.string.feature_vmcreate_tag_coming_soon, $composer2);
                    androidx.compose.ui.text.TextStyle textStyle3 = DigestResult.tagTextStyle;
                    long j3 = StatusColors.statusPalette($composer2).hintColor;
                    androidx.compose.ui.Modifier modifierOverlay = q.n_2.g(androidx.compose.ui.Modifier.Companion, Dimens.Dimen052, StatusColors.statusPalette($composer2).surfaceColor, e0.e_2.a(DigestResult.tagCorner));
                    androidx.compose.ui.Modifier modifierPadding$default = w.c_2.A(modifierOverlay, DigestResult.tagPadding, 0.0f, 2);
                    w3_2.b(stringRes2, modifierPadding$default, j3, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle3, $composer2, 0, 12582912, 131064);
                    $composer2.p(true);
                }
                return Unit.INSTANCE;
            case 1:
                // Only the Pair's first element is used, and it must be a File or the cast throws
                // ClassCastException. The Throwable and CoroutineContext are only null-checked. A
                // null in any of the three makes checkNotNullParameter throw. File.delete reports
                // failure by returning false, which is ignored.
                Pair pair = (Pair) obj2;
                Intrinsics.checkNotNullParameter((Throwable) obj, "<unused var>");
                Intrinsics.checkNotNullParameter(pair, "value");
                Intrinsics.checkNotNullParameter((CoroutineContext) obj3, "<unused var>");
                ((File) pair.getFirst()).delete();
                return Unit.INSTANCE;
        }
    }

    /**
     * DELETE_FILE in the form this coroutines version's resume takes (the cancellation cause alone): a cancelled
     * import's staged file is deleted.
     */
    public static kotlin.jvm.functions.Function1<Throwable, Unit> deleteOnCancel(java.io.File file) {
        return cause -> {
            // Deletes whatever the cause. A missing file or failed delete only yields a false that
            // is ignored.
            file.delete();
            return Unit.INSTANCE;
        };
    }
}
