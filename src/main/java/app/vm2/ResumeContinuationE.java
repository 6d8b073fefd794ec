/*
 * Continuation used when DispatchCoroutine.m suspends, with slots for a RefreshRateHelper, a flow
 * collector and a rate. t stores the resumed value in result, sets the sign bit of label and
 * re-enters m on owner with this object.
 */
package app.vm2;

import app.coroutines.DispatchCoroutine;
import app.vm.model.RefreshRateHelper;

public final class ResumeContinuationE extends qa.c_2 {
   public Object result;
   public int label;
   public RefreshRateHelper refreshRateHelper;
   public kotlinx.coroutines.flow.FlowCollector collector;
   public Integer rate;
   public final DispatchCoroutine owner;

   public ResumeContinuationE(final DispatchCoroutine owner, final kotlin.coroutines.Continuation completion) {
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
