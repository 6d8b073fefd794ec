/*
 * Serves as a two-argument composable body, called with a composer and change flags, where kind
 * picks one of two draft text fields or the home content. The two field branches follow the same
 * steps. Each reads its current text from the draft and gets a DraftFieldCallback through the
 * composer's N/k0 slot. It then passes that callback, the config and an issue flag to
 * FieldDefaults.textField. Text typed into a field reaches onUpdate as a new ScreenDraft from
 * DraftFieldCallback. Every branch returns Unit.
 */
package app.screen;

import app.ui.FieldDefaults;

import app.dispatch.a1_2;

import app.vm.model.ScreenDraft;
import app.vm.model.ScreenField;

import java.util.Set;

import kotlin.Unit;

import app.vmlist.VmListHomeKt;
import app.vmlist.VmListUiState;

import app.jaltalor.HomeJaltaLorUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 edits width and kind 1 edits height of a ScreenDraft; any other kind shows HomeContent.
 * config and extra change type with kind (a1_2 and a Set, or HomeJaltaLorUiState and a
 * Function1), so they must be passed to match.
 */
public final class EditorFieldsContent implements Function2 {
   public final int kind;
   /**
    * Cast to ScreenDraft for kinds 0 and 1 and to VmListUiState for any other kind.
    */
   public final Object model;
   public final Function1 onUpdate;
   public final Function0 onAction;
   public final Object config;
   public final Object extra;

   public EditorFieldsContent(Object model, Function1 onUpdate, Function0 onAction, Object config, Object extra, int kind) {
      this.kind = kind;
      this.model = model;
      this.onUpdate = onUpdate;
      this.onAction = onAction;
      this.config = config;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      switch (this.kind) {
      case 0: {
         v0.f0_2 composer = (v0.f0_2) arg;
         int changed = ((Number) flags).intValue();
         ScreenDraft draft = (ScreenDraft) this.model;
         // Only when the low two bits of changed are exactly 2 and composer.B() is true does
         // composer.T() run in place of the field; the values 0, 1 and 3 in those bits always draw
         // it.
         if ((changed & 3) == 2 && composer.B()) {
            composer.T();
         } else {
            String width = draft.width;
            composer.Z(-628027686);
            Function1 update = this.onUpdate;
            // The non-short-circuit | makes sure both composer.f(update) and composer.h(draft) are
            // called even when the first already returns true.
            boolean invalid = composer.f(update) | composer.h(draft);
            Object remembered = composer.N();
            // A new callback is built only when invalid is set or N() returned v0.j_2.a; otherwise
            // the object N() returned is reused, and k0 is not called.
            if (invalid || remembered == v0.j_2.a) {
               // Field 1 makes the callback write the typed text into the second value slot of
               // ScreenDraft.copy.
               remembered = new DraftFieldCallback(update, draft, 1);
               composer.k0(remembered);
            }
            Function1 onWidthChange = (Function1) remembered;
            composer.p(false);
            // The modifier carries the string screen.editor.width and the onAction tap hook; the
            // error flag is true only when firstIssueOf finds a WIDTH issue in extra.
            FieldDefaults.textField(width, onWidthChange, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "screen.editor.width").then(ScreenEditorKt.rememberTapFocus(ya.a_2.of(this.onAction), composer)), false, false, null,
                  null, false, 0, 0, (a1_2) this.config, null, ScreenEditorKt.firstIssueOf((Set) this.extra, ScreenField.WIDTH) != null, composer,
                  0, 6, 3064);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         v0.f0_2 composer = (v0.f0_2) arg;
         int changed = ((Number) flags).intValue();
         ScreenDraft draft = (ScreenDraft) this.model;
         if ((changed & 3) == 2 && composer.B()) {
            composer.T();
         } else {
            String height = draft.height;
            composer.Z(-628004101);
            Function1 update = this.onUpdate;
            boolean invalid = composer.f(update) | composer.h(draft);
            Object remembered = composer.N();
            if (invalid || remembered == v0.j_2.a) {
               // Field 2 sends the typed text to the third value slot of ScreenDraft.copy; the Z
               // number above differs from the width branch.
               remembered = new DraftFieldCallback(update, draft, 2);
               composer.k0(remembered);
            }
            Function1 onHeightChange = (Function1) remembered;
            composer.p(false);
            FieldDefaults.textField(height, onHeightChange, m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "screen.editor.height").then(ScreenEditorKt.rememberTapFocus(ya.a_2.of(this.onAction), composer)), false, false,
                  null, null, false, 0, 0, (a1_2) this.config, null, ScreenEditorKt.firstIssueOf((Set) this.extra, ScreenField.HEIGHT) != null,
                  composer, 0, 6, 3064);
         }
         return Unit.INSTANCE;
      }
      default: {
         v0.f0_2 composer = (v0.f0_2) arg;
         if ((((Number) flags).intValue() & 3) == 2 && composer.B()) {
            composer.T();
         } else {
            // This branch has no Z and p pair and no remembered callback; the captured values go
            // straight to HomeContent.
            VmListUiState state = (VmListUiState) this.model;
            HomeJaltaLorUiState romState = (HomeJaltaLorUiState) this.config;
            Function1 callback = (Function1) this.extra;
            // onUpdate and onAction are passed on unchanged, with config as the ROM state and
            // extra as the callback.
            VmListHomeKt.HomeContent(state, this.onUpdate, this.onAction, romState, callback, composer, 0);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
