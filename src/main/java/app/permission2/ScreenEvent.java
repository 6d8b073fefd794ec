/*
 * Settings event wrapping a ScreenAction, which the constructor passes to Checks.checkParameter
 * before storing. Equality delegates to Checks.areEqual on the wrapped action and the hash is the
 * action's own. toString labels it Screen rather than ScreenEvent.
 */
package app.permission2;

import app.lang.Checks;
import app.screen.ScreenAction;

/** Describe ScreenEvent in the settings feature. */
public final class ScreenEvent implements SettingsEvent {
    public final ScreenAction event;

    public ScreenEvent(ScreenAction event) {
        Checks.checkParameter(event, "event");
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenEvent)) {
            return false;
        }
        return Checks.areEqual(this.event, ((ScreenEvent) obj).event);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "Screen(event=" + this.event + ")";
    }
}
