package navsupport;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashSet;

import permission.PermissionMemory;

/** The default PermissionMemory of a screen: one remembered for as long as the screen is composed, empty at first. */
public final class MemoryDefaults {
    private MemoryDefaults() {
    }

    public static PermissionMemory rememberMemory(Composer composer) {
        composer.startReplaceGroup(-1442019215);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new PermissionMemory(new LinkedHashSet<>());
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (PermissionMemory) value;
    }
}
