/*
 * Supplies several composable bodies for the VM-creation page from one class, with index choosing
 * the body. Index 2 lays out the page column inside the padding it is given. It then passes
 * VmCreateRoute.VmCreateContent a new instance with index 1, whose body calls
 * VmComposeUtils.SystemImageSection. Index 0 shows a tagged pick button, or ImageCreateCard once
 * the view model has a pending selection, and any other index shows UiHelpers.InfoCard with the
 * view model's name. Every branch shares viewModel and onImagePick and returns ka.r_2.a.
 */
package app.vmcreate;

import app.checks.Checks;
import app.floatwindow.ComposeLambda;
import app.insets.Arrangements;
import app.insets.CardScope;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import app.node.ComposeNodeCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.platform.ModifierTags;
import app.runtime.ComposableLambdas;
import app.runtime2.Composables;
import app.runtime2.ComposerEmpty;
import app.vmos.ui.UiHelpers;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

/**
 * One instance serves a single index fixed at construction. Values other than 0, 1 and 2 all reach
 * the default branch.
 */
public final class CreateFormContent implements ya.f_2 {
    public final VmCreateUiState viewModel;
    public final ComposeLambda onImagePick;
    public final int index;

    public CreateFormContent(final VmCreateUiState viewModel, final ComposeLambda onImagePick, final int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.onImagePick = onImagePick;
    }

