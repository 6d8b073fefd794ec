package app.core;

import androidx.compose.runtime.Composer;

/** IconFactory's painter step (a drawable read in groups it then closes), under the name the VM apps screen calls it by. */
public final class ImageFactory {
    private ImageFactory() {
    }

    public static <T> T vectorResource(int id, Composer composer, int changed, boolean first, boolean second) {
        return IconFactory.vectorPainter(id, composer, changed, first, second);
    }
}
