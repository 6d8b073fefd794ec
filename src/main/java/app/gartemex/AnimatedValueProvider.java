/*
 * Reads a Compose State on demand in a(). Codes 0 and 1 return its value as a boxed Float. Every
 * other code, negative ones included, returns the value rebuilt through r1.a_2 with r1.a_2.unbox.
 */
package app.gartemex;



import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class AnimatedValueProvider implements ya.a_2 {
   public final State source;
   public final int code;

   public AnimatedValueProvider(State source, int code) {
      this.code = code;
      this.source = source;
   }

   @Override
   public final Object a() {
      int code = this.code;
      State source = this.source;
      float floatValue;
      switch(code) {
         case 0:
            floatValue = ((Number) source.getValue()).floatValue();
            break;
         case 1:
            floatValue = ((Number) source.getValue()).floatValue();
            break;
         case 2:
            return new r1.a_2(r1.a_2.unbox(source.getValue()));
         default:
            return new r1.a_2(r1.a_2.unbox(source.getValue()));
      }
      return floatValue;
   }
}
