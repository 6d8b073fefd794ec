/*
 * Supplies four-argument content bodies chosen by $r8$classId. Ids 0 and 1 draw the string for
 * $labelResId, weighted to fill a row. Any other id draws a SkeletonGrid sized from a fitted
 * VmGridLayout. Each body skips its work when its flag check matches and composer.B() is true.
 */
package app.home.screen;

import app.ui.feedback.SkeletonComponents;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;

public final class TextRowContent implements ya.g_2 {
  public final int $labelResId;

  public final int $r8$classId;

  /**
   * The first argument is stored as $labelResId and the second picks the body.
   */
  public TextRowContent(int i10, int i11) {
    this.$r8$classId = i11;
    this.$labelResId = i10;
  }

  @Override
  public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
    switch (this.$r8$classId) {
      case 0:
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        ((Boolean) obj2).booleanValue();
        v0.f0_2 composer = (v0.f0_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        za.j_2.g(rowScope, "$this$VmSelectableRow");
        // If the 2 and 4 bits are clear, composer.f(rowScope) adds 4 or 2. Example: 128 with a
        // false result becomes 130, and 130 & 131 = 130, so a true composer.B() leads to
        // composer.T(); 0 becomes 2 and draws.
        if ((iIntValue & 6) == 0) {
          iIntValue |= composer.f(rowScope) ? 4 : 2;
        }
        if ((iIntValue & 131) == 130 && composer.B()) {
          composer.T();
        } else {
          // Weight 1 with fill true gives the label the width left after unweighted siblings, in
          // the statusPalette text colour and the TextStyles.Badge style.
          s0.w3_2.b(la.c0_2.f0(this.$labelResId, composer), rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), StatusColors.statusPalette(composer).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.Badge, composer, 0, 0, 131064);
        }
        return ka.r_2.a;
      case 1:
        androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
        ((Boolean) obj2).booleanValue();
        v0.f0_2 composer2 = (v0.f0_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        za.j_2.g(rowScope2, "$this$VmSelectableRow");
        if ((iIntValue2 & 6) == 0) {
          iIntValue2 |= composer2.f(rowScope2) ? 4 : 2;
        }
        if ((iIntValue2 & 131) == 130 && composer2.B()) {
          composer2.T();
        } else {
          // Same output as id 0, with the string, style and colour first held in locals.
          String stringRes = la.c0_2.f0(this.$labelResId, composer2);
          androidx.compose.ui.text.TextStyle textStyle = TextStyles.Badge;
          long textColor = StatusColors.statusPalette(composer2).textColor;
          s0.w3_2.b(stringRes, rowScope2.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
        }
        return ka.r_2.a;
      default:
        VmGridLayout vmGridLayout = (VmGridLayout) obj;
        CardSize cardSize = (CardSize) obj2;
        v0.f0_2 composer3 = (v0.f0_2) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        za.j_2.g(vmGridLayout, "fitted");
        za.j_2.g(cardSize, "$unused$var$");
        // Same flag rule, applied to the VmGridLayout; the CardSize is only passed to za.j_2.g and
        // adds nothing to the flags.
        if ((iIntValue3 & 6) == 0) {
          iIntValue3 |= composer3.f(vmGridLayout) ? 4 : 2;
        }
        if ((iIntValue3 & 131) == 130 && composer3.B()) {
          composer3.T();
        } else {
          // Here $labelResId is passed as the second SkeletonGrid argument instead of being read
          // as a string. Margin, columns and gap come from the fitted layout; the card size is
          // not used.
          SkeletonComponents.SkeletonGrid(w.c_2.z(androidx.compose.ui.Modifier.Companion, vmGridLayout.margin, Dimens2.SMALL_HEIGHT), this.$labelResId, vmGridLayout.columns, 0.0f, vmGridLayout.gap, composer3, 0);
        }
        return ka.r_2.a;
    }
  }
}
