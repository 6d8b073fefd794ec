// The release build's name for androidx.compose.animation.ExitTransition's companion (the type itself is
// the real class in the code).
package n;

import androidx.compose.animation.ExitTransition;

public final class u0_2 {
    public static final ExitTransition b = ExitTransition.Companion.getNone();
    public static final ExitTransition c = ExitTransition.Companion.getKeepUntilTransitionsFinished$animation();

    private u0_2() {
    }
}
