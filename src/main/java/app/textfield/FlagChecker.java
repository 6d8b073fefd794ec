/*
 * A no-argument accessibility action that, only when the owner can scroll in its direction, passes
 * a ScrollToItemContinuation to nb.c0_2.v with the scope and returns whether it did. Kinds 0 and 2
 * test canScrollBackward and use continuation kind 0; kind 1 and any other kind test
 * canScrollForward and use continuation kind 1.
 */
package app.textfield;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class FlagChecker implements ya.a_2 {
   public final int kind;
   public final BootPropertyAliases owner;
   public final CoroutineScope scope;

   public FlagChecker(final BootPropertyAliases owner, final CoroutineScope scope, final int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      // Stays false when the owner cannot scroll that way, so the action reports that nothing was
      // done.
      boolean launched = false;
      BootPropertyAliases owner;
      ScrollToItemContinuation continuation;
      switch(kind) {
      case 0:
         owner = this.owner;
         if (owner.canScrollBackward()) {
            continuation = new ScrollToItemContinuation(owner, null, 0);
            // The return value of nb.c0_2.v is not used; true is returned once the call has been
            // made.
            nb.c0_2.v(this.scope, null, null, continuation, 3);
            launched = true;
         }

         return launched;
      case 1:
         owner = this.owner;
         if (owner.canScrollForward()) {
            continuation = new ScrollToItemContinuation(owner, null, 1);
            nb.c0_2.v(this.scope, null, null, continuation, 3);
            launched = true;
         }

         return launched;
      case 2:
         owner = this.owner;
         if (owner.canScrollBackward()) {
            continuation = new ScrollToItemContinuation(owner, null, 0);
            nb.c0_2.v(this.scope, null, null, continuation, 3);
            launched = true;
         }

         return launched;
      default:
         owner = this.owner;
         if (owner.canScrollForward()) {
            continuation = new ScrollToItemContinuation(owner, null, 1);
            nb.c0_2.v(this.scope, null, null, continuation, 3);
            launched = true;
         }

         return launched;
      }
   }
}
