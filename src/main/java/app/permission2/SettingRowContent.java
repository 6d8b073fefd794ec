/*
 * A Function2 that draws one part of a PluginSettingRow. Index 0 shows a SwitchToggle from the
 * row's on and enabled flags; any other index shows the PluginIcon for the row's kind.
 */
package app.permission2;

import app.helpers.CommonUtils;
import app.gallarel.PluginDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingRowContent implements Function2 {
    public final int index;
    public final PluginSettingRow row;

    public SettingRowContent(PluginSettingRow row, int index) {
        this.index = index;
        this.row = row;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.index) {
            case 0:
                // If the low two bits equal 2 (for example changed 2 or 6) and B returns true, T
                // is called and no content is drawn. Changed 3 always draws.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    PluginSettingRow row = this.row;
                    CommonUtils.SwitchToggle(row.on, null, row.enabled, composer, 0, 2);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    PluginDialogs.PluginIcon(this.row.kind, null, 0L, composer, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
