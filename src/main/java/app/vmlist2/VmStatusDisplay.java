package app.vmlist2;

import androidx.compose.ui.graphics.painter.Painter;
import app.style.StatusPalette;

/**
 * What a VM card's status area shows: the icon, the title and the subtitle under it, the status palette that colours
 * them, and the resource of the system's version badge when there is one.
 */
public final class VmStatusDisplay {
    public final Painter painter;
    public final String title;
    public final String subtitle;
    public final StatusPalette palette;
    public final Integer iconRes;

    public VmStatusDisplay(Painter painter, String title, String subtitle, StatusPalette palette, Integer iconRes) {
        this.painter = painter;
        this.title = title;
        this.subtitle = subtitle;
        this.palette = palette;
        this.iconRes = iconRes;
    }
}
