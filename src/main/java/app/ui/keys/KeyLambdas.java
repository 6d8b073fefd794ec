package app.ui.keys;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The home's key and restore lambdas: kind 10 restores the selection saver's list as the set of
 * selected VM ids (VmListHomeKt.SELECTED_IDS_SAVER); kind 9 is the view-mode content's transitionSpec
 * (AnimatedContent): the new mode replaces the old one at once.
 */
public final class KeyLambdas implements ya.c_2 {
    public final int kind;

    public KeyLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind == 10) {
            return new LinkedHashSet((Collection) value);
        }
        return n.i_2.c(androidx.compose.animation.EnterTransition.Companion.getNone(),
                androidx.compose.animation.ExitTransition.Companion.getNone());
    }
}
