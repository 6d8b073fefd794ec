/*
 * Compose content for the screenshot-saved message, chosen by kind: kind 1 draws a StatusBadge
 * whose content is a kind 0 instance sharing the same store, service and callback, and kind 0
 * emits one layout node holding ErrorHelper.showMessage with the screenshot-saved string and the
 * tag vmfloat.screenshot.message. Both kinds take p1 as a v0.f0_2 and p2 as an int flag value.
 */
package app.floatwindow;

import app.core.SwitchTask;
import androidx.compose.ui.platform.ComposeView;
import app.style.StatusBadgeKt;
import app.vm.model.SavedScreenshot;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public final class ScreenshotSavedContent implements ya.e_2 {
   public final int kind;
   public final SavedScreenshot store;
   public final VmFloatService service;
   public final ComposeView callback;

   public ScreenshotSavedContent(SavedScreenshot store, VmFloatService service, ComposeView callback, int kind) {
      this.kind = kind;
      this.store = store;
      this.service = service;
      this.callback = callback;
   }

   @Override
   public final Object n(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            v0.f0_2 it = (v0.f0_2) p1;
            // When p2's low two bits are 2 and it.B() holds, only it.T() runs and this call emits
            // nothing.
            if ((((Number) p2).intValue() & 3) == 2 && it.B()) {
               it.T();
            } else {
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
               int keyHash = Long.hashCode(it.T);
               v0.j1_2 locals = it.l();
               androidx.compose.ui.Modifier modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, it);
               l2.h_2.B0.getClass();
               kotlin.jvm.functions.Function0 constructor = l2.g_2.b;
               it.d0();
               if (it.S) {
                  it.k(constructor);
               } else {
                  it.n0();
               }
               v0.p_2.J(measurePolicy, it, l2.g_2.f);
               v0.p_2.J(locals, it, l2.g_2.e);
               v0.p_2.J(keyHash, it, l2.g_2.g);
               v0.p_2.F(it, l2.g_2.h);
               v0.p_2.J(modifier, it, l2.g_2.d);
               it.Z(-1113934577);
               VmFloatService service = this.service;
               boolean changed = it.h(service);
               ComposeView callback = this.callback;
               // The onDismiss SwitchTask is rebuilt only when either it.h check returns true or
               // the remembered slot holds v0.j_2.a; otherwise the stored one is reused.
               boolean invalid = changed | it.h(callback);
               Object remembered = it.N();
               if (invalid || remembered == v0.j_2.a) {
                  remembered = new SwitchTask(service, 5, callback);
                  it.k0(remembered);
               }
               ya.a_2 onDismiss = (ya.a_2) remembered;
               it.p(false);
               ErrorHelper.showMessage(R.string.feature_solvoza_msg_screenshot_saved,
                     "vmfloat.screenshot.message", this.store, onDismiss, it, 390);
               it.p(true);
            }
            return ka.r_2.a;
         }
         default: {
            v0.f0_2 it = (v0.f0_2) p1;
            if ((((Number) p2).intValue() & 3) == 2 && it.B()) {
               it.T();
            } else {
               ComposeView callback = this.callback;
               StatusBadgeKt.StatusBadge(false, null,
                     (kotlin.jvm.functions.Function2) f1.m_2.d(1395168736, new ScreenshotSavedContent(this.store, this.service, callback, 0), it), it, 384, 3);
            }
            return ka.r_2.a;
         }
      }
   }
}
