// The release build's name for androidx.compose.ui.draw top-level functions that R8 merged into one
// class (ClipKt, DrawModifierKt, AlphaKt, RotateKt). e is drawWithCache: its one caller (the report form's add tile,
// app.feedback.ReportScreen) hands it a body that builds its drawing from a CacheDrawScope.
package p1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static Modifier b(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier c(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    public static Modifier d(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    public static Modifier e(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithCache(modifier, onDraw);
    }

    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier h(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
