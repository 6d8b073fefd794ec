package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A bottom sheet's title under the name and argument order the theme sheet calls it by (SolvoZaContent2); the two
 * arguments after the modifier are left at their defaults by its only caller and not drawn.
 */
public final class SheetTitles {
    private SheetTitles() {
    }

    public static void title(String text, Modifier modifier, Object subtitle, Object trailing, Composer composer, int changed, int defaults) {
        SheetTitlePartsKt.SheetTitle(text, modifier, composer, 0);
    }
}
