// The app's overrides of list sizes (key -> count) that NavigationUi.getOverrideInt reads; none are set unless
// something puts them, so the map starts empty.
package app.overrides;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class Overrides {
    public static final AtomicReference VALUES = new AtomicReference(Collections.emptyMap());

    private Overrides() {
    }
}
