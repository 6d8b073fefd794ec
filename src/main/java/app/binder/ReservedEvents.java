package app.binder;

import app.vmos.ui.UiHelpers;

import java.util.Set;

/** Event names reserved by the server. */
public abstract class ReservedEvents {
    /** Names dropped before they are queued. */
    public static final Set NAMES = UiHelpers.setOf(new String[]{"session_start", "session_end"});
}
