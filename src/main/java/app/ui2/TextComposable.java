/*
 * Re-runs AppsTab.renderText with the captured text and node and the composer given to invoke,
 * always with the changed flags updateChangedFlags(1). Every variant value, 0 or otherwise, takes
 * this same path, and the Integer argument is cast but not read.
 */
package app.ui2;

import kotlin.Unit;

import org.intellij.markdown.ast.ASTNode;

import app.runtime2.Composables;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int variant;
    public final String $text;
    public final ASTNode $some;

    public TextComposable(String str, ASTNode markdownNode, int i, int i2) {
        this.variant = i2;
        this.$text = str;
        this.$some = markdownNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i = this.variant;
        composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
            default:
                AppsTab.renderText(this.$text, this.$some, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
