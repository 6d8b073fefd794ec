/*
 * Makes string keys from a prefix. Kind 1 keeps the prefix as given and prints as <prefix>, while
 * any other kind appends an underscore to the prefix and prints through Object.toString. keyOf
 * accepts a value only if its toString is non-empty and is made wholly of letters and digits,
 * checked by code point; otherwise it throws IllegalArgumentException.
 */
package util.keys;

import id.HashMixer;

public final class PrefixedKey {
   public final int kind;
   public final String prefix;

   public PrefixedKey(String prefix, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.prefix = prefix;
            break;
         default:
            this.prefix = prefix.concat("_");
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            return "<" + this.prefix + '>';
         default:
            return super.toString();
      }
   }

   public final String keyOf(Object value) {
      valid: {
         String text = value.toString();
         // A null or empty text skips the loop and reaches the throw below.
         if (text != null && text.length() != 0) {
            int length = text.length();
            int index = 0;

            // only letters and digits are accepted in a key
            while (true) {
               if (index >= length) {
                  break valid;
               }

               int codePoint = Character.codePointAt(text, index);
               if (!Character.isLetterOrDigit(codePoint)) {
                  break;
               }

               index += Character.charCount(codePoint);
            }
         }

         throw new IllegalArgumentException(HashMixer.concat("Invalid key: ", text));
      }

      // Example: kind 0 with prefix "user" turns 42 into "user_42", while "a-b" fails at the
      // hyphen.
      return this.prefix + value;
   }
}
