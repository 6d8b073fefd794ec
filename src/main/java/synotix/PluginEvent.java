/*
 * An Orientation value that wraps one plugin Toggle. The constructor hands the toggle to za.j_2.g
 * under the name "event" before storing it, and equality and hashing depend on that toggle alone.
 */
package synotix;

import app.plugin.Toggle;

public final class PluginEvent implements Orientation {
    public final Toggle event;

    public PluginEvent(Toggle toggle) {
        za.j_2.g(toggle, "event");
        this.event = toggle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PluginEvent) && za.j_2.b(this.event, ((PluginEvent) obj).event);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "Plugin(event=" + this.event + ")";
    }
}
