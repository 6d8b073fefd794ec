/*
 * A DownloadOutcome carrying a progress fraction; equality, hashing and the printed form all use
 * fraction alone.
 */
package app.vm2;

public final class RunningProgress implements DownloadOutcome {
   public final float fraction;
   /** The fraction boxed, as the plugin download job reads it (app.solvoza.BackgroundJob kind 12). */
   public final Number progress;

   public RunningProgress(float fraction) {
      super();
      this.fraction = fraction;
      // progress is the same float boxed, so it always matches fraction and plays no part in
      // equals or hashCode.
      this.progress = fraction;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RunningProgress)) {
         return false;
      } else {
         RunningProgress progress = (RunningProgress)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
         return Float.compare(this.fraction, progress.fraction) == 0;
      }
   }

   public final int hashCode() {
      return Float.hashCode(this.fraction);
   }

   public final String toString() {
      return "Running(fraction=" + this.fraction + ')';
   }
}
