/*
 * Turns one edited value into a new ScreenDraft built by ScreenDraft.copy from the captured draft,
 * and hands that draft to onChange. The field number picks which value slot of copy receives the
 * argument. Fields 0, 1 and 2 take a non-null String. Any other field takes an Integer and places
 * it in the fourth slot. Every call returns Unit.
 */
package app.screen;

import app.vm.model.ScreenDraft;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class DraftFieldCallback implements ya.c_2 {
   /**
    * Chooses the branch in invoke; 3, or any number other than 0 to 2, reaches the Integer branch.
    */
   public final int field;
   public final Function1 onChange;
   public final ScreenDraft draft;

   public DraftFieldCallback(Function1 onChange, ScreenDraft draft, int field) {
      this.field = field;
      this.onChange = onChange;
      this.draft = draft;
   }

   /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
   @Override
   public final Object g(Object p1) {
       return invoke(p1);
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.field) {
      case 0: {
         String value = (String) arg;
         Intrinsics.checkNotNullParameter(value, "it");
         // The last number matches the slot that carries the value: 14, 13, 11 and 7 are 15 with
         // bit 0, 1, 2 or 3 cleared, for the first through fourth value slot.
         ScreenDraft updated = ScreenDraft.copy(this.draft, value, null, null, 0, 14);
         this.onChange.invoke(updated);
         break;
      }
      case 1: {
         String value = (String) arg;
         Intrinsics.checkNotNullParameter(value, "it");
         ScreenDraft updated = ScreenDraft.copy(this.draft, null, value, null, 0, 13);
         this.onChange.invoke(updated);
         break;
      }
      case 2: {
         String value = (String) arg;
         Intrinsics.checkNotNullParameter(value, "it");
         ScreenDraft updated = ScreenDraft.copy(this.draft, null, null, value, 0, 11);
         this.onChange.invoke(updated);
         break;
      }
      default: {
         // A null argument fails here on unboxing, before onChange is reached.
         int value = (Integer) arg;
         ScreenDraft updated = ScreenDraft.copy(this.draft, null, null, null, value, 7);
         this.onChange.invoke(updated);
         break;
      }
      }
      return Unit.INSTANCE;
   }
}
