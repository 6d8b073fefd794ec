/*
 * Captures the arguments of one InfoRow call so that n can replay it later with a composer,
 * passing the stored defaults mask through unchanged.
 */
package app.backup.event;

public final class BackupRowContent implements ya.e_2 {
   public final String $icon;
   public final long $backgroundColor;
   public final long $contentColor;
   public final boolean $enabled;
   public final ya.a_2 $onClick;
   /**
    * OR-ed with 1 on every call, so the value handed to v0.p_2.L has bit 0 set even when this is
    * 0.
    */
   public final int $$changed;
   public final int $$default;

   public BackupRowContent(String icon, long backgroundColor, long contentColor, boolean enabled, ya.a_2 onClick, int changed, int defaults) {
      this.$icon = icon;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * changedArg is ignored; only the stored flags reach InfoRow.
    */
   @Override
   public final Object n(Object composerArg, Object changedArg) {
      v0.f0_2 composer = (v0.f0_2)composerArg;
      int changed = v0.p_2.L(this.$$changed | 1);
      ReadStateComponents.InfoRow(this.$icon, this.$backgroundColor, this.$contentColor, this.$enabled, this.$onClick, composer, changed, this.$$default);
      return ka.r_2.a;
   }
}
