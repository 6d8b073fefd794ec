/*
 * Shows a snackbar host for the held SnackbarHostState as a two-argument composable body, and kind
 * picks the modifier. Kind 0 passes a null modifier. Kind 1 and every other kind pass
 * Modifier.Companion with Dimens.paddingMedium through w.c_2.y, so those two branches draw the
 * same thing.
 */
package app.home.screen;

import app.style.Dimens;
import app.belvizo.SnackbarKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final int kind;
    public final androidx.compose.material3.SnackbarHostState icon;

    public IconContentLambda(androidx.compose.material3.SnackbarHostState icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) composerArg;
                // Only a changed value whose low two bits are 2 (binary 10), with composer.B()
                // also true, takes the composer.T() path; values such as 0, 1 or 3 always emit the
                // host.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // The trailing 2 marks the modifier parameter as defaulted, so the null before
                    // it is not used; the other branches pass 0 because they supply a modifier.
                    SnackbarKt.SnackbarHostView(this.icon, null, composer, 6, 2);
                }
                return Unit.INSTANCE;
            case 1:
                v0.f0_2 composer2 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.T();
                } else {
                    SnackbarKt.SnackbarHostView(this.icon, w.c_2.y(androidx.compose.ui.Modifier.Companion, Dimens.paddingMedium), composer2, 6, 0);
                }
                return Unit.INSTANCE;
            default:
                v0.f0_2 composer3 = (v0.f0_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.T();
                } else {
                    SnackbarKt.SnackbarHostView(this.icon, w.c_2.y(androidx.compose.ui.Modifier.Companion, Dimens.paddingMedium), composer3, 6, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
