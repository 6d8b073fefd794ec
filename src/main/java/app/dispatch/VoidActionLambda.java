package app.dispatch;

import app.vmlist2.PreviewJob;
import app.vmlist2.VmCardAction;

/**
 * Two VM list actions. Kind 3: a card body's click runs the card's action unless the list is locked. Kind 4: the
 * preview's back handler is enabled while the preview is interactive.
 */
public final class VoidActionLambda implements ya.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public VoidActionLambda(boolean locked, VmCardAction action, int kind) {
        this.kind = kind;
        this.flag = locked;
        this.target = action;
    }

    public VoidActionLambda(PreviewJob job, boolean active, int kind) {
        this.kind = kind;
        this.flag = active;
        this.target = job;
    }

    @Override
    public Object a() {
        if (this.kind == 4) {
            ((PreviewJob) this.target).setEnabled(this.flag);
        } else if (!this.flag) {
            ((VmCardAction) this.target).onClick.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
