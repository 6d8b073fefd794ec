package app.compose;

import androidx.compose.runtime.Composer;

/** Outlined Compose steps: a string resource read in its own replace group, and the remembered slot of the next group. */
public final class HashMixer {
    private HashMixer() {
    }

    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return id.HashMixer.groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static Object rememberedInNextGroup(int key, Composer composer, boolean isNode) {
        return id.HashMixer.rememberedInNextGroup(key, composer, isNode);
    }
}
