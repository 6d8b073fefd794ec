// The release build's alias of androidx.compose.ui.node.ComposeUiNode.Companion, whose getters are fields here.
package l2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeCompanion {
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
}
