/*
 * Re-runs AppsTab.renderLarge with the values captured at construction and the composer given to
 * invoke; the Integer argument is cast but its value never read. Twelve captured values are
 * forwarded unchanged as renderer arguments, and the last two are changed-flags words.
 */
package app.ui2;

import app.mapping.AttentionStyle;
import app.mapping.MappingTransform;

import app.runtime.ComposableLambda;

import kotlin.Unit;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composables;
import app.runtime2.Composer;

import app.markdown.DefaultMarkdownComponents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeParamComposable implements Function2 {
    public final String $okText;
    public final ASTNode $children;
    public final ASTNode $some;
    public final int $num;
    public final int $depth;
    public final int $maxDepth;
    public final DefaultMarkdownComponents $rows;
    public final AttentionStyle $style;
    public final MappingTransform $styles;
    public final Function1 $onBold;
    public final Function1 $onCopy;
    public final ComposableLambda $topBarActions;
    /**
     * Despite its name, $padding is the first changed-flags word; it is forwarded with bit 1 set
     * through updateChangedFlags.
     */
    public final int $padding;
    /**
     * The second flags word is forwarded through updateChangedFlags without adding bit 1, so only
     * the first word carries that bit.
     */
    public final int $updateChanged;

    public LargeParamComposable(String str, ASTNode markdownNode, ASTNode markdownNode2, int i, int i2, int i3, DefaultMarkdownComponents components, AttentionStyle attentionStyle, MappingTransform mappingTransform, Function1 function1, Function1 function12, ComposableLambda composableLambda, int i4, int i5) {
        this.$okText = str;
        this.$children = markdownNode;
        this.$some = markdownNode2;
        this.$num = i;
        this.$depth = i2;
        this.$maxDepth = i3;
        this.$rows = components;
        this.$style = attentionStyle;
        this.$styles = mappingTransform;
        this.$onBold = function1;
        this.$onCopy = function12;
        this.$topBarActions = composableLambda;
        this.$padding = i4;
        this.$updateChanged = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppsTab.renderLarge(this.$okText, this.$children, this.$some, this.$num, this.$depth, this.$maxDepth, this.$rows, this.$style, this.$styles, this.$onBold, this.$onCopy, this.$topBarActions, composer, Composables.updateChangedFlags(this.$padding | 1), Composables.updateChangedFlags(this.$updateChanged));
        return Unit.INSTANCE;
    }
}
