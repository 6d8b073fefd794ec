/*
 * A one-argument callback whose kind field picks what g does with its argument, while first,
 * second and flag hold the values captured for that branch. Kind 0 fills a semantics receiver with
 * two paging accessibility actions, each run by a FlagChecker over a BootPropertyAliases and a
 * coroutine scope. Kind 1 records a DeviceFormatRule issue in a DeviceInfoViewModel's edit state,
 * on the entry whose key and flag both match. Any other kind fills snackbar semantics with a
 * dismiss action, a description and, when flag is set, one more property. Every branch returns
 * Unit.
 */
package app.textfield;

import app.deviceinfo.DeviceInfoViewModel;

import app.deviceinfo.LocalState;

import app.device.ui.DeviceInfoKey;

import app.solvoza.SolvoZaAction;

import device.profile.DeviceFormatRule;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class ActionDispatcher implements ya.c_2 {
   /**
    * Chooses the branch of g; the view-model constructor fixes it at 1, while the other
    * constructor takes it from the caller.
    */
   public final int kind;
   /**
    * Typed as Object and cast inside g according to kind, so a value that does not fit its kind
    * fails with ClassCastException only when g runs.
    */
   public final Object first;
   public final Object second;
   public final boolean flag;

   public ActionDispatcher(final DeviceInfoViewModel first, final DeviceInfoKey second, final boolean flag) {
      super();
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Parameters come in the order flag, first, second, kind, unlike the fields; kind 1 reached
    * through here still needs a DeviceInfoViewModel and a DeviceInfoKey.
    */
   public ActionDispatcher(final boolean flag, final Object first, final Object second, final int kind) {
      super();
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object g(final Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      boolean flag = this.flag;
      switch(kind) {
      case 0: {
         BootPropertyAliases owner = (BootPropertyAliases)first;
         CoroutineScope scope = (CoroutineScope)second;
         androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)arg;
         // flag picks the receiver keys: PageUp and PageDown when true, PageLeft and PageRight when false.
         // Each pair gets a backward checker and a forward checker.
         if (flag) {
            // FlagChecker kinds 0 and 2 both test canScrollBackward and kinds 1 and 3 both test
            // canScrollForward, so the two pairs differ only in the keys they are set on.
            FlagChecker backward = new FlagChecker(owner, scope, 0);
            kotlin.reflect.KProperty[] properties = t2.x_2.a;
            receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getPageUp(), new androidx.compose.ui.semantics.AccessibilityAction(null, backward));
            FlagChecker forward = new FlagChecker(owner, scope, 1);
            receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getPageDown(), new androidx.compose.ui.semantics.AccessibilityAction(null, forward));
         } else {
            FlagChecker backward = new FlagChecker(owner, scope, 2);
            kotlin.reflect.KProperty[] properties = t2.x_2.a;
            receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getPageLeft(), new androidx.compose.ui.semantics.AccessibilityAction(null, backward));
            FlagChecker forward = new FlagChecker(owner, scope, 3);
            receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getPageRight(), new androidx.compose.ui.semantics.AccessibilityAction(null, forward));
         }

         return unit;
      }
      case 1: {
         DeviceInfoViewModel viewModel = (DeviceInfoViewModel)first;
         DeviceInfoKey key = (DeviceInfoKey)second;
         DeviceFormatRule issue = (DeviceFormatRule)arg;
         Intrinsics.g(issue, "issue");
         MutableStateFlow stateFlow = viewModel.editState;

         // Attach the issue to the matching entry, retrying until the update is applied.
         Object current;
         LocalState state;
         do {
            current = stateFlow.getValue();
            state = (LocalState)current;
            // Key is compared by reference and flag by value; an entry that does not match is
            // written back unchanged, so the loop still ends once no other writer has moved the
            // value in between.
            if (state.key == key && state.flag == flag) {
               state = LocalState.copy(state, null, null, null, false, null, null, issue, null, 191);
            }
         } while(!stateFlow.compareAndSet(current, state));

         return unit;
      }
      default: {
         String description = (String)first;
         androidx.compose.material3.SnackbarData state = (androidx.compose.material3.SnackbarData)second;
         androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)arg;
         // The property at t2.v_2.k is set to t2.g_2.box(0) only when flag is true; the dismiss
         // action and the description are set in both cases.
         if (flag) {
            kotlin.reflect.KProperty[] properties = t2.x_2.a;
            androidx.compose.ui.semantics.SemanticsPropertyKey liveKey = t2.v_2.k;
            kotlin.reflect.KProperty property = t2.x_2.a[3];
            receiver.set(liveKey, t2.g_2.box(0));
         }

         // The dismiss action wraps the SnackbarData in a SolvoZaAction of kind 1, and the
         // AccessibilityAction gets a null label.
         SolvoZaAction action = new SolvoZaAction(state, 1);
         kotlin.reflect.KProperty[] properties = t2.x_2.a;
         receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getDismiss(), new androidx.compose.ui.semantics.AccessibilityAction(null, action));
         androidx.compose.ui.semantics.SemanticsPropertyKey descriptionKey = t2.v_2.d;
         kotlin.reflect.KProperty property = t2.x_2.a[2];
         receiver.set(descriptionKey, description);
         return unit;
      }
      }
   }
}
