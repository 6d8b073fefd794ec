// Stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind 10 reads
// (members only). Nothing in this program creates one or builds that kind.
package q0;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

/** The prepared selection state: a is its cached x, state the library's own object. */
public final class z0_2 {
    public Float a;
    public final TextPreparedSelectionState state = new TextPreparedSelectionState();
}
