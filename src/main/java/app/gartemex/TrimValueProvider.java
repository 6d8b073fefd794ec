/*
 * Supplies a value on each call to a(), chosen by which constructor ran. Code 0 reads the State as
 * a number and returns VmBootSpecs.strokeFrame of the stored value and that reading. Any other
 * code wraps the stored value in Dp, passes it to the callback and returns Unit.
 */
package app.gartemex;

import i3.Dp;

import kotlin.Unit;


import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrimValueProvider implements ya.a_2 {
   public final Object source;
   public final int code;
   public final float value;

   public TrimValueProvider(float value, State source) {
      this.code = 0;
      this.value = value;
      this.source = source;
   }

   public TrimValueProvider(float value, Function1 callback) {
      this.code = 1;
      this.source = callback;
      this.value = value;
   }

   @Override
   public final Object a() {
      switch (this.code) {
         case 0:
            Float current = ((Number) ((State) this.source).getValue()).floatValue();
            return VmBootSpecs.strokeFrame(this.value, current);
         default:
            Function1 callback = (Function1) this.source;
            Dp value = new Dp(this.value);
            callback.invoke(value);
            return Unit.INSTANCE;
      }
   }
}
