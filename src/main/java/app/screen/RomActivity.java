package app.screen;

import app.runtime2.Composer;
import app.vm.model.DeviceGroup;
import app.vm.model.ScreenSpec;
import kotlin.jvm.functions.Function0;

/** The screen list's "more" entry under the name ComposeActionLambda kind 2 restarts it by (ScreenListKt.MoreScreen). */
public final class RomActivity {
    private RomActivity() {
    }

    public static void MoreScreen(boolean expanded, DeviceGroup selectedGroup, ScreenSpec screenSpec, WeightedSelector weightedSelector,
            int refreshRate, Function0 onClick, Composer composer, int changed) {
        ScreenListKt.MoreScreen(expanded, selectedGroup, screenSpec, weightedSelector, refreshRate, onClick, composer, changed);
    }
}
