package app.ui;

import androidx.compose.ui.Modifier;

/** SkeletonDivider's content: one placeholder row (SkeletonRow.SkeletonRowBody). */
public final class Orientation implements ya.e_2 {
    public final float spacing;
    public final Modifier modifier;
    public final boolean hasDivider;

    public Orientation(float spacing, Modifier modifier, boolean hasDivider) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.hasDivider = hasDivider;
    }

    @Override
    public Object n(Object composer, Object changed) {
        SkeletonRow.SkeletonRowBody(spacing, modifier, hasDivider, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
