/*
 * Holds the report screen's state and eight callbacks. When invoked with a composer, it calls
 * VmUiKt.ReportScreen with all of them, so the screen can be drawn again from the same captured
 * arguments.
 */
package app.feedback;

import app.belvanix.VmUiKt;

public final class ReportScreenContent implements ya.e_2 {
   public final ReportUiState state;
   public final ya.c_2 onDescriptionChange;
   public final ya.c_2 onOccurrenceTimeChange;
   public final ya.a_2 onPickImages;
   public final ya.a_2 onSubmit;
   public final ya.a_2 onBack;
   public final ya.a_2 onMessageDismiss;
   public final ya.c_2 onRemoveAttachment;
   public final ya.c_2 onOpenAttachment;
   /**
    * Flags from the original call; n ORs in bit 1 and passes the result through v0.p_2.L as the
    * flags for ReportScreen.
    */
   public final int changed;

   public ReportScreenContent(ReportUiState state, ya.c_2 onDescriptionChange, ya.c_2 onOccurrenceTimeChange, ya.a_2 onPickImages, ya.a_2 onSubmit, ya.a_2 onBack, ya.a_2 onMessageDismiss, ya.c_2 onRemoveAttachment, ya.c_2 onOpenAttachment, int changed) {
      this.state = state;
      this.onDescriptionChange = onDescriptionChange;
      this.onOccurrenceTimeChange = onOccurrenceTimeChange;
      this.onPickImages = onPickImages;
      this.onSubmit = onSubmit;
      this.onBack = onBack;
      this.onMessageDismiss = onMessageDismiss;
      this.onRemoveAttachment = onRemoveAttachment;
      this.onOpenAttachment = onOpenAttachment;
      this.changed = changed;
   }

   @Override
   public final Object n(Object composer, Object changedFlags) {
      int flags = v0.p_2.L(this.changed | 1);
      VmUiKt.ReportScreen(this.state, this.onDescriptionChange, this.onOccurrenceTimeChange, this.onPickImages, this.onSubmit, this.onBack, this.onMessageDismiss, this.onRemoveAttachment, this.onOpenAttachment, (v0.f0_2)composer, flags);
      return ka.r_2.a;
   }
}
