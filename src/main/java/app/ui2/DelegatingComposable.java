/*
 * Calls AppsTab.renderDelegating for variant 0 or renderDelegatingAlt for any other variant,
 * forwarding the captured text, node, style and Function5 block with the composer given to invoke.
 * No caller flags are captured, so the changed value passed on is always updateChangedFlags(1).
 * The Integer argument is cast but its value is not read.
 */
package app.ui2;

import kotlin.Unit;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composables;
import app.runtime2.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int variant;
    public final String $text;
    public final ASTNode $child;
    public final TextStyle $style;
    public final Function5 $block;

    public DelegatingComposable(String str, ASTNode markdownNode, TextStyle textStyle, Function5 callback5, int i, int i2) {
        this.variant = i2;
        this.$text = str;
        this.$child = markdownNode;
        this.$style = textStyle;
        this.$block = callback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderDelegating(this.$text, this.$child, this.$style, this.$block, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderDelegatingAlt(this.$text, this.$child, this.$style, this.$block, composer2, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
