/*
 * Draws the index as a text label in the delete-button text style. The colour comes from the
 * status palette: selectedText when index equals selectedIndex, defaultText otherwise.
 */
package app.screen;

import app.style.StatusColors;

import kotlin.Unit;

import s0.w3_2;

import kotlin.jvm.functions.Function2;

public final class IndexedLabelContent implements Function2 {
   public final int index;
   public final int selectedIndex;

   public IndexedLabelContent(int index, int selectedIndex) {
      this.index = index;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      v0.f0_2 composer = (v0.f0_2) arg;
      if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
         composer.T();
      } else {
         int value = this.index;
         String text = String.valueOf(value);
         androidx.compose.ui.text.TextStyle style = ScreenEditorKt.deleteButtonTextStyle;
         long color;
         // For index 3 and selectedIndex 3 the label uses selectedText; for index 2 it uses
         // defaultText.
         if (value == this.selectedIndex) {
            composer.Z(-1534698159);
            color = StatusColors.statusPalette(composer).selectedText;
         } else {
            composer.Z(-1534697521);
            color = StatusColors.statusPalette(composer).defaultText;
         }
         // Either branch has opened its own Z number, and this single p(false) follows both.
         composer.p(false);
         w3_2.b(text, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131066);
      }
      return Unit.INSTANCE;
   }
}
