package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A VM screen's orientation by its rotation angle (the engine's rotationAngle); the system
 * appearance keeps one, and the display settings read FOLLOW_HOST where nothing is stored.
 * FOLLOW_HOST has no angle of its own (-1, which no rotation reads as).
 */
public enum ScreenOrientation {
    FOLLOW_HOST(-1),
    PORTRAIT(0),
    LANDSCAPE(90),
    LANDSCAPE_REVERSE(270);

    /** The companion that lookups by angle name before they walk the entries. */
    public static final Companion COMPANION = new Companion();
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int angle;

    ScreenOrientation(int angle) {
        this.angle = angle;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
