/*
 * Builds a sheet screen as a composable function object whose behaviour depends on kind. Kind 0
 * turns vmScope into lifecycle-aware state and remembers a reference to the activity's finish
 * method. It then shows a ModalSheet that uses that reference as its dismiss callback and
 * SolvoZaContent as its body. Any other kind shows a StatusBadge whose content is a fresh kind-0
 * instance with the same fields. Both branches skip their work when the changed flags and the
 * composer allow it.
 */
package app.telridor;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.feature.telridor.TelriDorSheetActivity;

import app.ui.SheetDefaults;
import app.ui.SolvoZaContent;

import app.runtime.ComposableLambdas;

import app.style.StatusBadgeKt;

import app.vm.model.VmTaskQueue;

import galronix.ui.ActionDispatcher;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

public final class TelriDorSheetContent implements Function2 {
   public final int kind;
   public final Flow vmScope;
   public final TelriDorSheetActivity activity;
   public final boolean fullScreen;
   public final Integer sheetTopInset;

   @Override
   public Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            // When the low two bits of changed equal 2 and the composer is skipping, the whole
            // group is skipped and nothing below runs.
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            }

            State state = VmSupportUtils.rememberLifecycleState(this.vmScope, VmTaskQueue.EMPTY, composer, 0);
            // The end call below must close this replace group. The dispatcher is rebuilt only
            // when the activity differs or nothing is remembered yet, so recompositions keep one
            // finish reference.
            composer.startReplaceGroup(-1504940005);
            boolean activityChanged = composer.changed(this.activity);
            Object remembered = composer.rememberedValue();
            if (activityChanged || remembered == ComposerEmpty2.EMPTY) {
               remembered = new ActionDispatcher(0, this.activity, TelriDorSheetActivity.class, "finish", "finish()V", 0, 0, 2);
               composer.updateRememberedValue(remembered);
            }

            KFunction finishReference = (KFunction)remembered;
            composer.end(false);
            SheetDefaults.ModalSheet((Function0)finishReference, null, false, null, ComposableLambdas.composableLambda(1276775176, new SolvoZaContent(2, this.activity, this.sheetTopInset, state, this.fullScreen), composer), composer, 24576, 14);
            break;
         default:
            composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Nesting a kind-0 instance puts the modal sheet inside the badge.
               StatusBadgeKt.StatusBadge(false, null, ComposableLambdas.composableLambda(-1440089662, new TelriDorSheetContent(this.vmScope, this.activity, this.fullScreen, this.sheetTopInset, 0), composer), composer, 384, 3);
            }

            return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   /**
    * kind is the last argument here even though it is declared as the first field.
    */
   public TelriDorSheetContent(Flow vmScope, TelriDorSheetActivity activity, boolean fullScreen, Integer sheetTopInset, int kind) {
      this.kind = kind;
      this.vmScope = vmScope;
      this.activity = activity;
      this.fullScreen = fullScreen;
      this.sheetTopInset = sheetTopInset;
   }
}
