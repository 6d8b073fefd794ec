/*
 * Resumption point for SearchStageRunner.m that saves nothing beyond the result; t stores it, sets
 * the sign bit of labelFlags and calls m on owner again.
 */
package app.vm2;

import galronix.ui.SearchStageRunner;

public final class ResumeContinuationH extends qa.c_2 {
   public Object result;
   public int labelFlags;
   public final SearchStageRunner owner;

   public ResumeContinuationH(final SearchStageRunner owner, final kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(final Object result) {
      this.result = result;
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.m(null, this);
   }
}
