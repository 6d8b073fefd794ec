package app.style;

/**
 * The colors of one status (a VM's state, an install phase, a task, a tag): its main color, the
 * container drawn behind it, the content on that container, the container's outline, and three
 * further colors of the role. Colors are packed ARGB values as Compose's Color holds them; each
 * role is also read under the other names that the screens give it.
 */
public final class StatusPalette {
    /** The role's main color: icons, dots, fills and tracks. */
    public final long accent;
    /** The secondary text of the palette (its main color), as the screen editor's usage line reads it. */
    public final long secondary;
    public final long accentColor;
    public final long color;
    public final long fill;
    public final long tint;
    public final long trackColor;
    /** The container behind the status. */
    public final long container;
    public final long containerColor;
    public final long background;
    /** Text and icons on the container. */
    public final long onContainer;
    public final long onContainerColor;
    public final long content;
    public final long contentColor;
    public final long label;
    /** The container's outline. */
    public final long containerOutline;
    public final long outline;
    /** A solid form of the main color. */
    public final long solid;
    /** The first and last colors of the role's gradient. */
    public final long start;
    public final long end;

    public StatusPalette(long accent, long container, long onContainer, long containerOutline, long solid, long start, long end) {
        this.accent = accent;
        this.secondary = accent;
        this.accentColor = accent;
        this.color = accent;
        this.fill = accent;
        this.tint = accent;
        this.trackColor = accent;
        this.container = container;
        this.containerColor = container;
        this.background = container;
        this.onContainer = onContainer;
        this.onContainerColor = onContainer;
        this.content = onContainer;
        this.contentColor = onContainer;
        this.label = onContainer;
        this.containerOutline = containerOutline;
        this.outline = containerOutline;
        this.solid = solid;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusPalette)) {
            return false;
        }
        StatusPalette palette = (StatusPalette) other;
        return accent == palette.accent && container == palette.container && onContainer == palette.onContainer
                && containerOutline == palette.containerOutline && solid == palette.solid && start == palette.start
                && end == palette.end;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(accent);
        result = result * 31 + Long.hashCode(container);
        result = result * 31 + Long.hashCode(onContainer);
        result = result * 31 + Long.hashCode(containerOutline);
        result = result * 31 + Long.hashCode(solid);
        result = result * 31 + Long.hashCode(start);
        return result * 31 + Long.hashCode(end);
    }
}
