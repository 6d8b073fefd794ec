package galronix.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The host apps grid's cells, under the name HostAppGrid builds them by (AppGridContent variant 0 lays them out). */
public final class HostAppGridContentLambda implements ya.c_2 {
    private final AppGridContent content;

    public HostAppGridContentLambda(List apps, LinkedHashSet installedPackages, Set selected, boolean selectionEnabled, ya.c_2 onToggle) {
        this.content = new AppGridContent(apps, installedPackages, selected, selectionEnabled, onToggle);
    }

    @Override
    public Object g(Object scope) {
        return content.g(scope);
    }
}
