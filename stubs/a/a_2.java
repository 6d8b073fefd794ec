package a;

import android.view.View;
import android.view.ViewParent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

/**
 * R8 cross-library static holder of the release build: kotlin's LazyKt.lazy and CharsKt members, and a View
 * helper; each calls the real member.
 */
public final class a_2 {
    private a_2() {}

    /** lazy(initializer), synchronized */
    public static Lazy K(Function0 initializer) { return LazyKt.lazy(initializer); }

    /** checkRadix(radix): the radix itself, or IllegalArgumentException outside 2..36 */
    public static int v(int radix) { return CharsKt.checkRadix(radix); }

    /** isWhitespace(ch) */
    public static boolean I(char ch) { return CharsKt.isWhitespace(ch); }

    /** the view's parent */
    public static ViewParent F(View view) { return view.getParent(); }
}
