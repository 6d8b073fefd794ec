// The outlined Compose step (id.HashMixer) that reads a string resource in its own replace group, under the
// name ui.ContentLambdas gives it.
package strings;

import androidx.compose.runtime.Composer;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return id.HashMixer.groupedString(composer, key, resId, sameComposer, isNode);
    }
}
