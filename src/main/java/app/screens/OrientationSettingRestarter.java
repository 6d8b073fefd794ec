package app.screens;

import androidx.compose.ui.Modifier;
import app.gallarel.NavigationUi;
import app.screen.RefreshRowStyle;
import app.vm.model.BackupSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The restart of NavigationUi.ScreenOrientationSetting with its arguments. */
public final class OrientationSettingRestarter implements ya.e_2 {
    private final BackupSpec mode;
    private final Function0 onClick;
    private final Modifier modifier;
    private final String testTag;
    private final RefreshRowStyle itemStyle;
    private final boolean enabled;
    private final boolean bottomBorder;
    private final boolean clickEnabled;
    private final int changed;

    public OrientationSettingRestarter(BackupSpec mode, Function0 onClick, Modifier modifier, String testTag, RefreshRowStyle itemStyle, boolean enabled, boolean bottomBorder, boolean clickEnabled, int changed) {
        this.mode = mode;
        this.onClick = onClick;
        this.modifier = modifier;
        this.testTag = testTag;
        this.itemStyle = itemStyle;
        this.enabled = enabled;
        this.bottomBorder = bottomBorder;
        this.clickEnabled = clickEnabled;
        this.changed = changed;
    }

    @Override
    public Object n(Object composer, Object changedArg) {
        NavigationUi.ScreenOrientationSetting(mode, onClick, modifier, testTag, itemStyle, enabled, bottomBorder, clickEnabled, (app.runtime.GroupComposer) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }
}
