/*
 * Holds a state cell whose value is a callback and calls it with false when a() runs. In mode 0 it
 * calls a one-argument callback. In any other mode it calls a two-argument callback with false for
 * both arguments.
 */
package app.vmlist;

public final class DisposeCallback implements v0.y_2 {
   public final int mode;
   public final androidx.compose.runtime.MutableState state;

   public DisposeCallback(androidx.compose.runtime.MutableState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final void a() {
      switch(this.mode) {
      case 0: {
         ((ya.c_2)this.state.getValue()).g(Boolean.FALSE);
         return;
      }
      default: {
         ya.e_2 callback = (ya.e_2)this.state.getValue();
         Boolean off = Boolean.FALSE;
         callback.n(off, off);
         return;
      }
      }
   }
}
