/*
 * Value object carrying a fixed idle time of 3000 ms; every instance equals every other and hashes
 * like that constant.
 */
package app.floatwindow;

public final class BallIdle implements ConfigRepository {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof BallIdle;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(3000L);
   }

   @Override
   public final String toString() {
      return "BallIdle(idleMillis=3000)";
   }
}
