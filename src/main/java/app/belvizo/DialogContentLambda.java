/*
 * Unboxes the snackbar data, composer and change flags, records whether the data changed, and then
 * either skips to the end of its group or renders the message through SnackbarText.
 */
package app.belvizo;

import androidx.compose.material3.SnackbarData;

import app.runtime2.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snackbar body that shows the message text of a SnackbarData. This stateless singleton
 * is shared through DialogLambdas.content.
 */
public final class DialogContentLambda implements Function3 {
    public static final DialogContentLambda INSTANCE = new DialogContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SnackbarData accessibilityTimeout = (SnackbarData) p1;
        Composer composer = (Composer) p2;
        int p4 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(accessibilityTimeout, "data");
        // When the caller left the data's change bits (mask 6) unset, the composer decides: 4 if
        // changed, 2 if not. With p4 = 16 and unchanged data this gives 18, so the check below can
        // skip; changed data gives 20 and redraws.
        if ((p4 & 6) == 0) {
            p4 |= (composer.changed(accessibilityTimeout) ? 4 : 2);
        }
        if ((p4 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = accessibilityTimeout.getVisuals().getMessage();
            SnackbarKt.SnackbarText(string, null, null, null, false, null, 0, (v0.f0_2) composer, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
