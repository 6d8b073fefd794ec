package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A VM screen's orientation by its rotation angle (the engine's rotationAngle), as the system
 * appearance keeps it; an angle no entry has reads as PORTRAIT.
 */
public enum ScreenOrientation {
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
