/*
 * Holds every argument of one SettingsComponents.SwitchItem call and replays that call whenever it
 * is invoked as a two-argument function taking a Composer and an Integer. The Integer is only cast
 * and null-checked, never read. The stored changed mask gets bit 1 ORed in and goes through
 * Composables.updateChangedFlags, while defaultFlags is passed on unchanged.
 */
package activation.ui;

import kotlin.Unit;

import app.runtime2.Composer;

public final class DelegatingComposable2 implements kotlin.jvm.functions.Function2 {

    /**
     * Bit mask that invoke ORs with 1 before use, so a stored 6 reaches updateChangedFlags as 7.
     */
    public final int changed;

    /**
     * Handed to SwitchItem as its last argument exactly as stored.
     */
    public final int defaultFlags;

    public final int iconRes;

    public final String title;

    public final String summary;

    public final boolean checked;

    public final kotlin.jvm.functions.Function0 onClick;

    public final String badge;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final boolean highlighted;

    public final boolean showDivider;

    public final kotlin.jvm.functions.Function2 trailing;

    public final app.runtime.ComposableLambda leading;

    public DelegatingComposable2(int iconRes, String title, String summary, boolean checked, kotlin.jvm.functions.Function0 onClick, String badge, androidx.compose.ui.Modifier modifier, boolean enabled, boolean highlighted, boolean showDivider, kotlin.jvm.functions.Function2 trailing, app.runtime.ComposableLambda leading, int changed, int defaultFlags) {
        this.iconRes = iconRes;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.onClick = onClick;
        this.badge = badge;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.showDivider = showDivider;
        this.trailing = trailing;
        this.leading = leading;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = app.runtime2.Composables.updateChangedFlags(this.changed | 1);
        int defaults = this.defaultFlags;
        // Same order as the constructor up to leading; composer, the updated mask and defaultFlags
        // are then appended, which differs from the constructor, where changed and defaultFlags
        // come last.
        SettingsComponents.SwitchItem(this.iconRes, this.title, this.summary, this.checked, this.onClick, this.badge, this.modifier, this.enabled, this.highlighted, this.showDivider, this.trailing, this.leading, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
