/*
 * Re-runs one of two AppsTab button renderers with the arguments captured at construction. Variant
 * 0 calls renderButton and every other value calls renderButtonAlt; both get the same style
 * string, node, text style, limit, two callbacks and last int. The Integer passed to invoke is
 * only cast, never read. The changed flags come from the captured $flags with bit 1 set through
 * Composables.updateChangedFlags.
 */
package app.ui2;

import kotlin.Unit;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composables;
import app.runtime2.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int variant;
    public final String $style;
    public final ASTNode $group;
    public final TextStyle $start;
    public final int $effectiveLimit;
    public final Function1 $onFirst;
    public final Function1 $onSecond;
    public final int $flags;
    public final int $argb;

    public ButtonComposable(String str, ASTNode markdownNode, TextStyle textStyle, int i, Function1 function1, Function1 function12, int i2, int i3, int i4) {
        // variant is the constructor's last argument even though it is stored first; it only
        // chooses between the two renderers.
        this.variant = i4;
        this.$style = str;
        this.$group = markdownNode;
        this.$start = textStyle;
        this.$effectiveLimit = i;
        this.$onFirst = function1;
        this.$onSecond = function12;
        this.$flags = i2;
        this.$argb = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderButton(this.$style, this.$group, this.$start, this.$effectiveLimit, this.$onFirst, this.$onSecond, composer, Composables.updateChangedFlags(this.$flags | 1), this.$argb);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderButtonAlt(this.$style, this.$group, this.$start, this.$effectiveLimit, this.$onFirst, this.$onSecond, composer, Composables.updateChangedFlags(this.$flags | 1), this.$argb);
                return Unit.INSTANCE;
            }
        }
    }
}
