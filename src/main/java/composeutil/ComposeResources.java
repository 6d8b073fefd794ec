package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Outlined steps of the banners: an icon read with painterResource that closes the two groups around it, and three groups opened at once. */
public final class ComposeResources {
    private ComposeResources() {
    }

    /** The drawable as a painter; then the two replace groups opened before the read are closed. */
    public static Painter painterResource(int id, Composer composer, int changed, boolean unused, boolean unused2) {
        Painter painter = PainterResources_androidKt.painterResource(id, composer, changed & 0xe);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return painter;
    }

    public static void startGroups(int first, int second, int third, Composer composer) {
        composer.startReplaceGroup(first);
        composer.startReplaceGroup(second);
        composer.startReplaceGroup(third);
    }
}
