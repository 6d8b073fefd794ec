package app.permission2;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events the host-permission picker acts on, by ordinal: 1 ON_PAUSE, 2 ON_RESUME, 0 the others. */
public final class PermissionWhenMappings {
    public static final int[] EVENT_CASES;

    static {
        int[] cases = new int[Lifecycle.Event.values().length];
        cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        cases[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        EVENT_CASES = cases;
    }

    private PermissionWhenMappings() {
    }
}
