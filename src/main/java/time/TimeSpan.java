/*
 * Builds encoded time-span values held in a long. A sum of milliseconds and nanoseconds that
 * passes the range check becomes the even nanosecond form. A larger sum is clamped to plus or
 * minus 4611686018427387903 milliseconds and passed through CommonKt.encodeOdd, which also
 * produces the two infinite constants that isInfinite tests for.
 */
package time;

import app.permission.CommonKt;
import app.vm2.FileHelpers;

public abstract class TimeSpan implements Comparable<TimeSpan> {
   public static final int ZERO = 0;
   public static final long INFINITE;
   public static final long NEG_INFINITE;

   public static final long plus(long millis, long nanos) {
      long nanosPerMilli = 1000000L;
      long wholeMillis = nanos / nanosPerMilli;
      long totalMillis = millis + wholeMillis;
      if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
         int marker = OutputAppender.marker;
         // nanosecond values are stored shifted left with the low bit clear
         return totalMillis * nanosPerMilli + (nanos - wholeMillis * nanosPerMilli) << 1;
      } else {
         return CommonKt.encodeOdd(FileHelpers.coerceInLong(totalMillis, -4611686018427387903L, 4611686018427387903L));
      }
   }

   public static final boolean isInfinite(long value) {
      return value == INFINITE || value == NEG_INFINITE;
   }

   static {
      // reads OutputAppender so that it is loaded before the constants below
      int marker = OutputAppender.marker;
      INFINITE = CommonKt.encodeOdd(4611686018427387903L);
      NEG_INFINITE = CommonKt.encodeOdd(-4611686018427387903L);
   }
}
