/*
 * One-argument callback that forwards picked images to ReportViewModel.addAttachments: kind 0
 * takes a single Uri, and every other kind takes a list of them.
 */
package app.feedback;

import android.net.Uri;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.List;

public final class UriImportHandler implements ya.c_2 {
   public final int kind;
   public final ReportViewModel viewModel;

   public UriImportHandler(ReportViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object g(Object value) {
      switch (this.kind) {
         case 0: {
            Uri uri = (Uri)value;
            // A null Uri is dropped without calling the view model; a non-null one is wrapped by
            // ErrorHelper.listOf before forwarding.
            if (uri != null) {
               List uris = ErrorHelper.listOf(uri);
               this.viewModel.addAttachments(uris);
            }

            return ka.r_2.a;
         }
         case 1: {
            List uris = (List)value;
            this.viewModel.addAttachments(uris);
            break;
         }
         default: {
            List uris = (List)value;
            this.viewModel.addAttachments(uris);
            break;
         }
      }

      return ka.r_2.a;
   }
}
