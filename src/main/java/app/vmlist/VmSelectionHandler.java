/*
 * Callback for one VM's card that takes a packed position. It first writes into durationState the
 * animatable's current value if this VM is the selected one, or zero otherwise. If this VM is
 * still selected, it then clears the selection and starts CardDragResetCoroutine on the animatable
 * in the given scope. Last, it stores the VM id in pendingId and calls a2.Haptics.perform with
 * kind 0.
 */
package app.vmlist;

import app.vm.model.VmInstance;

public final class VmSelectionHandler implements ya.c_2 {
   public final VmInstance vm;
   public final androidx.compose.animation.core.Animatable animatable;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.ui.hapticfeedback.HapticFeedback dragState;
   public final androidx.compose.runtime.MutableState selectedId;
   public final androidx.compose.runtime.MutableState durationState;
   public final androidx.compose.runtime.MutableState pendingId;

   public VmSelectionHandler(VmInstance vm, androidx.compose.animation.core.Animatable animatable, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.hapticfeedback.HapticFeedback dragState, androidx.compose.runtime.MutableState selectedId, androidx.compose.runtime.MutableState durationState, androidx.compose.runtime.MutableState pendingId) {
      this.vm = vm;
      this.animatable = animatable;
      this.scope = scope;
      this.dragState = dragState;
      this.selectedId = selectedId;
      this.durationState = durationState;
      this.pendingId = pendingId;
   }

   @Override
   public final Object g(Object positionArg) {
      long position = r1.a_2.unbox(positionArg);
      androidx.compose.runtime.MutableState selectedId = this.selectedId;
      Integer selected = (Integer)selectedId.getValue();
      int vmId = this.vm.id;
      androidx.compose.animation.core.Animatable animatable = this.animatable;
      // For example, with selected 4 and this VM's id 4 the offset is the animatable's current
      // value, and with selected null or 7 it is 0.
      long offset = selected == null || selected.intValue() != vmId ? 0L : r1.a_2.unbox(animatable.getValue());
      this.durationState.setValue(new r1.a_2(offset));
      Integer current = (Integer)selectedId.getValue();
      if (current != null && current.intValue() == vmId) {
         selectedId.setValue(null);
         nb.c0_2.v(this.scope, null, null, new s0.CardDragResetCoroutine(animatable, null, 1), 3);
      }

      this.pendingId.setValue(vmId);
      a2.Haptics.perform(this.dragState, 0);
      return ka.r_2.a;
   }
}
