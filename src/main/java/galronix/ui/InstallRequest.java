/*
 * Captures every argument of one AppListKt.AppTile call so the tile can be drawn later, when the
 * stored function runs with a composer. The constructor copies the title, subtitle, icons, state
 * flags, badge, size and timestamp into final fields. n then passes them unchanged, together with
 * the composer and the stored defaults, to AppTile.
 */
package galronix.ui;

import app.velmelin.VelmeLin;
import app.vm.model.VmAppIcon;

public final class InstallRequest implements ya.e_2 {

    public final String title;

    public final String subtitle;

    public final androidx.compose.ui.Modifier modifier;

    public final VelmeLin hostIcon;

    public final VmAppIcon vmIcon;

    public final boolean checked;

    public final boolean enabled;

    public final boolean highlighted;

    public final boolean compact;

    public final String badge;

    public final long size;

    public final long timestamp;

    /**
     * Goes to AppTile as its last argument on every call.
     */
    public final int defaults;

    public InstallRequest(String title, String subtitle, androidx.compose.ui.Modifier modifier, VelmeLin hostIcon, VmAppIcon vmIcon, boolean checked, boolean enabled, boolean highlighted, boolean compact, String badge, long size, long timestamp, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.hostIcon = hostIcon;
        this.vmIcon = vmIcon;
        this.checked = checked;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.compact = compact;
        this.badge = badge;
        this.size = size;
        this.timestamp = timestamp;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // p1 must be the composer; p2 is only unboxed.
        v0.f0_2 composer = (v0.f0_2) p1;
        ((Number) p2).intValue();
        int updatedChanged = v0.p_2.L(1);
        AppListKt.AppTile(this.title, this.subtitle, this.modifier, this.hostIcon, this.vmIcon, this.checked, this.enabled, this.highlighted, this.compact, this.badge, this.size, this.timestamp, composer, updatedChanged, this.defaults);
        return ka.r_2.a;
    }
}
