/*
 * Immutable value holding the flags inPictureInPicture and openedByFloat, equal only when both
 * match.
 */
package app.floatwindow;

public final class StartedActivityState {
   public final boolean inPictureInPicture;
   public final boolean openedByFloat;

   public StartedActivityState(boolean inPictureInPicture, boolean openedByFloat) {
      this.inPictureInPicture = inPictureInPicture;
      this.openedByFloat = openedByFloat;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartedActivityState)) {
         return false;
      } else {
         StartedActivityState state = (StartedActivityState) other;
         if (this.inPictureInPicture != state.inPictureInPicture) {
            return false;
         } else {
            return this.openedByFloat == state.openedByFloat;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: (true, false) hashes to 1231 * 31 + 1237 = 39398, using Boolean.hashCode's 1231
      // for true and 1237 for false.
      return Boolean.hashCode(this.inPictureInPicture) * 31 + Boolean.hashCode(this.openedByFloat);
   }

   @Override
   public final String toString() {
      // The printed label is StartedActivity, not the class name.
      return "StartedActivity(inPictureInPicture=" + this.inPictureInPicture + ", openedByFloat=" + this.openedByFloat + ")";
   }
}
