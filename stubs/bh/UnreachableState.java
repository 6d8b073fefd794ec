// Thin class: the release build's name for kotlin.NoWhenBranchMatchedException (the int argument
// picked it among the classes merged under this name). Callers throw it for an unmatched `when`.
package bh;

public class UnreachableState extends kotlin.NoWhenBranchMatchedException {
    public UnreachableState(int kind) {
        super();
    }

    /** The failure of a component's creation (app.startup.AppInitializer), carrying its cause. */
    public UnreachableState(Throwable cause) {
        super(cause);
    }
}
