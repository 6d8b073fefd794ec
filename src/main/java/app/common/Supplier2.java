package app.common;

import galronix.ui.AppTab;
import galronix.ui.GalroNixScreensKt;
import java.util.List;
import java.util.Locale;

/**
 * Key functions, by kind. Kind 10 (the apps sheet's segmented tabs): a segment's index gives its test tag,
 * "apps.tabs." and the source tab's name, or "apps.tabs.install" for the install segment after the source tabs.
 */
public final class Supplier2 implements ya.c_2 {
    public final int kind;

    public Supplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind != 10) {
            throw new IllegalStateException("Supplier2 kind " + this.kind);
        }
        int index = (Integer) value;
        List tabs = GalroNixScreensKt.sourceTypes;
        String name = index < tabs.size() ? ((AppTab) tabs.get(index)).name().toLowerCase(Locale.ROOT) : "install";
        return "apps.tabs.".concat(name);
    }
}
