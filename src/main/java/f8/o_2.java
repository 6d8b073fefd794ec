package f8;

/**
 * The release build's name of the restore-target dialog's list body, as SolvoZaContent (app.boot) kind 2 makes it
 * (its cancel action, the targets, the pick callback and a kind). A stand-in: nothing makes kind 2, so nothing draws it.
 */
public final class o_2 {
    public final ya.a_2 onCancel;
    public final java.util.List targets;
    public final ya.c_2 onPick;
    public final int kind;

    public o_2(ya.a_2 onCancel, java.util.List targets, ya.c_2 onPick, int kind) {
        this.onCancel = onCancel;
        this.targets = targets;
        this.onPick = onPick;
        this.kind = kind;
    }
}
