package f1;

/**
 * Restart blocks of the app's composables that the release build merged into one class: each
 * case calls its composable again with the captured arguments, the composer that Compose hands in and
 * the caller's changed bits with bit 0 set (updateChangedFlags). kind picks the composable.
 */
public final class d_2 implements ya.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int kind;

    public d_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this(first, second, third, fourth, null, changed, kind);
    }

    /** Case 3 takes four arguments, then changed (in fifth) and the defaults mask (in changed). */
    public d_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // ya.e_2
    public final Object n(Object composer, Object ignored) {
        v0.f0_2 c = (v0.f0_2) composer;
        switch (this.kind) {
            case 2:
                galronix.ui.AppListKt.AppGrid((String) this.first, (androidx.compose.foundation.lazy.grid.LazyGridState) this.second, (ya.c_2) this.third,
                        (ya.c_2) this.fourth, c, v0.p_2.L(this.changed | 1));
                break;
            case 3:
                app.belvanix.VmUiKt.ReportScreen((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (app.feedback.ReportViewModel) this.third,
                        (com.galtator.plus.core.model.VmFailureReport) this.fourth, c, v0.p_2.L(((Integer) this.fifth) | 1), this.changed);
                break;
            case 8:
                app.vmdetail.OverviewContent.renderMetricRow((androidx.compose.ui.graphics.painter.Painter) this.first, (Integer) this.second,
                        (String) this.third, (String) this.fourth, (androidx.compose.ui.Modifier) this.fifth, c, v0.p_2.L(this.changed | 1));
                break;
            case 10:
                app.screen.ScreenEditorKt.screenFields((app.vm.model.ScreenDraft) this.first, (java.util.Set) this.second, (ya.c_2) this.third,
                        (ya.a_2) this.fourth, c, v0.p_2.L(this.changed | 1));
                break;
            default:
                app.gallarel.PluginDialogs.ConfirmDialogContent((androidx.compose.foundation.layout.ColumnScope) this.first,
                        (java.util.ArrayList) this.second, (ya.a_2) this.third, (ya.a_2) this.fourth, c, v0.p_2.L(this.changed | 1));
                break;
        }
        return ka.r_2.a;
    }
}
