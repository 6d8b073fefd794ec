package support;

import androidx.compose.runtime.Composer;

/** Outlined Compose step: a string resource read inside its own replace group. */
public final class HashMixer {
    private HashMixer() {
    }

    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return id.HashMixer.groupedString(composer, key, resId, sameComposer, isNode);
    }
}
