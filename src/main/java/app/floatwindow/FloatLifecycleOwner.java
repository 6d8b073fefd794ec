/*
 * Holds one LifecycleRegistry, one ViewModelStore and one SavedStateRegistryController, each tied
 * to this owner and returned unchanged by the three getters.
 */
package app.floatwindow;

// Lifecycle, view-model store and saved-state owner for views hosted in the float window.
public final class FloatLifecycleOwner implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.ViewModelStoreOwner, androidx.savedstate.SavedStateRegistryOwner {
   /**
    * The registry starts in INITIALIZED and this class never moves it, so its state changes only
    * when code outside this class drives it.
    */
   public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
   public final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();
   public final androidx.savedstate.SavedStateRegistryController savedStateController;

   public FloatLifecycleOwner() {
      // Created in the constructor, after the field initializers have run, and never restored or
      // attached here.
      this.savedStateController = androidx.savedstate.SavedStateRegistryController.create(this);
   }

   @Override
   public final androidx.lifecycle.ViewModelStore getViewModelStore() {
      return this.viewModelStore;
   }

   @Override
   public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
      return this.savedStateController.getSavedStateRegistry();
   }

   @Override
   public final androidx.lifecycle.Lifecycle getLifecycle() {
      return this.lifecycleRegistry;
   }
}
