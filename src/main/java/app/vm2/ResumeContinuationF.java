/*
 * Continuation for SuspendBlock.m that holds the flow collector across a suspension; t stores the
 * result, sets the high bit of label and calls m on owner again.
 */
package app.vm2;

import app.coroutines.SuspendBlock;

public final class ResumeContinuationF extends qa.c_2 {
   public Object result;
   public int label;
   public kotlinx.coroutines.flow.FlowCollector flow;
   public final SuspendBlock owner;

   public ResumeContinuationF(final SuspendBlock owner, final kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.m(null, this);
   }
}
