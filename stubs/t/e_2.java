// Part 4l: the release build's name for org.intellij.markdown.parser.constraints.MarkdownConstraintsKt (R8 put it
// into this package): q is getCharsEaten(constraints, line), x is extendsPrev(constraints, other).
package t;

import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.constraints.MarkdownConstraintsKt;

public final class e_2 {
    private e_2() {
    }

    public static int q(MarkdownConstraints constraints, CharSequence line) {
        return MarkdownConstraintsKt.getCharsEaten(constraints, line);
    }

    public static boolean x(MarkdownConstraints constraints, MarkdownConstraints other) {
        return MarkdownConstraintsKt.extendsPrev(constraints, other);
    }
}
