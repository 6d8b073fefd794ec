/*
 * Stores the arguments of one of two composable calls and replays them when n is called with a
 * composer. The first constructor sets kind 0, and n then calls FloatWindowUi.titleBar. The second
 * sets kind 1, and n calls DeviceInfoScreen.infoRow. The untyped fields leading, detail, extra and
 * state hold different types for each kind and are cast back in n, so each kind must be built by
 * its own constructor.
 */
package app.floatwindow;

import app.device.ui.DeviceInfoScreen;
import app.device.ui.DeviceInfoUiState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.runtime2.p_2;
import vm.settings.InfoValue;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigAction implements ya.e_2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final Object leading;
    public final Function0 onClick;
    public final Object detail;
    public final Object extra;
    public final Object state;
    public final boolean active;
    /**
     * Both constructors store i in flags and i2 in mask, but n gives the two ints opposite roles
     * for the two kinds.
     */
    public final int flags;
    public final int mask;

    /**
     * For kind 0, leading is a Modifier, and detail, extra and state are callbacks that are passed
     * along with onClick.
     */
    public ConfigAction(String str, boolean z, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z2, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.enabled = z;
        this.leading = modifier;
        this.onClick = function0;
        this.detail = function02;
        this.extra = function03;
        this.state = function04;
        this.active = z2;
        this.flags = i;
        this.mask = i2;
    }

    /**
     * For kind 1, leading is a Painter, detail a String, extra an InfoValue and state the
     * DeviceInfoUiState.
     */
    public ConfigAction(Painter painter, String str, String str2, InfoValue infoValue, DeviceInfoUiState deviceInfoUiState, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.leading = painter;
        this.title = str;
        this.detail = str2;
        this.extra = infoValue;
        this.state = deviceInfoUiState;
        this.enabled = z;
        this.active = z2;
        this.onClick = function0;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.leading;
                Function0 function0 = (Function0) this.detail;
                Function0 function02 = (Function0) this.extra;
                Function0 function03 = (Function0) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For kind 0, mask with its low bit forced on goes through p_2.L as the last
                // argument, and flags is passed earlier as a plain parameter.
                int changed = p_2.L(this.mask | 1);
                FloatWindowUi.titleBar(this.title, this.enabled, modifier, ya.a_2.of(this.onClick), ya.a_2.of(function0), ya.a_2.of(function02), ya.a_2.of(function03), this.active, this.flags, (v0.f0_2) composer, changed);
                break;
            default:
                Painter painter = (Painter) this.leading;
                String str = (String) this.detail;
                InfoValue infoValue = (InfoValue) this.extra;
                DeviceInfoUiState deviceInfoUiState = (DeviceInfoUiState) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For kind 1 the roles swap: flags with its low bit forced on goes through p_2.L,
                // and mask is passed last unchanged.
                int changed2 = p_2.L(this.flags | 1);
                DeviceInfoScreen.infoRow(painter, this.title, str, infoValue, deviceInfoUiState, this.enabled, this.active, this.onClick, composer2, changed2, this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
