/*
 * Re-runs AppsTab.renderScaffold when variant is 0 and renderScaffoldAlt otherwise, with the
 * captured content block, modifier and text style. The composer cast and the Integer check happen
 * before the switch, so both branches share them. Flags come from $updateChanged with bit 1 set.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.runtime2.Composables;
import app.runtime2.Composer;

import app.semantics.ContentBlock;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
    public final int variant;
    public final ContentBlock $content;
    public final Modifier $start;
    public final TextStyle $value;
    public final int $updateChanged;

    public ScaffoldComposable(ContentBlock contentBlock, Modifier modifier2, TextStyle textStyle, int i, int i2) {
        // The fifth constructor argument picks the renderer; the fourth is the flags word.
        this.variant = i2;
        this.$content = contentBlock;
        this.$start = modifier2;
        this.$value = textStyle;
        this.$updateChanged = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                AppsTab.renderScaffold(this.$content, this.$start, this.$value, composer, Composables.updateChangedFlags(this.$updateChanged | 1));
                return Unit.INSTANCE;
            default:
                AppsTab.renderScaffoldAlt(this.$content, this.$start, this.$value, composer, Composables.updateChangedFlags(this.$updateChanged | 1));
                return Unit.INSTANCE;
        }
    }
}
