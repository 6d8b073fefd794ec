/*
 * Stores the arguments for one call of BatchActionsKt.BatchActionBar and, when n is invoked with a
 * composer, replays that call with the stored values.
 */
package app.vmlist;

/**
 * Holds the arguments for a deferred composable call: it replays BatchActionsBar.
 */
public final class DeferredComposable implements ya.e_2 {
    public final int kind;
    public final int sortOrder;
    public final int sortMode;
    public final int changedBits;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object contentState;
    public final Object modifier;

    public DeferredComposable(int sortOrder, int sortMode, int changedBits, ya.a_2 primaryAction, ya.a_2 secondaryAction, ya.a_2 contentState, androidx.compose.ui.Modifier modifier, int defaultMask) {
        // This constructor always sets kind to 0, so n takes the switch's default branch.
        this.kind = 0;
        this.sortOrder = sortOrder;
        this.sortMode = sortMode;
        this.changedBits = changedBits;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contentState = contentState;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                // Only obj is read, as the composer; obj2 is ignored.
                v0.f0_2 composer = (v0.f0_2)obj;
                // A fixed 1 is passed; changedBits is not used.
                int updatedFlags = v0.p_2.L(1);
                // The stored changedBits goes through as the third argument, and the last argument
                // is the result of v0.p_2.L(1).
                BatchActionsKt.BatchActionBar(this.sortOrder, this.sortMode, this.changedBits, (ya.a_2)this.primaryAction, (ya.a_2)this.secondaryAction, (ya.a_2)this.contentState, (androidx.compose.ui.Modifier)this.modifier, composer, updatedFlags);
                break;
        }
        return ka.r_2.a;
    }
}
