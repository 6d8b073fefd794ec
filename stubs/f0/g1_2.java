// Part p16: stand-in for foundation's obfuscated text builder scope that app.core.SwitchTask kind 13 seeds with a text
// (b) and hands to each transform. Nothing in this program builds that kind.
package f0;

import androidx.compose.ui.text.AnnotatedString;

@SuppressWarnings("ClassName")
public final class g1_2 {
    public AnnotatedString b;

    public g1_2(AnnotatedString text) {
        this.b = text;
    }
}
