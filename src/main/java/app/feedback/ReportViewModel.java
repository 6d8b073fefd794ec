/*
 * Holds the report screen's state in a MutableStateFlow, seeded with an empty form, a random
 * 12-character reference and an available flag from Sentry.isEnabled(). addAttachments marks the
 * state as importing, then launches the import in the q0_2.i(this) scope. onCleared launches
 * a0.UnsentAttachmentsCleanup on a separate default-dispatcher scope.
 */
package app.feedback;

import app.textfield.ReportContext;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.ViewModel;

import io.sentry.Sentry;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import qb.r0_2;

public final class ReportViewModel extends ViewModel {
   public final ReportContext repository;
   public final MutableStateFlow mutableUiState;
   public final r0_2 uiState;
   // mutableUiState and uiState under the names the screen's actions read them by
   public final MutableStateFlow mutableState;
   public final r0_2 state;

   public ReportViewModel(ReportContext repository) {
      this.repository = repository;
      // The state's available flag, which canSubmit requires, is read once here, and copy never
      // refreshes it.
      boolean available = Sentry.isEnabled();
      // 12-character feedback reference drawn from an alphabet without look-alike characters
      StringBuilder reference = new StringBuilder(12);
      for (int i = 0; i < 12; i++) {
         // nextInt(32) picks each of the 32 characters with equal chance, giving 32^12 = 2^60
         // possible references.
         reference.append("23456789ABCDEFGHJKLMNPQRSTUVWXYZ".charAt(FeedbackUtils.RANDOM.nextInt(32)));
      }

      String feedbackReference = reference.toString();
      java.util.List empty = la.u_2.a;
      this.mutableUiState = qb.l_2.c(new ReportUiState("", null, false, null, empty, false, false, false, available, empty, feedbackReference));
      this.uiState = new r0_2(this.mutableUiState);
      this.mutableState = this.mutableUiState;
      this.state = this.uiState;
   }

   @Override
   public final void onCleared() {
      nb.c0_2.v(nb.c0_2.b(Dispatchers.getDefault()), null, null, new a0.UnsentAttachmentsCleanup(this, null, 18), 3);
   }

   public final void addAttachments(List uris) {
      if (!uris.isEmpty()) {
         r0_2 state = this.uiState;
         if (((ReportUiState)state.a.getValue()).canAddAttachments()) {
            // Taken before the state is marked, so the import receives the attachments as they
            // were when the pick arrived.
            List existing = ((ReportUiState)state.a.getValue()).attachments;
            MutableStateFlow flow;
            Object value;
            // mark the state as importing before the import starts
            do {
               // Retries whenever another update lands between getValue and compareAndSet, so no
               // concurrent change is lost; mask 2015 alters only importing.
               flow = this.mutableUiState;
            } while (!flow.compareAndSet(value = flow.getValue(), ReportUiState.copy((ReportUiState)value, null, null, null, null, true, false, false, null, 2015)));

            // With importing now true, canAddAttachments returns false for later calls while the
            // flag stays set.
            nb.c0_2.v(q0_2.i(this), null, null, new androidx.lifecycle.i0_2(this, uris, existing, null, 20), 3);
         }
      }
   }
}
