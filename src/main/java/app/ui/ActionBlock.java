/*
 * Stores the arguments of one call to either SegmentedList.SegmentedControl (type 0) or
 * FormFields.labeledRow (type 1) and replays that call when invoked with a composer, so the
 * composable can run again after its restart scope is invalidated. Each constructor fixes the type
 * tag, and invoke casts the untyped fields back to the types the chosen target expects.
 */
package app.ui;

import java.util.List;

import app.form.FormFields;
import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes a segmented control (type 0) or a labeled row (type 1).
public final class ActionBlock implements Function2 {
    public final int type;
    public final String label;
    /**
     * Holds a List for type 0 and a String for type 1; secondary and extra are likewise a
     * Function1 or String and a Modifier or String, so reading them under the wrong type tag would
     * fail the cast in invoke.
     */
    public final Object primary;
    public final Function1 onChange;
    public final Object secondary;
    public final int index;
    public final Object extra;
    /**
     * Changed and defaults masks of the recorded call; both go back to the target so parameters
     * that were defaulted the first time are defaulted again.
     */
    public final int changed;
    public final int defaults;

    public ActionBlock(String label, String primary, Function1 onChange, String secondary, int index, String extra, int changed, int defaults) {
        this.type = 1;
        this.label = label;
        this.primary = primary;
        this.onChange = onChange;
        this.secondary = secondary;
        this.index = index;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ActionBlock(List primary, int index, Function1 onChange, Modifier extra, String label, Function1 secondary, int changed, int defaults) {
        this.type = 0;
        this.primary = primary;
        this.index = index;
        this.onChange = onChange;
        this.extra = extra;
        this.label = label;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                List list = (List) this.primary;
                Modifier modifier = (Modifier) this.extra;
                Function1 function1 = (Function1) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before updateChangedFlags, so a recorded 6 is
                // passed on as 7; the type 1 branch repeats the same step.
                int flags = Composables.updateChangedFlags(this.changed | 1);
                // Both callbacks go through ya.c_2.of rather than being passed as raw Function1
                // values, and the composer is cast to v0.f0_2 to match the target's parameter
                // type.
                SegmentedList.SegmentedControl(list, this.index, ya.c_2.of(this.onChange), modifier, this.label, ya.c_2.of(function1), (v0.f0_2) composer, flags, this.defaults);
                break;
            }
            default: {
                String str = (String) this.primary;
                String str2 = (String) this.secondary;
                String str3 = (String) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Composables.updateChangedFlags(this.changed | 1);
                FormFields.labeledRow(this.label, str, this.onChange, str2, this.index, str3, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
