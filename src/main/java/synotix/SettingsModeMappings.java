package synotix;

public abstract class SettingsModeMappings {
    // Switch case label for each SettingsMode ordinal: the settings editor's mode is the VM's VmOperationState.
    public static final int[] $SwitchMap$synotix$SettingsMode;

    static {
        int[] map = new int[VmOperationState.values().length];
        try {
            // Each ordinal maps to label ordinal + 1, and unlisted ordinals stay 0. A missing
            // constant is skipped instead of failing class initialization.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$synotix$SettingsMode = map;
    }
}
