/*
 * Resumption state for PreferenceLoader.load: t keeps the incoming value in result, sets label's
 * sign bit and calls load again with a null first argument and itself.
 */
package app.solvoza;

import app.coroutines.PreferenceLoader;

public final class SuspendingContinuation2 extends qa.c_2 {
 public Object result;

 public int label;

 public final PreferenceLoader this$0;

 @Override // qa.c_2
 public final Object t(Object parent) {
  result = parent;
  int previous = label;
  label = previous | Integer.MIN_VALUE;
  return this.this$0.load(null, this);
 }

 public SuspendingContinuation2(PreferenceLoader owner, kotlin.coroutines.Continuation completion) {
  super(completion);
  this.this$0 = owner;
 }
}
