/*
 * Re-invokes one of several settings composables with a captured state, event callback and changed
 * flags, and classId selects which one. The Composer arrives at call time.
 */
package synotix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vmos.ui.UiHelpers;
import app.solvoza.util.VmUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelAdapter implements Function2 {
    public final int classId;
    public final SynoTixUiState state;
    public final Function1 onEvent;
    public final int changed;

    /**
     * The parameter order differs from the field order: the third int is changed and the fourth is
     * classId.
     */
    public SettingsPanelAdapter(SynoTixUiState synoTixUiState, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.state = synoTixUiState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch passes state and onEvent unchanged; only the target composable differs.
        switch (this.classId) {
            case 0:
                // Each branch ORs bit 0 into the stored flags before converting them, so changed 6
                // becomes 7 and changed 7 stays 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VmUtils.VmEventsBinding(this.state, this.onEvent, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VmUtils.VmEventsBindingVariant(this.state, this.onEvent, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.MaintenanceActions(this.state, this.onEvent, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            // Any classId other than 0 and 1, including 2, ends in MaintenanceActions with the
            // same arguments.
            default:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.MaintenanceActions(this.state, this.onEvent, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
