/*
 * Semantics block that marks a node as selected exactly when its row index equals the selected
 * index. ReportItemRenderer remembers one per row and recreates it when either number changes.
 */
package app.feedback;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionSemantics implements Function1 {

    public final int index;
    public final int selectedIndex;

    public SelectionSemantics(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object value) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        // Example: row 3 with selectedIndex 3 is reported selected, while row 2 is not.
        SemanticsPropertiesKt.setSelected(scope, index == selectedIndex);
        return Unit.INSTANCE;
    }
}
