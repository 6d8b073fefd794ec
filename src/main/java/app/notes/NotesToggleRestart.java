package app.notes;

import app.jaltalor.JaltaLorComponents;

/** Restart block of JaltaLorComponents.NotesToggleButton: calls it again with the captured arguments. */
public final class NotesToggleRestart implements ya.e_2 {
    public final boolean expanded;
    public final androidx.compose.ui.Modifier modifier;
    public final ya.a_2 onToggle;
    public final int changed;

    public NotesToggleRestart(boolean expanded, androidx.compose.ui.Modifier modifier, ya.a_2 onToggle, int changed) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        JaltaLorComponents.NotesToggleButton(v0.p_2.L(changed | 1), modifier, (v0.f0_2) composer, onToggle, expanded);
        return ka.r_2.a;
    }
}
