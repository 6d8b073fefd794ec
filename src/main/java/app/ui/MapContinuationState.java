package app.ui;

/**
 * Restart lambda of {@link DialogComponents#dialogText}: recomposes it with the same text,
 * modifier and colour.
 */
public final class MapContinuationState implements ya.e_2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int changed;

    public MapContinuationState(String text, androidx.compose.ui.Modifier modifier, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // ya.e_2
    public final Object n(Object composer, Object force) {
        ((Number) force).intValue();
        DialogComponents.dialogText(this.text, this.modifier, this.color, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return ka.r_2.a;
    }
}
