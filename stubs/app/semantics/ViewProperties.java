// The release build's alias of androidx.compose.ui.semantics.SemanticsActions for the key
// CommonUtils.applyTranslations looks up (the library's own key).
package app.semantics;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ViewProperties {
    public static final SemanticsPropertyKey translationKey = SemanticsActions.INSTANCE.getSetTextSubstitution();

    private ViewProperties() {
    }
}
