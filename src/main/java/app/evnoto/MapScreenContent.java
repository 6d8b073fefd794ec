/*
 * Composable lambda taking a composer and change flags; it renders one piece of the sensors screen
 * chosen by kind. Kind 0 draws the whole sensors screen, kind 1 the location picker panel, and
 * kinds 2 and 3 a snackbar for the state's message. Each branch first checks whether it may skip;
 * if not, it draws from the captured state and forwards UI events to onEvent. Kinds 2 and 3
 * remember a dismiss callback built from onEvent, so it is rebuilt only when onEvent changes.
 */
package app.evnoto;

import app.home.screen.AppUtils;
import app.runtime2.ComposerEmpty2;
import app.runtime2.SlotComposer;
import app.ui3.UiMessage;
import app.belvizo.SnackbarKt;
import app.solvoza.StepDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapScreenContent implements Function2 {
    /**
     * Any value other than 0, 1 or 2 runs the last branch.
     */
    public final int kind;
    public final EvnoToUiState state;
    public final Function1 onEvent;

    public MapScreenContent(EvnoToUiState state, Function1 onEvent, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                SlotComposer composer = (SlotComposer)p1;
                // Skips only when the low two flag bits equal 2 and the composer is skipping. For
                // example, flags 6 give 6 & 3 = 2 and may skip, while flags 5 give 1 and always
                // render.
                if ((((Number)p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens a replace group under a fixed key; the endGroup call below must pair
                    // with it.
                    composer.startReplaceGroup(-1607612970);
                    SensorsScreenKt.SensorsScreen(this.state, this.onEvent, null, composer, 0, 4);
                    composer.endGroup(false);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SlotComposer composer = (SlotComposer)p1;
                if ((((Number)p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppUtils.LocationPickerPanel(this.state, this.onEvent, composer, 0);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                SlotComposer composer = (SlotComposer)p1;
                if ((((Number)p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiMessage message = this.state.message;
                    composer.startReplaceGroup(343163763);
                    Function1 callback = this.onEvent;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    // The callback is built on first composition (slot still EMPTY) or when
                    // onEvent has changed, then stored. Otherwise the stored one is reused, so the
                    // snackbar keeps a stable dismiss callback.
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new StepDispatcher(17, ya.c_2.of(callback));
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onDismiss = (Function0)remembered;
                    // The group is closed before SnackbarEffect, so only the remember step sits
                    // inside it.
                    composer.endGroup(false);
                    SnackbarKt.SnackbarEffect(message, ya.a_2.of(onDismiss), null, (v0.f0_2) composer, 0, 4);
                }

                return Unit.INSTANCE;
            }
            default: {
                SlotComposer composer = (SlotComposer)p1;
                if ((((Number)p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiMessage message = this.state.message;
                    // Same steps as kind 2, with a different group key and dispatcher code.
                    composer.startReplaceGroup(-389895197);
                    Function1 callback = this.onEvent;
                    boolean changed = composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty2.EMPTY) {
                        remembered = new StepDispatcher(19, ya.c_2.of(callback));
                        composer.updateRememberedValue(remembered);
                    }

                    Function0 onDismiss = (Function0)remembered;
                    composer.endGroup(false);
                    SnackbarKt.SnackbarEffect(message, ya.a_2.of(onDismiss), null, (v0.f0_2) composer, 0, 4);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
