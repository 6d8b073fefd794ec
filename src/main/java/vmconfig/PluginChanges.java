package vmconfig;

import java.util.Set;

/** The plugin edits pending on a VM's settings: plugins to add, remove, update, and plugins switched on or off. */
public final class PluginChanges {
    public final Set added;
    public final Set removed;
    public final Set updated;
    public final Set toggled;

    public PluginChanges(Set added, Set removed, Set updated, Set toggled) {
        za.j_2.g(added, "added");
        za.j_2.g(removed, "removed");
        za.j_2.g(updated, "updated");
        za.j_2.g(toggled, "toggled");
        this.added = added;
        this.removed = removed;
        this.updated = updated;
        this.toggled = toggled;
    }
}
