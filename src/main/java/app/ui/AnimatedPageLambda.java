/*
 * Puts two unrelated composable bodies behind one Function4, so one class can be passed where a
 * four-argument content lambda is expected. Each constructor fixes classId and fills number, first
 * and second, and invoke casts those fields back according to classId. Branch 0 wraps page content
 * in a keyed composable lambda and hands it to the captured page container. The other branch
 * renders one app item for a view model and keeps its event callback remembered across
 * recompositions. In both branches the fourth argument is read as an int changed mask.
 */
package app.ui;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import androidx.compose.runtime.State;

import app.telsaro.PageContainer;
import app.telsaro.PageHolder;

import galronix.ui.GalroNixUiState;
import galronix.ui.GalroNixViewModel;

import app.solvoza.LambdaDispatcher;

import app.helpers.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavGraphBuilder;

/** Four-argument composable lambdas of the apps pages; {@link #classId} selects which body runs. */
public final class AnimatedPageLambda implements Function4 {
    /**
     * Chooses the invoke branch: the page-container constructor sets 0 and the view-model
     * constructor sets 1, which falls to the default branch.
     */
    public final int classId;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * For this branch, first holds the view model and second the State whose value is read as
     * GalroNixUiState on every run; number becomes the item label as text.
     */
    public AnimatedPageLambda(int number, GalroNixViewModel galroNixViewModel, State uiState) {
        this.classId = 1;
        this.number = number;
        this.first = galroNixViewModel;
        this.second = uiState;
    }

    /**
     * For branch 0, first holds the container, later used as a PageHolder, and second holds the
     * page content passed on to AnimatedPageContentLambda.
     */
    public AnimatedPageLambda(PageContainer pageContainer, int number, ComposableLambda composableLambda) {
        this.classId = 0;
        this.first = pageContainer;
        this.number = number;
        this.second = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                Object scope = obj;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(obj2, "page");
                // Flags for provide: bits 4-6 of intValue (the page slot) shift down to bits 1-3,
                // then bit 3 of number and a fixed 0x30 are ORed in; e.g. intValue 0x20 and number
                // 9 give 4 | 8 | 0x30 = 0x3C.
                int number = this.number;
                ((PageHolder) this.first)
                        .provide(obj2, ComposableLambdas.composableLambda(994042828, new AnimatedPageContentLambda((ComposableLambda) this.second, obj2, number), composer), composer,
                        intValue >> 3 & 0xe | (number & 8 | 0x30));
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                Function0 pick = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pick, "pick");
                int dirty;
                // Builds the dirty mask: when the caller left an argument's slot empty, the
                // composer is asked whether it changed; 4 or 32 mean changed, 2 or 16 unchanged.
                if ((intValue & 6) == 0) {
                    dirty = (composer2.changed(booleanValue) ? 4 : 2) | intValue;
                } else {
                    dirty = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    dirty |= composer2.changedInstance(pick) ? 32 : 16;
                }
                // Skips only when bit 0 is clear and bits 1, 4 and 7 are set; e.g. intValue 0 with
                // nothing changed gives dirty 18, and 18 & 0x93 is 18, not 146, so the item is
                // still drawn.
                if ((dirty & 0x93) == 146 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String label = String.valueOf(this.number);
                    GalroNixUiState uiState = (GalroNixUiState) ((State) this.second).getValue();
                    GalroNixViewModel galroNixViewModel = (GalroNixViewModel) this.first;
                    // The remembered callback sits in its own replace group, which endGroup must
                    // close before VmAppItem runs so groups stay balanced.
                    composer2.startReplaceGroup(-2113824534);
                    boolean invalid = composer2.changedInstance(galroNixViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new onEvent reference is built on first composition or when a different
                    // view model instance arrives; otherwise the stored one is reused, so
                    // VmAppItem receives the same function object each time.
                    if (invalid || rememberedValue == ComposerEmpty.INSTANCE) {
                        LambdaDispatcher onEventReference = new LambdaDispatcher(1, galroNixViewModel, GalroNixViewModel.class, "onEvent",
                                "onEvent(Lcom/galtator/plus/feature/galronix/GalroNixEvent;)V", 0, 0, 15);
                        composer2.updateRememberedValue(onEventReference);
                        rememberedValue = onEventReference;
                    }
                    KFunction kFunction = (KFunction) rememberedValue;
                    composer2.endGroup(false);
                    Function1 onEvent = (Function1) kFunction;
                    // Moves the boolean's slot (dirty bits 1-3) to bits 10-12 and pick's slot
                    // (bits 4-6) to bits 13-15, then adds 0x40; e.g. dirty 0x24 shifts to 0x4800,
                    // masks to 0x0800 | 0x4000, plus 0x40 gives 0x4840.
                    int shifted = dirty << 9;
                    CommonUtils.VmAppItem(label, uiState, onEvent, booleanValue, pick, composer2, shifted & 0x1c00 | 0x40 | shifted & 0xe000);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
