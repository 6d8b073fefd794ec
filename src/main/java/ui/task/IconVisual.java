package ui.task;

import androidx.compose.ui.graphics.painter.Painter;

import app.style.StatusPalette;

/** The badge of a task row: the icon of its task type and the status colours it is drawn in. */
public final class IconVisual {
    public final Painter icon;
    public final StatusPalette palette;

    public IconVisual(Painter icon, StatusPalette palette) {
        this.icon = icon;
        this.palette = palette;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconVisual)) {
            return false;
        }
        IconVisual visual = (IconVisual) other;
        return this.icon.equals(visual.icon) && this.palette.equals(visual.palette);
    }

    @Override
    public final int hashCode() {
        return this.palette.hashCode() + this.icon.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "IconVisual(icon=" + this.icon + ", palette=" + this.palette + ")";
    }
}
