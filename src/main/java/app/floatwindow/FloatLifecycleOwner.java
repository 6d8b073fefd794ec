package app.floatwindow;

import app.gartemex.TaskDispatcher;

// Lifecycle, view-model store and saved-state owner for views hosted in the float window.
public final class FloatLifecycleOwner implements androidx.lifecycle.w_2, androidx.lifecycle.e1_2, v4.e_2 {
   /**
    * The registry, store and saved-state controller are each created once, so every getter always
    * returns the same instance.
    */
   public final androidx.lifecycle.y_2 lifecycleRegistry = new androidx.lifecycle.y_2(this, true);
   public final androidx.lifecycle.d1_2 viewModelStore = new androidx.lifecycle.d1_2();
   public final p5.o_2 savedStateController;

   public FloatLifecycleOwner() {
      // Field initialisers run first, so the registry and store already exist when this owner is
      // handed to the controller.
      x4.a_2 controller = new x4.a_2(this, new TaskDispatcher(21, this));
      this.savedStateController = new p5.o_2(controller);
   }

   @Override
   public final androidx.lifecycle.d1_2 e() {
      return this.viewModelStore;
   }

   @Override
   public final a0.l1_2 f() {
      return (a0.l1_2) this.savedStateController.b;
   }

   @Override
   public final a0.b1_2 g() {
      return this.lifecycleRegistry;
   }
}
