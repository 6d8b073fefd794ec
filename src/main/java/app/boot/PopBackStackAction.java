/*
 * A no-argument callback bound to a receiver, read from the inherited field a as a
 * NavHostController. Variant 5 calls CommonKt.navigateToBackup with that controller and null, and
 * every other variant, including any unlisted number, pops the controller's back stack.
 */
package app.boot;

import app.permission.CommonKt;

public final class PopBackStackAction extends za.a_2 implements ya.a_2 {
  public final int variant;

  /**
   * The descriptive values reach the superclass in a different order from the one they arrive in
   * here: arity, flags, owner, receiver, name, signature.
   */
  public PopBackStackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
    super(arity, flags, owner, receiver, name, signature);
    this.variant = variant;
  }

  @Override 
  public final Object a() {
    switch (this.variant) {
      case 0:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 1:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 2:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 3:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 4:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 5:
          CommonKt.navigateToBackup((androidx.navigation.NavHostController) this.a, null);
          return ka.r_2.a;
      case 6:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      case 7:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
      default:
          ((androidx.navigation.NavHostController) this.a).popBackStack();
          return ka.r_2.a;
    }
  }
}
