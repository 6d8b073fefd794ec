package a0;

import app.ui.DialogComponents;
import app.ui.Severity;

/**
 * Restarts of the app's composables (the release build merged these lambdas into this name of the
 * lazy-layout package): each runs its composable again with what it captured, the caller's changed
 * flags marked as forced. kind picks the composable:
 * - 4: DialogComponents.withDialogType(modifier, severity, content)
 * - 5: DialogComponents.dialogHeader(text, modifier, icon), with the caller's defaults
 * - 13: VmUiKt.VmEventPanel(vmId, panel, onEvent)
 */
public final class ComposableRestarts implements ya.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;
    public final int kind;

    /** The form without defaults: changed and kind come first. */
    public ComposableRestarts(int changed, int kind, Object first, Object second, Object third) {
        this(first, second, third, changed, 0, kind);
    }

    public ComposableRestarts(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int forced = v0.p_2.L(changed | 1);
        switch (kind) {
            case 4:
                DialogComponents.withDialogType((androidx.compose.ui.Modifier) first, (Severity) second, (f1.g_2) third,
                        composer, forced);
                break;
            case 5:
                DialogComponents.dialogHeader((String) first, (androidx.compose.ui.Modifier) second,
                        (androidx.compose.ui.graphics.painter.Painter) third, composer, forced, defaults);
                break;
            case 13:
                app.belvanix.VmUiKt.VmEventPanel((String) first, (synotix.SynoTixUiState) second,
                        (kotlin.jvm.functions.Function1) third, composer, forced);
                break;
            default:
                throw new UnsupportedOperationException("ComposableRestarts kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
