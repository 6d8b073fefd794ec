/*
 * An Action carrying a chosen refresh rate in frames per second; equals and hashCode depend on fps
 * alone, so two events with the same rate, say 90, compare equal and hash alike.
 */
package app.vmcreate;

public final class SaveRefreshRate implements Action {
   public final int fps;

   public SaveRefreshRate(int fps) {
      super();
      this.fps = fps;
   }

   public final int getFps() {
      return this.fps;
   }

   @Override
   public final String toString() {
      return org.bouncycastle.jcajce.provider.digest.a_2.h(this.fps, "SaveRefreshRate(fps=", ")");
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.fps);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaveRefreshRate)) {
         return false;
      } else {
         SaveRefreshRate var2 = (SaveRefreshRate)other;
         return this.fps == var2.fps;
      }
   }
}
