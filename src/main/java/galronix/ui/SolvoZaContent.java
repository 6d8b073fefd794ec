/*
 * Supplies row content for three screens, chosen by kind. Kind 0 puts a search text field bound to
 * the state's query into the row, while kind 1 and every other kind put the apps tasks button
 * there. In each branch, the callback handed to the child is created once and kept in the
 * composer's remembered slot. It is rebuilt only when onAction changes, so recompositions pass the
 * same instance down. Each branch opens its own replace group with a distinct key, so their
 * remembered slots do not mix.
 */
package galronix.ui;

import kotlin.Unit;
import app.floatwindow.VmComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.SolidColor;
import input.TextFieldPalette;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ComposableLambdas;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import androidx.compose.ui.platform.TestTagKt;
import tasks.IndexedCallback;
import app.style.StatusColors;
import app.style.TextStyles;
import androidx.compose.ui.text.TextStyle;

public final class SolvoZaContent implements Function3 {
    public final int kind;
    /**
     * Captured snapshot. The query and the button both read from this instance, so newer state
     * needs a new object.
     */
    public final GalroNixUiState state;
    public final Function1 onAction;

    public SolvoZaContent(GalroNixUiState state, Function1 onAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        GalroNixUiState galroNixUiState = this.state;
        Function1 function1 = this.onAction;
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                // Only kind 0 tests the RowScope for change. With bits 2 and 4 both clear, it sets
                // 4 if the scope changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18 and skipping is allowed, for example an
                // unchanged scope (2) plus bit 16 with bit 0 clear.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    String query = galroNixUiState.query;
                    TextStyle textStyle = app.semantics.TextStyle.copy(TextStyles.Badge, StatusColors.statusPalette(composer).textColor, 0L, null, null, 0L, 0L, 0L, null, null, 16777214);
                    SolidColor cursorBrush = s1.s0_2.of(StatusColors.statusPalette(composer).accentColor);
                    // Weight 1 with fill true lets the field take the row's remaining width, and
                    // the apps.search tag identifies it.
                    Modifier modifier = TestTagKt.testTag(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), "apps.search");
                    composer.startReplaceGroup(674727213);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // The empty marker means first composition. The callback is built then, and
                    // again whenever onAction is a different object.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new IndexedCallback(10, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onQueryChange = (Function1) remembered;
                    // Closes the replace group opened above before the field itself is emitted.
                    composer.end(false);
                    // The field's extra composable is remembered under a fixed key and built from
                    // the same state snapshot.
                    TextFieldPalette.TextField(query, onQueryChange, modifier, false, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush, ComposableLambdas.rememberComposableLambda(-395519698, new VmComposableLambda(3, galroNixUiState), composer), composer, 100663296, 196608, 16088);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmSheetHeader");
                // Kind 1 and the default branch never check the RowScope, so only bit 16 with bit
                // 0 clear lets them skip.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(133698437);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 1 wraps onAction in ScreenSelector variant 1, and the default
                        // branch below builds variant 5. Otherwise the two branches match.
                        remembered = new ScreenSelector(1, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSelect = (Function0) remembered;
                    composer.end(false);
                    UiHelpers.appsTasksButton(galroNixUiState, onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmPageScaffold");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-254577835);
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ScreenSelector(5, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSelect = (Function0) remembered;
                    composer.end(false);
                    UiHelpers.appsTasksButton(galroNixUiState, onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
