/*
 * Pairs a task icon painter with its status palette as a value; equality, hashing and the string
 * form all use both fields.
 */
package ui.task;

import app.style.StatusPalette;

import androidx.compose.ui.graphics.painter.Painter;

import za.j_2;

public final class VmTaskVisual {
    public final Painter icon;
    public final StatusPalette palette;

    /**
     * Both arguments go through j_2.g with their names before being stored.
     */
    public VmTaskVisual(Painter icon, StatusPalette palette) {
        j_2.g(icon, "icon");
        j_2.g(palette, "palette");
        this.icon = icon;
        this.palette = palette;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmTaskVisual)) {
            return false;
        }
        VmTaskVisual vmTaskVisual = (VmTaskVisual) obj;
        if (!j_2.b(this.icon, vmTaskVisual.icon)) {
            return false;
        }
        return j_2.b(this.palette, vmTaskVisual.palette);
    }

    public final int hashCode() {
        // The hash is the icon hash times 31 plus the palette hash, using the same two fields that
        // equals compares.
        return this.palette.hashCode() + (this.icon.hashCode() * 31);
    }

    public final String toString() {
        return "VmTaskVisual(icon=" + this.icon + ", palette=" + this.palette + ")";
    }
}
