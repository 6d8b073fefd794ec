/*
 * Bridges flow collection to a callback chosen by kind: kind 0 merges a machine list into a
 * VmFloatController's UI state, and the default branch hands each PanelStateEvent to target's g.
 * Equality and hashing go through a(), which builds a fresh function reference on each call, so
 * adapters compare by those references rather than by identity. Kind 0's emit reads the controller
 * state, retries a compare-and-set until it lands, then may notify the listener and navigate.
 */
package app.floatwindow;

import app.panelstate.PanelStateEvent;

import java.util.Iterator;
import java.util.List;

// Adapts a function reference to a flow collector; kind selects the referenced function.
// Kind 1 was Coil's own collector of AsyncImagePainter's private updateState, which no public member does: only its
// reference (a) is kept; nothing in the app builds it.
public final class CallbackAdapter implements kotlinx.coroutines.flow.FlowCollector, za.f_2 {
   public final int kind;
   public final Object target;

   public CallbackAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final kotlin.Function a() {
      switch (this.kind) {
         case 0:
            return new za.a_2(2, 4, VmFloatController.class, (VmFloatController) this.target, "onMachines", "onMachines(Ljava/util/List;)V");
         case 1:
            return new za.a_2(2, 4, coil.compose.AsyncImagePainter.class, (coil.compose.AsyncImagePainter) this.target, "updateState",
                  "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
         default:
            return new za.h_2(2, (ya.c_2) this.target, kotlin.jvm.internal.Intrinsics.Kotlin.class, "suspendConversion0",
                  "invokeSuspend$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/galtator/plus/core/ui/navigation/PanelScrollPosition;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                  0, 0);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Any object implementing both kotlinx.coroutines.flow.FlowCollector and za.f_2 is compared through a(), so it need not be
      // a CallbackAdapter.
      switch (this.kind) {
         case 0:
            return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof za.f_2 ? this.a().equals(((za.f_2) other).a()) : false;
         case 1:
            return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof za.f_2 ? this.a().equals(((za.f_2) other).a()) : false;
         default:
            return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof za.f_2 ? this.a().equals(((za.f_2) other).a()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.a().hashCode();
         case 1:
            return this.a().hashCode();
         default:
            return this.a().hashCode();
      }
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      int kind = this.kind;
      kotlin.Unit unit = ka.r_2.a;
      Object target = this.target;
      switch (kind) {
         case 0: {
            List list = (List) value;
            VmFloatController controller = (VmFloatController) target;
            kotlinx.coroutines.flow.MutableStateFlow uiState = controller.uiState;
            VmFloatUi current = (VmFloatUi) uiState.getValue();
            // Find the machine currently shown in the float window.
            Iterator iterator = ((Iterable) list).iterator();
            Object candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (((VmFloatMachine) candidate).id != current.vmId);
            VmFloatMachine machine = (VmFloatMachine) candidate;
            Object expected;
            VmFloatUi state;
            String title;
            // The state is reread on each retry so a concurrent update is not overwritten; the
            // title keeps the state's own name when no machine matched or its name is null.
            do {
               Object stateValue;
               expected = stateValue = uiState.getValue();
               state = (VmFloatUi) stateValue;
               if (machine == null || (title = machine.name) == null) {
                  title = state.name;
               }
            } while (!uiState.compareAndSet(expected, VmFloatUi.copy(state, 0, null, title, list, null, null, false, 115)));
            // The change check compares against current, read before the update, so the listener
            // is judged against the name shown when this emission began.
            if (machine != null) {
               String newTitle = machine.name;
               if (!za.j_2.b(newTitle, current.name)) {
                  controller.listener.onTitleChanged(machine.id, machine.uuid, newTitle);
               }
            }
            // With one machine or none left, an overlay whose origin is checked against
            // MachinePickerOrigin.INSTANCE is replaced by DefaultScreen.
            if (list.size() <= 1) {
               Object screenValue = controller.screen.getValue();
               OverlayScreen overlay;
               if (screenValue instanceof OverlayScreen) {
                  overlay = (OverlayScreen) screenValue;
               } else {
                  overlay = null;
               }
               if (za.j_2.b(overlay != null ? overlay.origin : null, MachinePickerOrigin.INSTANCE)) {
                  controller.navigate(DefaultScreen.INSTANCE);
               }
            }
            return unit;
         }
         // Forwards the event unchanged and returns without suspending.
         default: {
            PanelStateEvent event = (PanelStateEvent) value;
            ((ya.c_2) target).g(event);
            return unit;
         }
      }
   }
}
