/*
 * Composable body with two behaviors chosen by kind. Kind 0 draws the submit button, labelled by
 * state.available and enabled by canSubmit. Any other kind shows MessageSnackbar for the message
 * that la.n_2.A0 takes from state.messages.
 */
package app.feedback;

import app.style.Dimens2;

import app.ui.UiComponentsKt;

import app.ui3.UiMessage;

import app.belvizo.SnackbarKt;

import com.galtator.gcb.R;

import w.c2_2;

public final class ReportSubmitContent implements ya.e_2 {
   public final int kind;
   public final ReportUiState state;
   /**
    * In the snackbar kind this is the callback MessageSnackbar receives, not a submit action.
    */
   public final ya.a_2 onSubmit;

   public ReportSubmitContent(ReportUiState state, ya.a_2 onSubmit, int kind) {
      this.kind = kind;
      this.state = state;
      this.onSubmit = onSubmit;
   }

   @Override
   public final Object n(Object value, Object changed) {
      switch (this.kind) {
         case 0: {
            v0.f0_2 composer = (v0.f0_2)value;
            // When the low two bits of changed equal 2 and composer.B() returns true, only
            // composer.T() runs and nothing is drawn.
            if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
               composer.T();
            } else {
               ReportUiState state = this.state;
               String label = la.c0_2.f0(state.available ? R.string.report_submit : R.string.report_unavailable, composer);
               androidx.compose.ui.Modifier modifier = m2.h0_2.w(w.c_2.z(c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), Dimens2.paddingHorizontal, Dimens2.paddingVertical), "report.submit");
               boolean enabled = state.canSubmit();
               UiComponentsKt.PrimaryButton(label, this.onSubmit, modifier, enabled, composer, 0, 8);
            }

            return ka.r_2.a;
         }
         default: {
            v0.f0_2 composer = (v0.f0_2)value;
            if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
               composer.T();
            } else {
               SnackbarKt.MessageSnackbar((UiMessage)la.n_2.A0(this.state.messages), this.onSubmit, null, composer, 0, 4);
            }

            return ka.r_2.a;
         }
      }
   }
}
