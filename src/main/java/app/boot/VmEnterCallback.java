/*
 * A one-argument callback whose variant picks the action. Variants 0 and 1 read the argument as a
 * Number and call requestStartup on the receiver with that id, EnterMode.Enter and null. Any other
 * variant adds the argument to the receiver as a MutableVector, so the receiver's type must match
 * the variant.
 */
package app.boot;

public final class VmEnterCallback extends za.a_2 implements ya.c_2 {
  public final int variant;

  public VmEnterCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
    super(arity, flags, owner, receiver, name, signature);
    this.variant = variant;
  }

  @Override 
  public final Object g(Object obj) {
    switch (this.variant) {
      case 0:
        {
          int vmId = ((Number) obj).intValue();
          ((StartupViewModel) this.a).requestStartup(vmId, EnterMode.Enter, null);
          return ka.r_2.a;
        }
      case 1:
        {
          int vmId = ((Number) obj).intValue();
          ((StartupViewModel) this.a).requestStartup(vmId, EnterMode.Enter, null);
          return ka.r_2.a;
        }
      default:
        {
          Object event = obj;
          ((androidx.compose.runtime.collection.MutableVector) this.a).add(event);
          return ka.r_2.a;
        }
    }
  }
}
