/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function of composer and changed flags. Each constructor copies its arguments into
 * shared Object fields and fixes kind. invoke then casts the fields back and calls either the
 * settings action button or the device info entry.
 */
package activation.ui;

import device.profile.DeviceInfo;
import device.profile.DeviceProperty;
import app.device.ui.DeviceInfoScreen;
import app.device.ui.DeviceInfoUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import app.runtime2.Composables;
import app.runtime2.Composer;
import androidx.compose.ui.Modifier;

public final class DelegatingComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the action button, 1 for the device info entry; invoke
     * dispatches on it.
     */
    public final int kind;
    /**
     * Despite its name, this holds the title string for kind 0 and the DeviceInfo for kind 1.
     * second, third and extra are reused the same way, so each cast in invoke must match the
     * constructor that ran.
     */
    public final Object painter;
    public final Object second;
    public final Object third;
    public final Painter icon;
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final int changedBits;
    public final int defaultBits;

    public DelegatingComposable(DeviceInfo deviceInfo, DeviceInfoUiState deviceInfoUiState, DeviceProperty deviceProperty, Painter icon, Function1 function1, boolean enabled, boolean selected, int changed, int defaults) {
        this.kind = 1;
        this.painter = deviceInfo;
        this.second = deviceInfoUiState;
        this.third = deviceProperty;
        this.icon = icon;
        this.extra = function1;
        this.enabled = enabled;
        this.selected = selected;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public DelegatingComposable(String title, Function0 function0, Modifier modifier, Painter icon, boolean enabled, boolean selected, String subtitle, int changed, int defaults) {
        this.kind = 0;
        this.painter = title;
        this.third = function0;
        this.extra = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.second = subtitle;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * The incoming changed argument is ignored. The stored changed bits, with bit 0 ORed in, pass
     * through Composables.updateChangedFlags (stored 4 becomes 5 first), and the default bits pass
     * unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                SettingsComponents.ActionButton((String) this.painter, (Function0) this.third, (Modifier) this.extra, this.icon, this.enabled, this.selected, (String) this.second, (Composer) composer, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                DeviceInfoScreen.deviceInfoEntry((DeviceInfo) this.painter, (DeviceInfoUiState) this.second, (DeviceProperty) this.third, this.icon, (Function1) this.extra, this.enabled, this.selected, (Composer) composer, Composables.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
