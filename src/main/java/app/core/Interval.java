/*
 * Holds a pair of int bounds with value equality; the constructor checks that start is
 * non-negative and end is not below start.
 */
package app.core;

import v.a_2;

public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      super();
      this.start = start;
      this.end = end;
      boolean endValid = true;
      boolean startValid;
      if (start >= 0) {
         startValid = true;
      } else {
         startValid = false;
      }

      // Both fields are already assigned before a_2.a is reached, e.g. for start -1.
      if (!startValid) {
         a_2.a("negative start index");
      }

      // End equal to start passes, so (3, 3) is accepted.
      if (end < start) {
         endValid = false;
      }

      if (!endValid) {
         a_2.a("end index greater than start");
      }

   }

   @Override
   public final boolean equals(Object o) {
      boolean result = false;
      if (this == o) {
         return true;
      } else {
         if (o instanceof Interval) {
            Interval other = (Interval) o;
            if (this.start == other.start && this.end == other.end) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes start with factor 31: (1, 2) gives 33 and (2, 1) gives 63, and equal intervals hash
      // alike.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
   }
}
