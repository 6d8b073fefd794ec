/*
 * A two-argument callback whose kind chooses among composable bodies and one boot step, with
 * target and index as the captured values. Kinds 0, 7 and 8 find the interval that holds index in
 * an interval container and call its content with the index relative to that interval. Kinds 1 to
 * 6 each call one composable function, passing index either as data or, OR-ed with 1, through
 * v0.p_2.L. Any other kind builds a BootSequence from the repository, index, step and stage
 * callback and hands it through qb.l_2.h and qb.l_2.r with the repository's appScope.
 */
package app.textfield;

import app.core.c2_2;

import app.deviceinfo.DeviceInfoScreen;

import app.jaltalor.JaltaLorSheetKt;

import app.update.AppUpdate;

import app.vm.model.ConnectionState;

import app.vm.model.VmTaskQueue;

import app.vm2.BootSequence;

import app.vm2.VmRepository;

import background.AddressUtil;

import background.VmStateHolder;

import helpers.VmHelpers;

import kotlin.Unit;

import ui.task.VmTaskSheetKt;

import app.runtime2.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function4;

import za.Intrinsics;

public final class DelegatingStep implements ya.e_2 {
   public final int kind;
   public final Object target;
   public final int index;

   /**
    * Fixes kind at 5 for a ConnectionState target; flags is not stored.
    */
   public DelegatingStep(final ConnectionState target, final int index, final int flags) {
      super();
      this.kind = 5;
      this.target = target;
      this.index = index;
   }

   public DelegatingStep(final Object target, final int index, final int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   /**
    * Same as the three-argument form with kind given explicitly; flags is not stored.
    */
   public DelegatingStep(final Object target, final int index, final int flags, final int kind) {
      super();
      this.kind = kind;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object n(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Object provider = this.target;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // The body runs only when composer.Q accepts the low bit of changed and the test (changed
         // & 3) != 2; otherwise composer.T is called and nothing is composed, as in kinds 7 and 8.
         if (composer.Q(changed & 1, (changed & 3) != 2)) {
            c2_2 intervals = itemProviderIntervals(provider);
            int index = this.index;
            a0.n_2 interval = intervals.b(index);
            // index is global; subtracting interval.a gives the position inside the interval, so
            // with interval.a at 10 and index 13 the content receives 3.
            int localIndex = index - interval.a;
            Function4 content = ((DeviceDefaults)interval.c).content;
            content.invoke(ItemScope.INSTANCE, localIndex, composer, 0);
         } else {
            composer.T();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Integer value = (Integer)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // Here index is data, passed as the first argument, and the last argument is the constant
         // v0.p_2.L(1), as in kinds 5 and 6.
         int flags = v0.p_2.L(1);
         VmHelpers.drawDualLabelMockup(this.index, value, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         AppUpdate update = (AppUpdate)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // In kinds 2, 3 and 4 index is not a position: it is OR-ed with 1 before going through
         // v0.p_2.L, so 6 becomes 7 and an odd value stays the same.
         AddressUtil.AppUpdateContent(update, composer, v0.p_2.L(this.index | 1));
         return Unit.INSTANCE;
      }
      case 3: {
         androidx.compose.foundation.layout.RowScope row = (androidx.compose.foundation.layout.RowScope)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         DeviceInfoScreen.showStatus(row, composer, v0.p_2.L(this.index | 1));
         return Unit.INSTANCE;
      }
      case 4: {
         VmTaskQueue queue = (VmTaskQueue)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         // The Composer is cast to v0.f0_2, as in kind 5, so the one passed in must also be of
         // that type.
         VmTaskSheetKt.renderQueueTitle(queue, (v0.f0_2) composer, v0.p_2.L(this.index | 1));
         return Unit.INSTANCE;
      }
      case 5: {
         ConnectionState state = (ConnectionState)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         int flags = v0.p_2.L(1);
         VmTaskSheetKt.renderGroupHeader(state, this.index, (v0.f0_2) composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         Function1 onClick = (Function1)this.target;
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         int flags = v0.p_2.L(1);
         JaltaLorSheetKt.JaltaLorActionButton(this.index, onClick, composer, flags);
         return Unit.INSTANCE;
      }
      case 7: {
         y.h_2 scope = (y.h_2)this.target;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.Q(changed & 1, (changed & 3) != 2)) {
            c2_2 intervals = scope.b.c;
            int index = this.index;
            a0.n_2 interval = intervals.b(index);
            int localIndex = index - interval.a;
            ((y.f_2)interval.c).c.l(scope.c, localIndex, composer, 0);
         } else {
            composer.T();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         z.i_2 scope = (z.i_2)this.target;
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.Q(changed & 1, (changed & 3) != 2)) {
            c2_2 intervals = scope.b.d;
            int index = this.index;
            a0.n_2 interval = intervals.b(index);
            int localIndex = index - interval.a;
            f1.g_2 content = ((z.f_2)interval.c).d;
            // Unlike kinds 0 and 7, the content receives z.j_2.a rather than a value from target,
            // and 6 instead of 0 as its last argument.
            content.l(z.j_2.a, localIndex, composer, 6);
         } else {
            composer.T();
         }

         return Unit.INSTANCE;
      }
      default: {
         VmRepository repository = (VmRepository)this.target;
         VmStateHolder step = (VmStateHolder)first;
         Function1 onStage = (Function1)second;
         Intrinsics.g(step, "step");
         Intrinsics.g(onStage, "onStage");
         // getClass throws NullPointerException when target is null, before any BootSequence is
         // built.
         repository.getClass();
         // Unlike every other kind, the result is whatever qb.l_2.r returns rather than Unit.
         return qb.l_2.r(qb.l_2.h(new BootSequence(repository, this.index, step, onStage, null)), repository.appScope);
      }
      }
   }

   /**
    * Kind 0's intervals: app.textfield.ItemProvider, foundation's pager item provider copied, is the only creator of kind 0
    * and stays out of the build, so this kind is not built.
    */
   private static c2_2 itemProviderIntervals(Object provider) {
      throw new UnsupportedOperationException("DelegatingStep kind 0 is not built in this program");
   }
}
