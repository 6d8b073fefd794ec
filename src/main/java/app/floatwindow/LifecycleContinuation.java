/*
 * Continuation for SynoTixReader.m: on resume it stores result, sets label's top bit and calls
 * owner.m again, passing itself.
 */
package app.floatwindow;

import app.cursor.SynoTixReader;

public final class LifecycleContinuation extends qa.c_2 {
   public Object result;
   public int label;
   public final SynoTixReader owner;

   public LifecycleContinuation(SynoTixReader owner, kotlin.coroutines.Continuation completion) {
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
