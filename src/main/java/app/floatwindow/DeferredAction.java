/*
 * Runnable whose kind picks the work: kind 0 shows a short toast using value as a string resource
 * id, kind 1 deletes one .webp file under mainDir's vm-last-frames folder named from value, and
 * other kinds pass value to an IntConsumer.
 */
package app.floatwindow;

import android.widget.Toast;

import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import java.io.File;
import java.util.function.IntConsumer;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final int value;

   public DeferredAction(Object target, int value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Toast.makeText(((VmFloatService) this.target).getApplicationContext(), this.value, 0).show();
            return;
         case 1: {
            File mainDir = (File) this.target;
            za.j_2.d(mainDir);
            // The result of delete is ignored, so a missing file is not reported.
            new File(new File(mainDir, "vm-last-frames"), org.bouncycastle.jcajce.provider.digest.a_2.g(this.value, ".webp"))
                  .delete();
            return;
         }
         default:
            ((IntConsumer) this.target).accept(this.value);
            return;
      }
   }
}
