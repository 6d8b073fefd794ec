package app.recompose;

import app.jaltalor.JaltaLorComponents;

/** Restart block of the release notes' placeholders: kind 6 JaltaLorComponents.NotesSkeleton, any other NotesUnavailable. */
public final class RecomposeLambda implements ya.e_2 {
    public final int changed;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public RecomposeLambda(int changed, int kind, androidx.compose.ui.Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composer, Object changedArg) {
        if (kind == 6) {
            JaltaLorComponents.NotesSkeleton(modifier, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        } else {
            JaltaLorComponents.NotesUnavailable(modifier, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        }
        return ka.r_2.a;
    }
}
