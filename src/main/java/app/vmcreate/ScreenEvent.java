/*
 * Wraps a ScreenEditorEvent so that screen-editor input travels as an Action. equals and hashCode
 * delegate to the wrapped event, and because hashCode calls event.hashCode() directly, the event
 * must be non-null.
 */
package app.vmcreate;

import app.screen.ScreenEditorEvent;
import za.Intrinsics;

public final class ScreenEvent implements Action {
   public final ScreenEditorEvent event;

   public ScreenEvent(ScreenEditorEvent event) {
      super();
      this.event = event;
   }

   public final ScreenEditorEvent getEvent() {
      return this.event;
   }

   @Override
   public final String toString() {
      return "Screen(event=" + this.event + ")";
   }

   @Override
   public final int hashCode() {
      return this.event.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenEvent)) {
         return false;
      } else {
         ScreenEvent var2 = (ScreenEvent)other;
         return Intrinsics.areEqual(this.event, var2.event);
      }
   }
}
