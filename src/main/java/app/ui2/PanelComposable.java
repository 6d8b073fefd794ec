/*
 * Re-runs AppsTab.renderPanel for variant 0, or renderPanelAlt for any other variant, with all
 * eight panel arguments captured at construction: text, node, a float, style, horizontal
 * alignment, two ints and $actions. The composer comes from invoke, and the flags come from the
 * captured $updateChanged with bit 1 set through updateChangedFlags. The Integer argument is never
 * read.
 */
package app.ui2;

import androidx.lifecycle.x0_2;

import kotlin.Unit;

import androidx.compose.ui.Alignment.Horizontal;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composables;
import app.runtime2.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class PanelComposable implements Function2 {
    public final int variant;
    public final String $row;
    public final ASTNode $force;
    public final float $collapsed;
    public final TextStyle $value;
    public final Horizontal $align;
    public final int $padding;
    public final int $end;
    public final x0_2 $actions;
    public final int $updateChanged;

    /**
     * The last argument is the variant and the one before it is the flags word. Unlike the dialog
     * adapter, which passes null alignment and zeroes, this keeps the caller's alignment and ints.
     */
    public PanelComposable(String str, ASTNode markdownNode, float f, TextStyle textStyle, Horizontal horizontalAlignment2, int i, int i2, x0_2 actions, int i3, int i4) {
        this.variant = i4;
        this.$row = str;
        this.$force = markdownNode;
        this.$collapsed = f;
        this.$value = textStyle;
        this.$align = horizontalAlignment2;
        this.$padding = i;
        this.$end = i2;
        this.$actions = actions;
        this.$updateChanged = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderPanel(this.$row, this.$force, this.$collapsed, this.$value, this.$align, this.$padding, this.$end, this.$actions, composer, Composables.updateChangedFlags(this.$updateChanged | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppsTab.renderPanelAlt(this.$row, this.$force, this.$collapsed, this.$value, this.$align, this.$padding, this.$end, this.$actions, composer, Composables.updateChangedFlags(this.$updateChanged | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
