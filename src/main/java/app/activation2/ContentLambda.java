/*
 * Two-argument content lambda whose kind picks one of three bodies, each wired to the stored
 * onClick. Kind 0 lays out a padded full-width column with a continue button. Kind 1 shows a
 * backup read error banner, and any other kind shows a list read error banner. A body is skipped
 * when the flag argument's low two bits equal 2 and composer.B() is true. Each branch returns the
 * unit value.
 */
package app.activation2;

import com.galtator.gcb.R;

import app.ui.Buttons;
import app.ui.feedback.ErrorView;
import app.style.Dimens2;
import app.vmos.ui.UiHelpers;

public final class ContentLambda implements ya.e_2 {
    public final int kind;
    public final ya.a_2 onClick;

    public ContentLambda(int i, ya.a_2 function0) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        v0.f0_2 composer;
        switch (this.kind) {
            case 0:
                composer = (v0.f0_2) obj;
                // Flags of 2 allow skipping. Flags of 0 or 1 mask to 0 or 1, so the body is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier padded = w.c_2.z(w.c2_2.e(modifierCompanion, 1.0f), Dimens2.contentPadding, Dimens2.spacing);
                    // The column node uses the w.i_2.c arrangement and l1.b_2.Z alignment. The
                    // setter calls after it apply policy, locals, key hash, initializer and the
                    // padded modifier in that order.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.j1_2 currentCompositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materialize = l1.a_2.c(padded, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 composeNodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeNodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
                    v0.p_2.J(currentCompositionLocalMap, composer, l2.g_2.e);
                    v0.p_2.J(Integer.valueOf(compositeKeyHash), composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialize, composer, l2.g_2.d);
                    String label = UiHelpers.string(R.string.feature_vmactivation_continue, composer);
                    androidx.compose.ui.Modifier testTag = m2.h0_2.w(w.c2_2.e(modifierCompanion, 1.0f), "activation.continue-startup");
                    // The continue button fills the width, carries the tag
                    // activation.continue-startup and runs onClick directly.
                    Buttons.PrimaryButton(label, this.onClick, testTag, false, composer, 384, 24);
                    composer.p(true);
                }
                return ka.r_2.a;
            case 1:
                composer = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    String message = UiHelpers.string(R.string.feature_vmbackup_read_error, composer);
                    androidx.compose.ui.Modifier errorTag = m2.h0_2.w(w.c2_2.c, "backup.error");
                    // onClick is handed to the banner as its action. The tag backup.error sits on
                    // the modifier built from w.c2_2.c.
                    ErrorView.ErrorBanner(message, errorTag, null, this.onClick, composer, 48, 12);
                }
                return ka.r_2.a;
            default:
                composer = (v0.f0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // Same banner call as kind 1, with the list read error message and the tag
                    // home.error. Every kind other than 0 and 1 reaches this branch.
                    ErrorView.ErrorBanner(UiHelpers.string(R.string.feature_vmlist_read_error, composer), m2.h0_2.w(w.c2_2.c, "home.error"), null, this.onClick, composer, 48, 12);
                }
                return ka.r_2.a;
        }
    }
}
