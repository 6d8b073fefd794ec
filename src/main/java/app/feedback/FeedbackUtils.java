/*
 * Helpers for feedback text. There is one shared SecureRandom under two field names, a check that
 * a reference is 12 characters from a fixed 32-character alphabet, and a formatter that puts the
 * bracketed reference in front of a description.
 */
package app.feedback;

import java.security.SecureRandom;

public abstract class FeedbackUtils {
   public static final SecureRandom RANDOM = new SecureRandom();
   /** RANDOM under the privacy processor's name. */
   public static final SecureRandom random = RANDOM;

   public static String formatDescription(String reference, String description) {
      if (!isValidReference(reference)) {
         throw new IllegalArgumentException("Invalid feedback reference".toString());
      } else if (!hb.i_2.h0(description)) {
         // Counted in code points, not chars, so a surrogate pair counts once toward the limit of
         // 1000.
         int codePoints = description.codePointCount(0, description.length());
         String limited;
         if (codePoints <= 1000) {
            limited = description;
         } else {
            int end = description.offsetByCodePoints(0, 1000);
            limited = description.substring(0, end);
         }

         // descriptions longer than 1000 code points are rejected
         if (limited.equals(description)) {
            StringBuilder builder = new StringBuilder("[");
            builder.append(reference);
            builder.append("] ");
            builder.append(description);
            return builder.toString();
         } else {
            throw new IllegalArgumentException("Invalid description".toString());
         }
      } else {
         throw new IllegalArgumentException("Invalid description".toString());
      }
   }

   public static boolean isValidReference(String reference) {
      // Null or any length other than 12 fails at once; otherwise every character must pass
      // hb.i_2.X against the alphabet.
      if (reference != null && reference.length() == 12) {
         for (int index = 0; index < reference.length(); index++) {
            if (!hb.i_2.X("23456789ABCDEFGHJKLMNPQRSTUVWXYZ", reference.charAt(index))) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
