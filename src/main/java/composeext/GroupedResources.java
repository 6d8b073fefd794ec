package composeext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Outlined group steps of the Wi-Fi sheet and the apps footer: a string resource read inside its own
 * replace group, and the remembered value of the next replace group.
 */
public final class GroupedResources {
    private GroupedResources() {
    }

    /** Reads the string inside a replace group of the given key; the group is closed again. */
    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, same, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Closes the open replace group, opens the next one of the given key and returns its remembered value. */
    public static Object rememberedInGroup(int key, Composer composer, boolean unused) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
