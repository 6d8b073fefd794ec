// The release build's name for foundation-layout's BoxScopeInstance (the type itself is named BoxScope in
// the code); a is the library's own instance.
package w;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class s_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private s_2() {
    }
}
