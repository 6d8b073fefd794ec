// Obfuscated name of androidx.compose.ui.graphics.vector.FastFloatParserKt as the path parser in
// app.permission2.PathData calls it (start, end, text); hands on to the real nextFloat.
package y1;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

public final class a_2 {
    private a_2() {
    }

    public static long c(int start, int end, String text) {
        return FastFloatParserKt.nextFloat(text, start, end);
    }
}
