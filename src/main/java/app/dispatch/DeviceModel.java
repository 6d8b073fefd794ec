package app.dispatch;

/**
 * The two constructors differ only in argument order and fill the same fields.
 */
public final class DeviceModel implements ya.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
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
        switch (this.kind) {
            case 0:
                o0.b_2 controller = (o0.b_2) this.target;
                boolean enabled = this.flag;
                ka.Unit unit = ka.Unit.INSTANCE;
                // Emits Unit only when enabled and controller.i() returns a flow.
                if (enabled) {
                    qb.o0_2 flow = controller.i();
                    if (flow != null) {
                        ((qb.v0_2) flow).j(unit);
                    }
                }
                return unit;
            case 1:
                ((app.sheet.SheetState) this.target).transitionTo(this.flag ? app.sheet.Presentation.Sheet : app.sheet.Presentation.Page);
                break;
            case 2:
                ya.Function0 action = (ya.Function0) this.target;
                if (this.flag) {
                    action.invoke();
                }
                return ka.Unit.INSTANCE;
            case 3:
                app.vmlist2.VmCardAction card = (app.vmlist2.VmCardAction) this.target;
                // The callback runs only when the flag is false and the card is active.
                if (!this.flag && card.active) {
                    card.callback.a();
                }
                return ka.Unit.INSTANCE;
            default:
                ((app.vmlist2.PreviewJob) this.target).update(this.flag);
                break;
        }
        return ka.Unit.INSTANCE;
    }
}
