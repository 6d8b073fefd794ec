/*
 * Holds every argument of one ProgressScreen call plus its three changed ints. When n is invoked
 * with a composer and an Integer, it calls ProgressScreen again with them. ProgressScreen builds
 * an instance on each call, with backLabel already resolved to the tag it used.
 */
package app.gartemex;

import v0.f0_2;

public final class ProgressScreenContent implements ya.e_2 {
   public final String name;
   public final Float progress;
   public final String stageText;
   public final ya.a_2 onBack;
   public final androidx.compose.ui.Modifier modifier;
   public final boolean done;
   public final String title;
   public final String backLabel;
   public final ya.e_2 extraContent;
   public final boolean showBack;
   public final String timerKey;
   public final int changed;
   public final int changed2;
   public final int changed3;

   public ProgressScreenContent(final String name, final Float progress, final String stageText, final ya.a_2 onBack, final androidx.compose.ui.Modifier modifier, final boolean done, final String title, final String backLabel, final ya.e_2 extraContent, final boolean showBack, final String timerKey, final int changed, final int changed2, final int changed3) {
      this.name = name;
      this.progress = progress;
      this.stageText = stageText;
      this.onBack = onBack;
      this.modifier = modifier;
      this.done = done;
      this.title = title;
      this.backLabel = backLabel;
      this.extraContent = extraContent;
      this.showBack = showBack;
      this.timerKey = timerKey;
      this.changed = changed;
      this.changed2 = changed2;
      this.changed3 = changed3;
   }

   @Override
   public final Object n(final Object o, final Object o2) {
      final f0_2 composer = (f0_2)o;
      ((Integer)o2).intValue();
      // Only the first int gets bit 0 set before v0.p_2.L. changed2 goes through v0.p_2.L as is,
      // and changed3 is passed untouched, so its 0x80 and 0x200 default markers reach
      // ProgressScreen again.
      final int changedFlags = v0.p_2.L(this.changed | 0x1);
      final int changedFlags2 = v0.p_2.L(this.changed2);
      ProgressComponents.ProgressScreen(this.name, this.progress, this.stageText, this.onBack, this.modifier, this.done, this.title, this.backLabel, this.extraContent, this.showBack, this.timerKey, composer, changedFlags, changedFlags2, this.changed3);
      return ka.r_2.a;
   }
}
