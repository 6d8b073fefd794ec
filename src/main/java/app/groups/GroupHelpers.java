package app.groups;

import androidx.compose.runtime.Composer;

/** Outlined Compose step: ends the open replace group, opens the next one and reads its remembered slot. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        return id.HashMixer.nextRemembered(key, composer, isNode);
    }
}
