/*
 * Lays out a padded settings list. e turns the given padding into a modifier, builds a
 * MineListContent from all seventeen held values, and hands it to UtilsKt.ShowSettingsRow along
 * with spacing and padding values. The MineListContent is rebuilt only when composer.N() returns
 * v0.j_2.a or some input is flagged by composer.f, composer.g, composer.d or composer.h. Otherwise
 * the value from composer.N() is cast and reused.
 */
package app.home.screen;

import app.boot.DeferredAction;
import app.ipc.UtilsKt;
import galronix.ui.ActionDispatcher;
import app.style.Dimens2;

/**
 * Field names do not match their types: onShowAllClick holds the MineUiState, and
 * onShowPackagePicker holds the androidx.compose.runtime.MutableState state. Keep the constructor argument order below in step
 * with them.
 */
public final class SettingsContent implements ya.f_2 {
  public final boolean $isDark;

  public final boolean $isLoading;

  public final ya.c_2 $onClose;

  public final ya.c_2 $onConfirm;

  public final ya.c_2 $onDismiss;

  public final ya.c_2 $onLink;

  public final ya.a_2 $onOpen;

  public final ya.a_2 $onRefresh;

  public final ya.a_2 $onRetry;

  public final ya.c_2 $onSelect;

  public final ya.c_2 $onShare;

  public final ya.a_2 $onSettings;

  public final ActionDispatcher actionDispatcher;

  public final ya.a_2 onPlaylistById;

  public final DeferredAction onScroll;

  public final MineUiState onShowAllClick;

  public final androidx.compose.runtime.MutableState onShowPackagePicker;

  /**
   * Parameter order matches the MineListContent call in e, not the field order. For example, the
   * third argument, a MutableState, lands in onShowPackagePicker, and the last one lands in
   * $onOpen.
   */
  public SettingsContent(MineUiState mineUiState, ya.a_2 function0, androidx.compose.runtime.MutableState mutableState, ya.a_2 function02, ya.c_2 function1, boolean z10, boolean z11, ya.c_2 function12, DeferredAction deferredAction, ya.a_2 function03, ActionDispatcher actionDispatcher, ya.c_2 function13, ya.c_2 function14, ya.c_2 function15, ya.a_2 function04, ya.c_2 function16, ya.a_2 function05) {
    this.onShowAllClick = mineUiState;
    this.onPlaylistById = function0;
    this.onShowPackagePicker = mutableState;
    this.$onSettings = function02;
    this.$onClose = function1;
    this.$isLoading = z10;
    this.$isDark = z11;
    this.$onLink = function12;
    this.onScroll = deferredAction;
    this.$onRetry = function03;
    this.actionDispatcher = actionDispatcher;
    this.$onDismiss = function13;
    this.$onConfirm = function14;
    this.$onSelect = function15;
    this.$onRefresh = function04;
    this.$onShare = function16;
    this.$onOpen = function05;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    androidx.compose.foundation.layout.PaddingValues paddingValues2 = (androidx.compose.foundation.layout.PaddingValues) obj;
    v0.f0_2 composer = (v0.f0_2) obj2;
    int iIntValue = ((Number) obj3).intValue();
    za.j_2.g(paddingValues2, "padding");
    // If the 2 and 4 bits are clear, composer.f(padding) adds 4 or 2. Example: 16 with a false
    // result becomes 18, and 18 & 19 = 18, so a true composer.B() means only composer.T() runs. A
    // true result gives 20, and 20 & 19 = 16, so the list is laid out.
    if ((((iIntValue & 6) == 0 ? iIntValue | (composer.f(paddingValues2) ? 4 : 2) : iIntValue) & 19) == 18 && composer.B()) {
      composer.T();
    } else {
      androidx.compose.ui.Modifier modifier2_androidKt = w.c_2.x(w.c2_2.c, paddingValues2);
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangementSpacedBy = w.i_2.g(Dimens2.SPACING_MEDIUM);
      w.s1_2 paddingSpecOf = w.c_2.f(7, Dimens2.PADDING_MAIN);
      composer.Z(203657618);
      // The literals "1.1.4" and 11406, and the true checked further down, go through the same
      // checks as the seventeen fields, though they stay the same from call to call.
      boolean zChanged = composer.f("1.1.4");
      boolean zChanged2 = zChanged | composer.d(11406) | composer.h(this.onShowAllClick);
      ya.a_2 function0 = this.onPlaylistById;
      boolean zChanged3 = zChanged2 | composer.f(function0);
      androidx.compose.runtime.MutableState mutableState = this.onShowPackagePicker;
      boolean zChanged4 = zChanged3 | composer.f(mutableState);
      ya.a_2 function02 = this.$onSettings;
      // zChanged5 is computed on its own but is ORed in on the next flagged line, so $onSettings
      // still counts toward a rebuild.
      boolean zChanged5 = composer.f(function02);
      ya.c_2 function1 = this.$onClose;
      boolean zChanged6 = zChanged4 | zChanged5 | composer.f(function1);
      boolean z10 = this.$isLoading;
      boolean zChanged7 = zChanged6 | composer.g(z10);
      boolean z11 = this.$isDark;
      boolean zChanged8 = zChanged7 | composer.g(z11);
      ya.c_2 function12 = this.$onLink;
      boolean zChanged9 = zChanged8 | composer.f(function12);
      DeferredAction deferredAction = this.onScroll;
      boolean zChanged10 = zChanged9 | composer.f(deferredAction);
      ya.a_2 function03 = this.$onRetry;
      boolean zChanged11 = zChanged10 | composer.f(function03);
      ActionDispatcher actionDispatcher = this.actionDispatcher;
      boolean zChanged12 = (((zChanged11 | composer.f(actionDispatcher)) | composer.f(this.$onDismiss)) | composer.f(this.$onConfirm)) | composer.f(this.$onSelect);
      ya.a_2 function04 = this.$onRefresh;
      boolean zChanged13 = zChanged12 | composer.f(function04);
      boolean zChanged14 = zChanged13 | composer.g(true);
      ya.c_2 function13 = this.$onShare;
      boolean zChanged15 = zChanged14 | composer.f(function13);
      ya.a_2 function05 = this.$onOpen;
      boolean zChanged16 = zChanged15 | composer.f(function05);
      Object rememberedValue = composer.N();
      if (zChanged16 || rememberedValue == v0.j_2.a) {
        // Arguments mirror this class's constructor order one to one. A new parameter therefore
        // has to be added in both places and to the flag chain above, or a change to it would not
        // rebuild the list content.
        rememberedValue = new MineListContent(this.onShowAllClick, function0, mutableState, function02, function1, z10, z11, function12, deferredAction, function03, actionDispatcher, this.$onDismiss, this.$onConfirm, this.$onSelect, function04, function13, function05);
        composer.k0(rememberedValue);
      }
      composer.p(false);
      // The remembered value is cast to ya.c_2, so MineListContent must implement it or the cast
      // fails at run time.
      UtilsKt.ShowSettingsRow(0, 490, null, modifier2_androidKt, null, null, composer, verticalArrangementSpacedBy, paddingSpecOf, null, (ya.c_2) rememberedValue, false);
    }
    return ka.r_2.a;
  }
}
