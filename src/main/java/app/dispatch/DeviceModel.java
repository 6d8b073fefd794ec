/*
 * Runs one of five actions on the stored target when invoked, picked by kind, with flag deciding
 * the variant or whether the action happens at all. Every path returns Unit, so callers can use it
 * wherever a no-argument Kotlin callback is expected.
 */
package app.dispatch;

public final class DeviceModel implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    /**
     * Both constructors fill the same three fields; only the order of the target and flag
     * parameters differs.
     */
    public DeviceModel(Object target, boolean flag, int i) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
    }

    public DeviceModel(boolean flag, Object target, int i) {
        this.kind = i;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind fixes the type target is cast to, so a target that doesn't match its kind throws
        // ClassCastException; kinds other than 0 to 3 reach the default branch.
        switch (this.kind) {
            case 0:
                o0.b_2 controller = (o0.b_2) this.target;
                boolean enabled = this.flag;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (enabled) {
                    kotlinx.coroutines.flow.MutableSharedFlow flow = controller.i();
                    if (flow != null) {
                        ((kotlinx.coroutines.flow.MutableSharedFlow) flow).tryEmit(unit);
                    }
                }
                return unit;
            case 1:
                ((app.sheet.SheetState) this.target).show(this.flag ? app.sheet.Presentation.Sheet : app.sheet.Presentation.Page);
                break;
            case 2:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                if (this.flag) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                app.vmlist2.VmCardAction card = (app.vmlist2.VmCardAction) this.target;
                // The test is inverted compared with kinds 0 and 2: the callback runs only when
                // flag is false and the card is active.
                if (!this.flag && card.active) {
                    card.callback.a();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((app.vmlist2.PreviewJob) this.target).setEnabled(this.flag);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
