/*
 * A two-argument composable body that forwards its twelve captured values, in field order, to
 * VmSupportUtils.AnimatedPanel together with the composer.
 */
package app.textfield;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import kotlin.Unit;

import app.runtime2.Composer;

import w.s1_2;

import kotlin.jvm.functions.Function2;

public final class ScreenComposer implements ya.e_2 {
   public final BootPropertyAliases owner;
   public final androidx.compose.ui.Modifier measure;
   public final s1_2 slots;
   public final DeviceInfoAction spec;
   public final float density;
   public final androidx.compose.ui.Alignment.Vertical insets;
   public final t.j_2 gesture;
   public final boolean enabled;
   public final e2.a_2 theme;
   public final t.p_2 colors;
   public final q.i_2 motion;
   public final f1.g_2 effect;

   /**
    * flags is not stored; n always passes v0.p_2.L(49) as the last argument instead.
    */
   public ScreenComposer(final BootPropertyAliases owner, final androidx.compose.ui.Modifier measure, final s1_2 slots, final DeviceInfoAction spec, final float density, final androidx.compose.ui.Alignment.Vertical insets, final t.j_2 gesture, final boolean enabled, final e2.a_2 theme, final t.p_2 colors, final q.i_2 motion, final f1.g_2 effect, final int flags) {
      super();
      this.owner = owner;
      this.measure = measure;
      this.slots = slots;
      this.spec = spec;
      this.density = density;
      this.insets = insets;
      this.gesture = gesture;
      this.enabled = enabled;
      this.theme = theme;
      this.colors = colors;
      this.motion = motion;
      this.effect = effect;
   }

   @Override
   public final Object n(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // changed is only unboxed, so it must be an Integer, and its value never reaches
      // AnimatedPanel.
      int flags = v0.p_2.L(49);
      VmSupportUtils.AnimatedPanel(this.owner, this.measure, this.slots, this.spec, this.density, this.insets, this.gesture, this.enabled, this.theme, this.colors, this.motion, this.effect, composer, flags);
      return Unit.INSTANCE;
   }
}
