/*
 * Resumption state for SolvoZaSurface.fetchGuestRotation: t stores the incoming value in result,
 * sets label's sign bit and re-enters that method with itself.
 */
package app.solvoza;

public final class ResumableContinuation2 extends qa.c_2 {
 public int savedValue;
 public Object result;
 public int label;
 public final SolvoZaSurface this$0;

 @Override // qa.c_2
 public final Object t(Object parent) {
  result = parent;
  int i = label;
  label = i | Integer.MIN_VALUE;
  return this.this$0.fetchGuestRotation(0, this);
 }

 public ResumableContinuation2(SolvoZaSurface owner, qa.c_2 completion) {
  super(completion);
  this.this$0 = owner;
 }
}
