/*
 * Draws the VM home content inside a BoxWithConstraints scope and picks one of two layouts by the
 * compact flag. In compact mode it works out a cell width from the box's maximum width and passes
 * an Orientation item builder, driven by the pager state, to VmSupportUtils.AnimatedPanel.
 * Otherwise it hands the list state, action callback, layout, grid state and fling behavior to
 * VmListScreen.VmList. All inputs are fixed at construction and read again on each call to e.
 */
package app.vmlist;

import app.style.Dimens;
import app.vm2.FileHelpers;
import app.vmlist2.CardSize;
import app.vmlist2.VmGridLayout;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

public final class BoxGridContent implements ya.f_2 {
   public final boolean compact;
   public final androidx.compose.foundation.pager.PagerState modifier;
   public final float padding;
   public final boolean enabled;
   public final VmListUiState state;
   public final ya.c_2 onAction;
   public final long seed;
   public final f1.g_2 content;
   public final VmGridLayout theme;
   public final androidx.compose.foundation.lazy.grid.LazyGridState layoutHost;
   public final androidx.compose.foundation.gestures.FlingBehavior insets;
   public final CardSize item;

   public BoxGridContent(boolean compact, androidx.compose.foundation.pager.PagerState modifier, float padding, boolean enabled, VmListUiState state, ya.c_2 onAction, long seed, f1.g_2 content, VmGridLayout theme, androidx.compose.foundation.lazy.grid.LazyGridState layoutHost, androidx.compose.foundation.gestures.DefaultFlingBehavior insets, CardSize item) {
      this.compact = compact;
      this.modifier = modifier;
      this.padding = padding;
      this.enabled = enabled;
      this.state = state;
      this.onAction = onAction;
      this.seed = seed;
      this.content = content;
      this.theme = theme;
      this.layoutHost = layoutHost;
      this.insets = insets;
      this.item = item;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)scopeArg;
      v0.f0_2 composer = (v0.f0_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      za.j_2.g(scope, "$this$BoxWithConstraints");
      // The two low change bits are filled in only when the caller left them both clear: 4 when
      // composer.f(scope) is true, 2 otherwise. This gives the skip test below a decided value for
      // the scope.
      int flags = changed;
      if ((changed & 6) == 0) {
         int scopeChanged;
         if (composer.f(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         flags = changed | scopeChanged;
      }

      // Skips the body when the composer reports that nothing read here has changed.
      if ((flags & 19) != 18 || !composer.B()) {
         float maxWidth = w.BoxConstraints.maxWidth(scope);
         // Both the box's maximum width and Dimen049 are wrapped as i3.f_2 and combined through
         // FileHelpers.maxOf, and the result is read back from field a. This cellWidth reaches
         // only the compact branch, through Orientation.
         float cellWidth = FileHelpers.maxOf(new i3.f_2(maxWidth), new i3.f_2(Dimens.Dimen049)).a;
         if (this.compact) {
            composer.Z(-1063233939);
            androidx.compose.ui.Modifier gridModifier = m2.h0_2.w(w.c2_2.c, "home.grid");
            float verticalPadding = Dimens.Dimen009;
            // The first and third sides take the padding field and the second and fourth take
            // Dimen009. The same padding value is passed to AnimatedPanel again as a separate
            // argument.
            w.s1_2 contentPadding = new w.s1_2(this.padding, verticalPadding, this.padding, verticalPadding);
            f1.g_2 itemContent = f1.m_2.d(
               -28547013,
               new Orientation(this.state, cellWidth, this.seed, this.onAction, this.item, this.enabled, this.content),
               composer
            );
            // The panel gets the pager state held in the field named modifier, the
            // "home.grid"-tagged modifier and the negation of enabled as one of its flags.
            VmSupportUtils.AnimatedPanel(this.modifier, gridModifier, contentPadding, null, this.padding, null, null, !this.enabled, null, null, null, itemContent, composer, 48);
            composer.p(false);
         } else {
            composer.Z(-1061276165);
            // This branch does not use the pager state, padding, enabled, item size or cellWidth.
            // It passes only the list state, callback, seed, content slot, layout, grid state and
            // fling behavior.
            VmListScreen.VmList(this.state, this.onAction, this.seed, this.content, this.theme, this.layoutHost, this.insets, composer, 0);
            composer.p(false);
         }
      } else {
         composer.T();
      }

      return ka.r_2.a;
   }
}
