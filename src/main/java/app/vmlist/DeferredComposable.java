package app.vmlist;

/**
 * Holds the arguments for a deferred composable call. Kind 0 replays BatchActionsBar and kind 1
 * replays AppsTab. The Object fields hold different types per kind, so the casts in n must match
 * the constructor used.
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

    /**
     * defaultMask is not stored.
     */
    public DeferredComposable(int sortOrder, int sortMode, int changedBits, ya.a_2 primaryAction, ya.a_2 secondaryAction, ya.a_2 contentState, androidx.compose.ui.Modifier modifier, int defaultMask) {
        this.kind = 0;
        this.sortOrder = sortOrder;
        this.sortMode = sortMode;
        this.changedBits = changedBits;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.contentState = contentState;
        this.modifier = modifier;
    }

    public DeferredComposable(String title, org.intellij.markdown.ast.ASTNode source, androidx.compose.ui.text.TextStyle textStyle, int sortOrder, int sortMode, androidx.lifecycle.x0_2 owner, int changedBits) {
        this.kind = 1;
        this.primaryAction = title;
        this.secondaryAction = source;
        this.contentState = textStyle;
        this.sortOrder = sortOrder;
        this.sortMode = sortMode;
        // The lifecycle owner is kept in the modifier field.
        this.modifier = owner;
        this.changedBits = changedBits;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2)obj;
                // Kind 0 passes a fixed 1 and ignores changedBits. Kind 1 ORs 1 into its stored
                // bits.
                int updatedFlags = v0.p_2.L(1);
                BatchActionsKt.BatchActionBar(this.sortOrder, this.sortMode, this.changedBits, (ya.a_2)this.primaryAction, (ya.a_2)this.secondaryAction, (ya.a_2)this.contentState, (androidx.compose.ui.Modifier)this.modifier, composer, updatedFlags);
                break;
            default:
                v0.f0_2 appsComposer = (v0.f0_2)obj;
                int appsFlags = v0.p_2.L((this.changedBits | 1));
                app.apps.AppsTab.Content((String)this.primaryAction, (org.intellij.markdown.ast.ASTNode)this.secondaryAction, (androidx.compose.ui.text.TextStyle)this.contentState, this.sortOrder, this.sortMode, (androidx.lifecycle.x0_2)this.modifier, appsComposer, appsFlags);
                break;
        }
        return ka.r_2.a;
    }
}
