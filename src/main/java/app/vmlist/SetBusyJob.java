/*
 * Coroutine body that, when run, calls the two-argument callback held in the state cell with the
 * captured busy and enabled flags. n binds a copy to the given continuation via q and runs t on it
 * straight away with Unit. The callback is read from the state when t runs, not at construction,
 * so a callback swapped in before then is the one that gets called.
 */
package app.vmlist;

import app.helpers.CommonUtils;

public final class SetBusyJob extends qa.i_2 implements ya.e_2 {
   public final boolean busy;
   public final boolean enabled;
   public final androidx.compose.runtime.MutableState state;

   public SetBusyJob(boolean busy, boolean enabled, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.busy = busy;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object n(Object scopeArg, Object continuationArg) {
      SetBusyJob job = (SetBusyJob)this.q((kotlinx.coroutines.CoroutineScope)scopeArg, (kotlin.coroutines.Continuation)continuationArg);
      kotlin.Unit unit = ka.r_2.a;
      job.t(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
      return new SetBusyJob(this.busy, this.enabled, this.state, completion);
   }

   @Override
   public final Object t(Object result) {
      CommonUtils.unwrapFailure(result);
      float contentPadding = VmListHomeKt.ContentPadding;
      ((ya.e_2)this.state.getValue()).n(this.busy, this.enabled);
      return ka.r_2.a;
   }
}
