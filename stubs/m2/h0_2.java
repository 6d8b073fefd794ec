// The release build's name for androidx.compose.ui.platform.TestTagKt.
package m2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class h0_2 {
    public static Modifier w(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
