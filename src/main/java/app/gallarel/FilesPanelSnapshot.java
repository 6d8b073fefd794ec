package app.gallarel;

import java.util.Map;

/**
 * What the files panel keeps across recreation (SensorActionTask kind 3): the selected tab, whether the
 * panel is expanded, and each list's scroll position by its key ("files", "shares", "host", "guest").
 */
public final class FilesPanelSnapshot {
    public final int selectedTab;
    public final boolean expanded;
    public final Map positions;

    public FilesPanelSnapshot(int selectedTab, boolean expanded, Map positions) {
        this.selectedTab = selectedTab;
        this.expanded = expanded;
        this.positions = positions;
    }
}
