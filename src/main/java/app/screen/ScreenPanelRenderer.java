/*
 * Holds the arguments of one of two composable calls so the call can be replayed with a composer.
 * classId 0, set by the constructor taking a route and ScreenSpec, replays
 * ScreenListKt.ScreenEntry. classId 1, set by the constructor taking an id and icon resource,
 * replays PermissionSharingRow.ShowRow. The two modes share loosely typed fields, and invoke casts
 * each one back to the type its mode stored.
 */
package app.screen;

import androidx.compose.ui.graphics.painter.Painter;
import app.permission2.MatchMode;
import app.permission2.PermissionSharingRow;
import app.permission2.PermissionStore;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.vm.model.ScreenSpec;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ScreenPanelRenderer implements Function2 {
    /**
     * classId picks the branch in invoke, and only the two constructors set it, to 0 or 1.
     */
    public final int classId;
    public final int viewTrace;
    public final Object title;
    public final boolean selected;
    public final Object spec;
    public final String route;
    public final Function onClick;
    public final Painter icon;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean visible;
    public final Object weightedSelector;
    public final Object content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * In the permission-row form the fields are reused under other names: iconRes goes to title,
     * items to spec, onChange to onClick, matchMode to weightedSelector and permissionStore to
     * content, and the default branch reads them back from there.
     */
    public ScreenPanelRenderer(int id, Integer iconRes, boolean checked, List items, String label, Function1 onChange,
            Painter painter, boolean isExpanded, boolean isEnabled, boolean isVisible, MatchMode matchMode,
            PermissionStore permissionStore, int changed, int changed1, int defaults) {
        this.classId = 1;
        this.viewTrace = id;
        this.title = iconRes;
        this.selected = checked;
        this.spec = items;
        this.route = label;
        this.onClick = onChange;
        this.icon = painter;
        this.expanded = isExpanded;
        this.enabled = isEnabled;
        this.visible = isVisible;
        this.weightedSelector = matchMode;
        this.content = permissionStore;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * In the screen-entry form each argument goes to the field with the matching name.
     */
    public ScreenPanelRenderer(String route, ScreenSpec spec, Painter icon,
            boolean selected, Function0 onClick, String title, boolean expanded,
            WeightedSelector weightedSelector, int viewTrace, boolean enabled, boolean visible,
            Function3 content, int changed, int changed1, int defaults) {
        this.classId = 0;
        this.route = route;
        this.spec = spec;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.title = title;
        this.expanded = expanded;
        this.weightedSelector = weightedSelector;
        this.viewTrace = viewTrace;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any classId other than 0 takes the permission-row branch, which covers the 1 set by the
        // first constructor.
        switch (classId) {
            case 0: {
                ScreenSpec screenSpec = (ScreenSpec) spec;
                Function0 clickAction = (Function0) onClick;
                String titleText = (String) title;
                WeightedSelector selector = (WeightedSelector) weightedSelector;
                Function3 entryContent = (Function3) content;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast and then ignored; the stored changed flags are
                // used, with their low bit set before updateChangedFlags.
                int $changed = Composables.updateChangedFlags(changed | 1);
                int $changed1 = Composables.updateChangedFlags(changed1);
                ScreenListKt.ScreenEntry(route, screenSpec, icon, selected, clickAction, titleText, expanded,
                        selector, viewTrace, enabled, visible, entryContent, $composer,
                        $changed, $changed1, defaults);
                break;
            }
            default: {
                Integer iconRes = (Integer) title;
                List items = (List) spec;
                Function1 onChange = (Function1) onClick;
                MatchMode matchMode = (MatchMode) weightedSelector;
                PermissionStore permissionStore = (PermissionStore) content;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in the other branch, the second argument is ignored, and the stored flags
                // with their low bit set go to ShowRow.
                int $changed2 = Composables.updateChangedFlags(changed | 1);
                int $changed3 = Composables.updateChangedFlags(changed1);
                PermissionSharingRow.ShowRow(viewTrace, iconRes, selected, items, route,
                        ya.c_2.of(onChange), icon, expanded, enabled, visible,
                        matchMode, permissionStore, (v0.f0_2) $composer2, $changed2, $changed3, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
