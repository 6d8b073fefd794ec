/*
 * Coroutine body that, when run, applies a captured loading flag to a shared state cell, and the
 * mode decides what that cell holds. n rebinds a copy to the given continuation through q and runs
 * t on that copy at once with Unit, so the work finishes within the call. q maps mode 0 to 0 and
 * every other mode to 1, and keeps the flag and the state cell.
 */
package app.vmlist;

import app.helpers.CommonUtils;

public final class LoadingToggleJob extends qa.i_2 implements ya.e_2 {
   public final int mode;
   public final boolean loading;
   public final androidx.compose.runtime.MutableState state;

   public LoadingToggleJob(boolean loading, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.loading = loading;
      this.state = state;
   }

   @Override
   public final Object n(Object scopeArg, Object continuationArg) {
      int mode = this.mode;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)scopeArg;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)continuationArg;
      switch(mode) {
      case 0: {
         LoadingToggleJob job = (LoadingToggleJob)this.q(scope, continuation);
         kotlin.Unit unit = ka.r_2.a;
         job.t(unit);
         return unit;
      }
      default: {
         LoadingToggleJob job = (LoadingToggleJob)this.q(scope, continuation);
         kotlin.Unit unit = ka.r_2.a;
         job.t(unit);
         return unit;
      }
      }
   }

   @Override
   public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
      switch(this.mode) {
      case 0: {
         androidx.compose.runtime.MutableState state = this.state;
         // Copies made here share the original state cell, so whichever copy runs writes to the
         // cell the first job captured.
         return new LoadingToggleJob(this.loading, state, completion, 0);
      }
      default: {
         androidx.compose.runtime.MutableState state = this.state;
         return new LoadingToggleJob(this.loading, state, completion, 1);
      }
      }
   }

   // Mode 0 passes the flag to the stored callback; other modes clear the stored flag when not loading.
   @Override
   public final Object t(Object result) {
      int mode = this.mode;
      kotlin.Unit unit = ka.r_2.a;
      androidx.compose.runtime.MutableState state = this.state;
      boolean loading = this.loading;
      switch(mode) {
      case 0: {
         CommonUtils.unwrapFailure(result);
         float contentPadding = VmListHomeKt.ContentPadding;
         ((ya.c_2)state.getValue()).g(loading);
         return unit;
      }
      default:
         CommonUtils.unwrapFailure(result);
         // In this mode a true flag leaves the cell untouched. The job can only switch the stored
         // flag to FALSE and never back to true.
         if (!loading) {
            float contentPadding = VmListHomeKt.ContentPadding;
            state.setValue(Boolean.FALSE);
         }
         return unit;
      }
   }
}
