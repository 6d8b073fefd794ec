// In src/, not stubs/ (its pinned item is the app's own app.core.PinnableItem): stand-in for foundation's obfuscated focusable node as app.solvoza.SolvoZaCallback kind 5 reads it:
// w1 = attached, A1 = the focus listener, B1 = the open focus interaction, C1 = the item pinned while focused,
// D1 = the coordinator, z1 = the interaction source, C0() = the node's scope, R0 = emit an interaction.
// Nothing in this program creates one or builds that kind.
package ui.clickable;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.core.PinnableItem;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("ClassName")
public abstract class j0_2 {
    public boolean w1;
    public Function1 A1;
    public FocusInteraction.Focus B1;
    public PinnableItem C1;
    public l2.h1_2 D1;
    public MutableInteractionSource z1;

    public abstract CoroutineScope C0();

    public abstract void R0(MutableInteractionSource source, Interaction interaction);
}
