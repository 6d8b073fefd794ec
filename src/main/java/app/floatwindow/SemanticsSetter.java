/*
 * Semantics callback that sets whether a node is selected and attaches the stored text. Mode 0
 * always sets the text as the content description; mode 1 sets it as the state description only
 * while the node is selected.
 */
package app.floatwindow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class SemanticsSetter implements ya.c_2 {

	public final int mode;
	public final String description;
	public final boolean selected;

	/**
	 * Argument order picks the mode: (String, boolean) gives mode 0, and (boolean, String) gives
	 * mode 1.
	 */
	public SemanticsSetter(String description, boolean selected) {
		this.mode = 0;
		this.description = description;
		this.selected = selected;
	}

	public SemanticsSetter(boolean selected, String description) {
		this.mode = 1;
		this.selected = selected;
		this.description = description;
	}

	/** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
	@Override
	public final Object g(Object p1) {
		return invoke(p1);
	}

	@Override
	public final Object invoke(Object semantics) {
		Unit unit = Unit.INSTANCE;
		int i = this.mode;
		SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) semantics;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
				SemanticsPropertiesKt.setContentDescription(semantics2, this.description);
				SemanticsPropertiesKt.setSelected(semantics2, this.selected);
				return unit;
			default:
				Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
				SemanticsPropertiesKt.setSelected(semantics2, this.selected);
				// When the node is unselected no state description is set, so
				// SemanticsSetter(false, "x") only sets selected to false.
				if (this.selected) {
					SemanticsPropertiesKt.setStateDescription(semantics2, this.description);
				}
				return unit;
		}
	}

}
