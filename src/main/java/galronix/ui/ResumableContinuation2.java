/*
 * Continuation frame for a suspend call through la.c0_2.X. invokeSuspend stores the resumed
 * result, sets the sign bit of labelBits, and re-enters X with this frame.
 */
package galronix.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
  public kotlin.jvm.internal.Ref.ObjectRef flow;
  public Object result;
  public int labelBits;
  public Serializable payload;

  public ResumableContinuation2(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    labelBits |= Integer.MIN_VALUE;
    return la.c0_2.X(null, null, this);
  }
}
