package alpha;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** The option rows' content alpha: a selected option is drawn in full, the others slightly faded. */
public final class ContentAlpha {
    public static final float UNSELECTED = 0.74F;

    private ContentAlpha() {
    }

    public static Modifier alphaFor(boolean selected, Composer composer) {
        return AlphaKt.alpha(Modifier.Companion, selected ? 1.0F : UNSELECTED);
    }
}
