/*
 * Two stateless composable bodies, chosen by kind. Kind 0 shows a full-size error view tagged
 * sensors.error, with a title and a hint string. Any other kind shows a skeleton list under a top
 * padding. Both are shared as the static errorContent and listContent instances, and both skip
 * their body when the changed bits and the composer allow it.
 */
package app.evnoto;

import com.galtator.gcb.R;

import app.style.Sizes;
import app.style.Spacing;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import l1.ModifierCompanion;

import app.vmos.ui.ResourceStrings;

import androidx.compose.ui.platform.TestTagKt;

import app.gallarel.SkeletonCounts;

import app.runtime2.Composer;

import app.insets.Paddings;
import app.insets.SizeModifiers;

import app.ui.feedback.ErrorStates;
import app.ui.feedback.Skeletons;

import kotlin.jvm.functions.Function2;

public final class SensorsContentLambda implements Function2 {
    public static final SensorsContentLambda errorContent = new SensorsContentLambda(0);
    public static final SensorsContentLambda listContent = new SensorsContentLambda(1);
    public final int kind;

    public SensorsContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Masking with 3 keeps bits 0 and 1, and the test asks for bit 1 set with bit
                    // 0 clear. Example: changed 2 may skip; changed 0 or 3 always composes.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = ResourceStrings.stringResource(R.string.feature_evnoto_read_error, composer);
                        String hint = ResourceStrings.stringResource(R.string.feature_evnoto_read_error_hint, composer);
                        // The error view fills the available size, and its test tag is fixed, so a
                        // lookup by sensors.error finds this view.
                        ErrorStates.ErrorView(title, TestTagKt.testTag(SizeModifiers.FillMaxSize, "sensors.error"), hint, null, composer, 48, 24);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float topPadding = Spacing.listTopPadding;
                        // Of the four padding values, only the second, listTopPadding, is
                        // non-zero.
                        Modifier modifier = Paddings.padding(ModifierCompanion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        // The skeleton row count is remembered under the "evnoto.list" key.
                        int count = SkeletonCounts.rememberCount("evnoto.list", null, composer, 6, 6);
                        // Every skeleton row has height listItemHeight, and the number of rows
                        // comes from the remembered count, not from a fixed constant.
                        Skeletons.SkeletonList(Sizes.listItemHeight, count, 0, 0, modifier, composer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
