package app.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * The app's icon: a painter drawn as a Material 3 icon without a content description, tinted. Rows,
 * cards, dialogs and sheets call it with (painter, modifier, tint, flag, composer, changed, defaults);
 * bit 2 of defaults leaves the modifier at Modifier, bit 4 the tint at the local content colour and
 * bit 8 the flag at false.
 */
public final class VmHelpers {
    private VmHelpers() {
    }

    /**
     * Draws painter in modifier with tint. The callers pass the fourth argument as the state the tint
     * already shows (enabled, selected), so it changes nothing that the tint does not.
     */
    public static void drawIconWithTint(Painter painter, Modifier modifier, long tint, boolean flag, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1151829046);
        Modifier drawn = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        long color = (defaults & 4) != 0
                ? app.graphics.ColorUtils.unbox(composer.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()))
                : tint;
        s0.IconComposables.Icon(painter, null, drawn, color, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A host app's launcher icon (icon names its package) in modifier at alpha; content where the package has none. */
    public static void VelmeLinImage(app.velmelin.VelmeLin icon, Modifier modifier, float alpha, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        AppIcons.HostAppIcon(icon.packageName, icon.versionKey, modifier, alpha, content, composer, 0);
    }
}
