/*
 * Draws parts of the restore step of VM creation with androidx Compose: a badge showing a backup's
 * kind, a numbered step line, the column of the two restore steps, and a one-line text summary of
 * a selected backup. renderRestoreSteps emits two renderStepNumber rows inside a column, and
 * backupIcon forwards to renderSourceIcon. Each composable opens a group on the composer and then
 * either takes the branch that calls composer.T() or emits its layout node. At the end it stores,
 * in the d field of the o1_2 from composer.s(), an object holding the same arguments.
 * formatBackupSummary only reads its SelectedBackup and returns a string.
 */
package app.backup;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import designsystem.CornerRadii;
import app.style.Dimens;
import app.style.Dimens2;
import designsystem.GreenRComponent;
import app.style.TextStyles;
import util.format.SizeAndDurationFormat;
import androidx.compose.ui.layout.MeasurePolicy;
import m2.h0_2;
import app.vm.model.BackupVariant;
import s0.w3_2;
import app.core.DispatchFunction;
import app.core.IconFactory;
import app.runtime2.j1_2;
import app.runtime2.o1_2;
import w.c2_2;
import w.x1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import w2.o0_2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** Number badge + label rows and file-source icon used by the create-VM restore step. */

public abstract class BackupUi {
    /**
     * Spacing passed to w.i_2.g for the row in renderStepNumber, placed between the number and its
     * label.
     */
    public static final float gap = 6;

    /**
     * Passed with the image's Modifier to c2_2.l in the first drawing branch of renderSourceIcon.
     */
    public static final float padding = 20;
    /**
     * Base style for step text, derived from TextStyles.Button. renderStepNumber uses it as is for
     * the label and a copy with a FontWeight for the number.
     */
    public static final androidx.compose.ui.text.TextStyle labelStyle =
            o0_2.a(
                    TextStyles.Button, 0L, l8.a_2.J(12), null, null, 0L, 0L, l8.a_2.I(18.6), null, null, 16646141);

