// Part p38j: the release build's name for androidx.compose.ui.text.AnnotatedString as app.core.LambdaWrapper kind 4
// holds it (app/semantics is androidx.compose.ui.text). AnnotatedString is final, so this holds the real one (text);
// app.dispatch.e_2.a hands it on.
package app.semantics;

import androidx.compose.ui.text.AnnotatedString;

@SuppressWarnings("ClassName")
public final class f_2 {
    public final AnnotatedString text;

    public f_2(AnnotatedString text) {
        this.text = text;
    }
}
