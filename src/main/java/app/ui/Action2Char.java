package app.ui;

import androidx.compose.ui.Modifier;
import java.util.List;

/** The restart of SegmentedList.SegmentedControl: runs it again with what it captured. */
public final class Action2Char implements ya.e_2 {
    public final List segments;
    public final int selectedIndex;
    public final ya.c_2 onSelect;
    public final Modifier modifier;
    public final String testTag;
    public final ya.c_2 semantics;
    public final int changed;
    public final int changed1;

    public Action2Char(List segments, int selectedIndex, ya.c_2 onSelect, Modifier modifier, String testTag, ya.c_2 semantics,
            int changed, int changed1) {
        this.segments = segments;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.testTag = testTag;
        this.semantics = semantics;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        SegmentedList.SegmentedControl(segments, selectedIndex, onSelect, modifier, testTag, semantics, (v0.f0_2) composer,
                v0.p_2.L(changed | 1), v0.p_2.L(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
