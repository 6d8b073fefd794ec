package app.solvoza;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * The batch bar's select-all chip (kind 3): with everything selected ([allSelected]) it clears the
 * selection, else it selects every one of [all].
 */
public final class BatchSelectionAction implements kotlin.jvm.functions.Function0<Unit> {
    public final boolean allSelected;
    public final Set all;
    public final State selection;
    public final int kind;

    public BatchSelectionAction(boolean allSelected, Set all, State selection, int kind) {
        this.allSelected = allSelected;
        this.all = all;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 3) {
            throw new IllegalStateException("BatchSelectionAction kind " + this.kind);
        }
        ((MutableState) this.selection).setValue(this.allSelected ? Collections.emptySet() : new LinkedHashSet(this.all));
        return Unit.INSTANCE;
    }
}
