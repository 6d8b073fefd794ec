/*
 * Re-runs AppsTab.renderParameterized with the captured long, modifier, paint style, float, two
 * strings and icon lambda, using the composer given to invoke. Flags come from $flags with bit 1
 * set through updateChangedFlags. The Integer argument is cast but ignored.
 */
package app.ui2;

import app.runtime.ComposableLambda;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import s1.PaintStyle;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final long $paddingStart;
    public final Modifier $alignment;
    public final PaintStyle $color;
    public final float $maxLines;
    public final String $title;
    public final String $hint;
    public final ComposableLambda $icon;
    public final int $flags;

    public ParameterizedComposable(long j, Modifier modifier2, PaintStyle paintStyle, float f, String str, String str2, ComposableLambda composableLambda, int i) {
        this.$paddingStart = j;
        this.$alignment = modifier2;
        this.$color = paintStyle;
        this.$maxLines = f;
        this.$title = str;
        this.$hint = str2;
        this.$icon = composableLambda;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppsTab.renderParameterized(this.$paddingStart, this.$alignment, this.$color, this.$maxLines, this.$title, this.$hint, this.$icon, composer, Composables.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
