// The release build's alias of androidx.compose.ui.platform.TestTagKt, each member one call of the real function.
package platform;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class ModifierTags {
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
