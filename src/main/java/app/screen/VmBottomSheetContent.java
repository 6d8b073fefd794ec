/*
 * Acts as the three-argument body of a bottom sheet, called with a ColumnScope, a composer and
 * change flags, and draws the screen editor inside it. All captured editor inputs go unchanged to
 * ScreenEditorContent: the state, the issue set, onChange and the three actions. The flags passed
 * on are the changedFlags captured at construction, not the flags argument, which is used only for
 * the skip test. The sheet scope is checked for null and not used further.
 */
package app.screen;

import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import za.Intrinsics;

public final class VmBottomSheetContent implements Function3 {
   public final ScreenEditorState state;
   public final Set issues;
   public final Function1 onChange;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Function0 tertiaryAction;
   public final int changedFlags;

   public VmBottomSheetContent(ScreenEditorState state, Set issues, Function1 onChange, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changedFlags) {
      this.state = state;
      this.issues = issues;
      this.onChange = onChange;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object flags) {
      androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) arg;
      v0.f0_2 composer = (v0.f0_2) composerArg;
      int changed = ((Number) flags).intValue();
      Intrinsics.checkNotNullParameter(sheetScope, "$this$VmBottomSheetHost");
      // Mask 0x11 tests bits 0 and 4: 16 with composer.B() true takes the T() path, while 17 or 0
      // always draws the editor.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.T();
      } else {
         int passedFlags = this.changedFlags;
         // The seventh argument is null and the last is 0; changedFlags travels in the slot before
         // the composer.
         ScreenEditorKt.ScreenEditorContent(this.state, this.issues, this.onChange, this.primaryAction, this.secondaryAction, this.tertiaryAction, null, passedFlags, composer, 0);
      }
      return Unit.INSTANCE;
   }
}
