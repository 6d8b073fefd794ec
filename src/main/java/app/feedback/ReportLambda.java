/*
 * Groups three stateless content lambdas selected by kind. Kind 0 is dialog content: a row padded
 * by contentPadding, holding an accent progress indicator and the submitting text. Kinds 1 and 2
 * turn an integer into a string of at least two digits, inside a replace group that opens and
 * closes around the formatting. The static fields hold one shared instance per kind, and
 * HOUR_FORMAT and MINUTE_FORMAT are the same objects as the two formatter instances.
 */
package app.feedback;

import com.galtator.gcb.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.insets.AlignmentHelper;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import kotlin.jvm.internal.Intrinsics;
import app.material.ProgressIndicator;
import app.material.TextComposables;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.CompositionLocalMap;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.Alignments;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierComposer;
import app.vmos.ui.UiHelpers;

public final class ReportLambda implements Function3 {

    /**
     * Content of the submitting dialog, wrapped by ReportLambdas.
     */
    public static final ReportLambda dialogContent;
    public static final ReportLambda twoDigitFormatter;
    public static final ReportLambda zeroPaddedFormatter;
    // the time sheet's hour and minute labels
    public static final ReportLambda HOUR_FORMAT;
    public static final ReportLambda MINUTE_FORMAT;
    /**
     * 0 renders dialog content. 1 and any other value format a number, differing only in group
     * key.
     */
    public final int kind;

    static {
        // Instances hold nothing but kind, so one per kind is created at class load and reused.
        dialogContent        = new ReportLambda(0);
        twoDigitFormatter   = new ReportLambda(1);
        zeroPaddedFormatter = new ReportLambda(2);
        // Aliases, not copies: HOUR_FORMAT == twoDigitFormatter is true.
        HOUR_FORMAT = twoDigitFormatter;
        MINUTE_FORMAT = zeroPaddedFormatter;
    }

    public ReportLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                int i = ((Number) p3).intValue();
                androidx.compose.foundation.layout.ColumnScope VmDialogHost = (androidx.compose.foundation.layout.ColumnScope) p1;
                Composer composer     = (Composer) p2;
                Intrinsics.checkNotNullParameter(VmDialogHost, "$this$VmDialogHost");
                // Skipped when the flags report unchanged input and the composer can skip.
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float f = Dimens2.contentPadding;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Only the last of the four padding values is set, from contentPadding.
                    Modifier modifier = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f, 7);
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment2 = Alignments.rowAlignment;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangementSpec = Arrangements.defaultArrangement;
                    // Children are spaced by contentSpacing and aligned with rowAlignment.
                    MeasurePolicy vmMeasurePolicy = AlignmentHelper.rowMeasurePolicy(Arrangements.spacedBy(Dimens2.contentSpacing), horizontalAlignment2, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localComposition = composer.currentLocals();
                    Modifier composedModifier = ModifierComposer.materialize(modifier, composer);
                    ComposeNodeCompanion.companion.getClass();
                    Function0 compositionClassName = ComposeNodeSetters.factory;
                    // The row node is created once and reused later. The setters apply the policy,
                    // locals, key hash and modifier before children are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(compositionClassName);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(vmMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(localComposition, composer, ComposeNodeSetters.setLocals);
                    Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
                    Composables.init(composer, ComposeNodeSetters.initNode);
                    Composables.set(composedModifier, composer, ComposeNodeSetters.setModifier);
                    // Emitted first so the indicator precedes the text in the row.
                    ProgressIndicator.draw(
                            SizeModifiers.size(modifierCompanion, Dimens.Dimen059),
                            StatusColors.statusPalette(composer).accent,
                            Dimens.Dimen058,
                            0L, 0, 0.0f, composer, 0, 56);
                    TextComposables.text(
                            UiHelpers.getStringRes(R.string.report_submitting, composer),
                            null,
                            StatusColors.statusPalette(composer).textPrimary,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyles.Badge,
                            composer, 0, 0, 131066);
                    // Closes the row node.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                Object[] objArr = new Object[1];
                int i1 = ((Number) p1).intValue();
                Composer composer1 = (Composer) p2;
                ((Number) p3).intValue();
                composer1.startReplaceGroup(-242616850);
                objArr[0] = i1;
                // %02d pads to a minimum width of two, with digits supplied by the default locale.
                // For example, 7 becomes "07", 12 stays "12", 123 stays "123" and -5 gives "-5".
                String s = String.format("%02d", Arrays.copyOf(objArr, 1));
                composer1.end(false);
                return s;
            // Same formatting as kind 1 under a different group key; every kind other than 0 and 1
            // lands here.
            default:
                Object[] objArr1 = new Object[1];
                int i2 = ((Number) p1).intValue();
                Composer composer2 = (Composer) p2;
                ((Number) p3).intValue();
                composer2.startReplaceGroup(806755151);
                objArr1[0] = i2;
                String s1 = String.format("%02d", Arrays.copyOf(objArr1, 1));
                composer2.end(false);
                return s1;
        }
    }
}