    /**
     * Chooses the drawing by source.ordinal(). Ordinal 0 lays out a box in the background color
     * with a rounded shape of CornerRadii.medium, holding a tinted image. Ordinal 1 draws a vector
     * image with a border in the same shape. Any other ordinal ends in the exception returned by
     * a_2.e.
     */
    public static final void renderSourceIcon(BackupVariant source, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        androidx.compose.ui.Modifier modifier2;
        za.j_2.g(source, "source");
        composer.b0(1576805970);
        // The source's change bit (4 when composer.f reports true, else 2) is combined with
        // changed and 0x30 before the mask test. The body is skipped only when the masked value is
        // 18 and composer.B() is true, and then the caller's modifier is the one the restart
        // object keeps.
        if ((((composer.f(source) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.B()) {
            composer.T();
            modifier2 = modifier;
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(CornerRadii.medium);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            switch (source.ordinal()) {
                case 0:
                    composer.Z(-286829948);
                    modifier2 = companion;
                    // The same shape serves the background here and the clip and border in the
                    // second branch, so both badges share one corner radius.
                    androidx.compose.ui.Modifier vmosSource = q.n_2.f(c2_2.l(companion, Dimens.Dimen015), GreenRComponent.dp(composer).backgroundColor, shape);
                    MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.e, false);
                    int hashCode = Long.hashCode(composer.T);
                    j1_2 currentCompositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(vmosSource, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
                    // composer.k receives composeNodeFactory only when composer.S is true;
                    // otherwise composer.n0 is called. After either call, the measure policy, the
                    // map from composer.l(), the hash of composer.T and the modifier go to v0.p_2
                    // under their l2.g_2 keys in this fixed order.
                    composer.d0();
                    if (composer.S){
                        composer.k(composeNodeFactory);
                    } else
                        composer.n0();
                    v0.p_2.J(measurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    composer.Z(2101988186);
                    composer.Z(-265222189);
                    s0.c0_2.b(IconFactory.assetImagePainter2(R.drawable.core_designsystem_ic_vmos_c, composer, 54, false, false), null, c2_2.l(companion, padding), GreenRComponent.dp(composer).tint, composer, 432, 0);
                    composer.p(true);
                    composer.p(false);
                    break;
                case 1:
                    composer.Z(-286839194);
                    modifier2 = companion;
                    q.n_2.b(VmComposeUtils.vectorResource(R.drawable.feature_vmcreate_ic_vmospro, composer, 0), q.n_2.g(p1.g_2.b(c2_2.l(companion, Dimens.Dimen015), shape), Dimens.Dimen010, GreenRComponent.dp(composer).borderColor, shape), null, null, 0.0f, composer, 56, 120);
                    composer.p(false);
                    break;
                default:
                    throw org.bouncycastle.jcajce.provider.digest.a_2.e(-286840451, composer, false);
            }
        }
        // Runs on every path that returns normally. When composer.s() gives an o1_2, its d field
        // gets a DispatchFunction with source, modifier2, changed and the number 20.
        o1_2 changedRestartGroup = composer.s();
        if (changedRestartGroup != null){
            changedRestartGroup.d = new DispatchFunction(source, modifier2, changed, 20);
        }
    }

    /**
     * Lays out a row. First comes the number i as text, in the tint color, with labelStyle set to
     * FontWeight a3.k_2.l. Then comes the text la.c0_2.f0 gives for resource id i2, in the text
     * color with plain labelStyle. Only i2's change bit (32 or 16) joins i3 in the skip test; i is
     * not checked there.
     */
    public static final void renderStepNumber(int i, int i2, int i3, v0.f0_2 composer) {
        composer.b0(-1953808729);
        if ((((composer.d(i2) ? 32 : 16) | i3) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            // Row items are spaced by gap and aligned by l1.b_2.y.
            MeasurePolicy rowMeasurePolicy = x1_2.a(w.i_2.g(gap), l1.b_2.y, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = l1.a_2.c(companion, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S)
                composer.k(composeNodeFactory);
            else
                composer.n0();
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // Example: renderRestoreSteps passes i = 1, so the badge text is "1".
            String valueOf = String.valueOf(i);
            androidx.compose.ui.text.font.FontWeight bold = a3.k_2.l;
            androidx.compose.ui.text.TextStyle textStyle = labelStyle;
            androidx.compose.ui.text.TextStyle fromBase = o0_2.a(textStyle, 0L, 0L, bold, null, 0L, 0L, 0L, null, null, 16777211);
            w3_2.b(valueOf, null, GreenRComponent.dp(composer).tint, null, 0L, 0L, null, 0L, 0, false, 0, 0, fromBase, composer, 0, 0, 131066);
            String stringRes = la.c0_2.f0(i2, composer);
            w3_2.b(stringRes, null, GreenRComponent.dp(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 131066);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        // The restart object keeps all three ints, so the row can be emitted again with the same
        // number and label.
        if (endRestartGroup != null)
            endRestartGroup.d = new IntPairInvoker(i, i2, i3);
    }

    /**
     * Emits a column holding step 1 and step 2 with their fixed R.string ids, spaced by
     * Dimens2.spacing. Dimens2.edge is passed as both the first and third inset, with Dimens2.top
     * and Dimens2.bottom. The string "create.restore.steps" is attached to the column's Modifier
     * through h0_2.w.
     */
    public static final void renderRestoreSteps(int i, v0.f0_2 composer) {
        composer.b0(304501948);
        // The skip branch needs i == 0 together with composer.B(); any nonzero i always emits the
        // column.
        if ((i == 0) && composer.B()) {
            composer.T();
        } else {
            float f = Dimens2.edge;
            androidx.compose.ui.Modifier tag = h0_2.w(w.c_2.B(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), f, Dimens2.top, f, Dimens2.bottom), "create.restore.steps");
            androidx.compose.foundation.layout.Arrangement.Horizontal start = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.g(Dimens2.spacing), l1.b_2.Z, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1_2 currentCompositionLocalMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(tag, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S)
                composer.k(composeNodeFactory);
            else
                composer.n0();
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // Each step gets 6 as its i3 changed bits.
            renderStepNumber(1, R.string.feature_vmcreate_restore_step_1, 6, composer);
            renderStepNumber(2, R.string.feature_vmcreate_restore_step_2, 6, composer);
            composer.p(true);
        }
        o1_2 endRestartGroup = composer.s();
        if (endRestartGroup != null)
            endRestartGroup.d = new SaverDispatcher(i, 0);
    }

    /**
     * Builds the summary from up to three parts: the android version text from the manifest, the
     * formatted byte size, and a month-day hour:minute stamp. A null androidVersion or a null
     * modifiedAtMillis leaves that part null. All three parts go to la.m_2.k0, and la.n_2.F0 joins
     * the result with " · ".
     */
    public static final String formatBackupSummary(SelectedBackup backup, v0.f0_2 composer) {
        composer.Z(-266306406);
        String androidVersion = backup.manifest.androidVersion;
        String androidLabel =
                androidVersion == null ? null : la.c0_2.g0(R.string.feature_vmcreate_rom_android_version,
                        new Object[] { androidVersion }, composer);
        String formatBytes = SizeAndDurationFormat.formatBytes(backup.sizeBytes);
        Number number = backup.modifiedAtMillis;
        String dateString = null;
        if (number != null) {
            // Calendar.getInstance uses the device's default time zone, so the same millis can
            // print a different stamp in another zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(number.longValue());
            // Calendar.MONTH counts from 0, hence the +1. Example: March 5 at 9:07 gives 2+1, 5,
            // 9, 7 and prints "03-05 09:07". Locale.US keeps ASCII digits whatever the device
            // locale is.
            Object[] resArgs = { Integer.valueOf(calendar.get(Calendar.MONTH) + 1),
                    Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
                    Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)),
                    Integer.valueOf(calendar.get(Calendar.MINUTE)) };
            dateString = String.format(Locale.US, "%02d-%02d %02d:%02d", Arrays.copyOf(resArgs, 4));
        }
        String join = la.n_2.F0(la.m_2.k0(new String[] { androidLabel, formatBytes, dateString }), " \u00b7 ", null, null, null, 62);
        composer.p(false);
        return join;
    }


    /** renderSourceIcon under the name the system image row (app.solvoza.ComposeContentLambda kind 5) shows a picked backup's kind by. */
    public static final void backupIcon(BackupVariant source, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        renderSourceIcon(source, modifier, composer, changed);
    }
}
