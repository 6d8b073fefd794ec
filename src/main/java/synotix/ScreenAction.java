/*
 * Settings action wrapping a ScreenEvent. Two instances are equal when Intrinsics.b holds for
 * their events, the hash comes from the event, and toString prints Screen(event=...).
 */
package synotix;

import app.screen.ScreenEvent;
import za.Intrinsics;

public final class ScreenAction implements SettingsAction {
    public final ScreenEvent event;

    public ScreenAction(ScreenEvent event) {
        Intrinsics.g(event, "event");
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenAction)) return false;
        ScreenAction that = (ScreenAction) other;
        return Intrinsics.b(this.event, that.event);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "Screen(event=" + this.event + ")";
    }
}