    /**
     * scope, composer and flags arrive as Object and are cast per branch. scope is a BoxScope for
     * 0, 1 and default and PaddingValues for 2, the composer is v0.f0_2, and the flags are a
     * Number.
     */
    @Override
    public final Object e(final Object scope,
            final Object composerObject, final Object changedObject) {
        Object result;
        switch (index) {
            case 0:
             androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) scope;
             v0.f0_2 composer = (v0.f0_2) composerObject;
             int rememberopcode = ((Number) changedObject).intValue();
           za.j_2.g(cardScope, "$this$VmList");
           // Draws nothing and only calls composer.T() when the 0x11 bits of the flags equal
           // exactly 16 and composer.B() is true. For example, flags 16 with B() true take that
           // path, while flags 17 give 17 & 0x11 = 17 and draw.
           if ((rememberopcode & 0x11) == 16 && composer.B()) {
              composer.T();
           } else {
              VmCreateUiState vmState = this.viewModel;
              boolean hasPendingSelection = vmState.hasPendingSelection();
              ComposeLambda pick = this.onImagePick;
              // The two outcomes pass different constants to composer.Z, and each is closed by its
              // own composer.p(false).
              if (!hasPendingSelection) {
                 composer.Z(522677081);
                 Modifier modifier = ModifierTags.w(ModifierCompanion.a, "create.image.pick");
                 composer.Z(-2061348165);
                 boolean changed = composer.f(pick);
                 Object otherObj = composer.N();
                 // The object from composer.N() is reused unless composer.f(pick) is true or the
                 // slot holds ComposerEmpty.a. Only then is a new ActionDispatcher(pick, 3) built
                 // and given to composer.k0.
                 if (changed || otherObj == ComposerEmpty.a) {
                    otherObj = new ActionDispatcher(pick, 3);
                    composer.k0(otherObj);
                 }

                 ya.a_2 onClick = (ya.a_2)otherObj;
                 composer.p(false);
                 io.sentry.config.a_2.r(modifier, false, (kotlin.jvm.functions.Function0) onClick, false, 0L, 0.0F, 0.0F, 0.0F, CreateComposables.pageLambda, composer, 100663350, 248);
                 composer.p(false);
              } else {
                 composer.Z(523199865);
                 VmComposeUtils.ImageCreateCard(vmState, pick, composer, 0);
                 composer.p(false);
              }
           }
                 result = ka.r_2.a;
                 break;
            case 1:
             androidx.compose.foundation.layout.BoxScope formScope = (androidx.compose.foundation.layout.BoxScope) scope;
             v0.f0_2 formComposer = (v0.f0_2) composerObject;
             int opcode2 = ((Number) changedObject).intValue();
           za.j_2.g(formScope, "$this$FormBody");
           // The same test as index 0, inverted: this branch draws unless the 0x11 bits are 16 and
           // formComposer.B() holds.
           if ((opcode2 & 0x11) != 16 || !formComposer.B()) {
              ComposeLambda pick = this.onImagePick;
              VmComposeUtils.SystemImageSection(this.viewModel, pick, formComposer, 8);
              result = ka.r_2.a;
              break;
           } else {
              formComposer.T();
              result = ka.r_2.a;
              break;
           }

            case 2:
             PaddingValues paddingArg = (PaddingValues) scope;
             v0.f0_2 rememberOffsetFrame = (v0.f0_2) composerObject;
             int opcode3 = ((Number) changedObject).intValue();
             PaddingValues padding = paddingArg;

              {
                 v0.f0_2 rememberCombine = rememberOffsetFrame;
                 int rememberEvent = opcode3;
                 za.j_2.g(padding, "padding");
                 // When the mask-6 bits are unset, they are filled from formComposer.f(padding): 4
                 // if true, 2 if false. With opcode3 = 0 and f false, rememberEvent becomes 2, and
                 // 2 & 0x13 = 2 is not 18, so the column is drawn.
                 if ((rememberEvent & 6) == 0) {
               int rememberOffsetState;
               if (rememberCombine.f(padding)) {
                  rememberOffsetState = 4;
               } else {
                  rememberOffsetState = 2;
               }

               rememberEvent |= rememberOffsetState;
                 }

                 if ((rememberEvent & 0x13) != 18 || !rememberCombine.B()) {
                    // The column's modifier applies the incoming padding and the tag create.page.
                    Modifier rememberLaunchedEffect = ModifierTags.w(PaddingModifiers.x(SizeModifiers.c, padding), "create.page");
                    androidx.compose.ui.layout.MeasurePolicy Column = w.u_2.a(Arrangements.c, Alignments.Z, rememberCombine, 0);
                    long createReturn = rememberCombine.T;
                    int remember = Long.hashCode(createReturn);
                    v0.j1_2 compositionLocalMap = rememberCombine.l();
                    Modifier modifier3 = ModifierComposer.c(rememberLaunchedEffect, rememberCombine);
                    ComposeNodeCompanion.B0.getClass();
                    Function0 factory = ComposeNodeSetters.b;
                    // Between d0 and the p(true) below, the node is set up. k(factory) runs when
                    // rememberCombine.S is true and n0 otherwise, and then the measure policy,
                    // composition locals, hash and modifier are applied through
                    // ComposeNodeSetters.
                    rememberCombine.d0();
                    if (rememberCombine.S) {
                       rememberCombine.k(factory);
                    } else {
                       rememberCombine.n0();
                    }

                    Composables.J(Column, rememberCombine, ComposeNodeSetters.f);
                    Composables.J(compositionLocalMap, rememberCombine, ComposeNodeSetters.e);
                    Composables.J(remember, rememberCombine, ComposeNodeSetters.g);
                    Composables.F(rememberCombine, ComposeNodeSetters.h);
                    Composables.J(modifier3, rememberCombine, ComposeNodeSetters.d);
                    // The weight must be above zero, which the literal 1.0 satisfies.
                    if (!((double)1.0F > (double)0.0F)) {
                       Checks.a("invalid weight; must be greater than zero");
                    }

                    // Weight 1.0 with fill true gives the content the column's remaining height.
                    LayoutWeightElement modifier2 = new LayoutWeightElement(1.0F, true);
                    VmCreateUiState viewModel = this.viewModel;
                    ComposeLambda onImagePick = this.onImagePick;
                    // The content handed to VmCreateContent is a new instance with index 1 under
                    // key 1300235602, so the section shown there comes from case 1 of this same
                    // method.
                    VmCreateRoute.VmCreateContent(viewModel, onImagePick, modifier2, ComposableLambdas.d(1300235602, new CreateFormContent(viewModel, onImagePick, 1), rememberCombine), rememberCombine, 3080);
                    rememberCombine.p(true);
                 } else {
                    rememberCombine.T();
                 }

                 result = ka.r_2.a;
                 break;
              }
            default:
             androidx.compose.foundation.layout.BoxScope cardPadding = (androidx.compose.foundation.layout.BoxScope) scope;
             v0.f0_2 pageLambda = (v0.f0_2) composerObject;
             int modifier5 = ((Number) changedObject).intValue();
           za.j_2.g(cardPadding, "$this$VmList");
           // The default branch uses the same draw-or-T() test as the other BoxScope branches
           // before showing the info card.
           if ((modifier5 & 0x11) != 16 || !pageLambda.B()) {
              ComposeLambda onImagePick = this.onImagePick;
              UiHelpers.InfoCard(this.viewModel.name, onImagePick, pageLambda, 0);
              result = ka.r_2.a;
              break;
           } else {
              pageLambda.T();
              result = ka.r_2.a;
              break;
           }
        }

        return result;
    }
}
