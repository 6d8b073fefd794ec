/*
 * Continuation for PreferenceLoader.m, shaped like FloatContinuation: resuming stores result, sets
 * label's top bit and re-enters owner.m with itself.
 */
package app.floatwindow;

import app.coroutines.PreferenceLoader;

public final class ViewContinuation extends qa.c_2 {
   public Object result;
   public int label;
   public final PreferenceLoader owner;

   public ViewContinuation(PreferenceLoader owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.m(null, this);
   }
}
