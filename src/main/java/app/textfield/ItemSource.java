/*
 * Builds a c2_2 once by calling its a with count and a DeviceDefaults of keys and content; k
 * always returns that instance.
 */
package app.textfield;

import app.core.c2_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

public final class ItemSource extends a0.t_2 {
   public final c2_2 slots;

   public ItemSource(Function4 content, Function1 keys, int count) {
      c2_2 intervals = new c2_2();
      intervals.a(count, new DeviceDefaults(keys, content));
      this.slots = intervals;
   }

   @Override
   public final c2_2 k() {
      return this.slots;
   }
}
