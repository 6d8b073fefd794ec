package task;

/** A holder of an action dispatcher: ActionHandler's case 0 hands its block to [handler]. */
public final class ActionHolder {
    public final Handler handler;

    public ActionHolder(Handler handler) {
        this.handler = handler;
    }

    /** What runs a dispatched block. */
    public interface Handler {
        void dispatch(ya.c_2 block);
    }
}
