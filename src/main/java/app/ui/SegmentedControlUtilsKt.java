package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.List;

/** SegmentedList.SegmentedControl's content under the name it builds: the same segments' row, SegmentedTabsContent. */
public final class SegmentedControlUtilsKt implements ya.f_2 {
    public final SegmentedTabsContent content;

    public SegmentedControlUtilsKt(ArrayList tabWidths, int spacing, int contentPadding, List items, int selectedIndex,
            boolean animate, ScrollState scrollState, long trackColor, boolean reversed, long indicatorColor,
            MutableState targetState, Density density, ya.c_2 onSelect, ya.c_2 labelFormatter, long pressedColor) {
        this.content = new SegmentedTabsContent(tabWidths, spacing, contentPadding, items, selectedIndex, animate, scrollState,
                trackColor, reversed, indicatorColor, targetState, density, onSelect, labelFormatter, pressedColor);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return content.e(scope, composer, changed);
    }
}
