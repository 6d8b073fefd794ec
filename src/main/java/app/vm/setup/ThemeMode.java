package app.vm.setup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stored theme preference ("theme_mode" holds the constant's name). Declaration order fixes the
 * ordinals that the theme code maps to the design system's mode.
 */
public enum ThemeMode {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK;

    public static final List<ThemeMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
