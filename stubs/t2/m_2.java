// Part 4g: the release build's name for androidx.compose.ui.semantics.SemanticsActions (its keys read as statics).
// Letters by the callers' use (set progress, page up/left/down/right, dismiss ...), checked against ui 1.10.
package t2;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private static final SemanticsActions A_ = SemanticsActions.INSTANCE;
    public static final SemanticsPropertyKey<AccessibilityAction<Function1<Integer, Boolean>>> f = A_.getScrollToIndex();
    public static final SemanticsPropertyKey<AccessibilityAction<Function1<Float, Boolean>>> i = A_.getSetProgress();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> v = A_.getDismiss();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> y = A_.getPageUp();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> z = A_.getPageLeft();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> A = A_.getPageDown();
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> B = A_.getPageRight();
    public static final SemanticsPropertyKey<AccessibilityAction<Function1<java.util.List<Float>, Boolean>>> C = A_.getGetScrollViewportLength();
}
