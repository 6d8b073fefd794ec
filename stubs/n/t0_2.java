// Part 4d: the release build's name for androidx.compose.animation.EnterTransition's companion (the type itself is
// the real class in the code).
package n;

import androidx.compose.animation.EnterTransition;

public final class t0_2 {
    public static final EnterTransition b = EnterTransition.Companion.getNone();

    private t0_2() {
    }
}
