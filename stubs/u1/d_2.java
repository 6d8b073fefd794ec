// The release build's name for the DrawScope functions that the code calls as statics with the scope
// first: the library's own $default entry points (R8 dropped colorFilter, which every caller left at its default),
// reached by handle because their JVM names (drawRect-n-J9OG0$default ...) cannot be written in Java; and the
// size, center and toPx members, whose names are mangled the same way.
package u1;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class d_2 {
    private static final MethodHandle RECT = l1.JvmNames.find(DrawScope.class, "drawRect-n-J9OG0$default", void.class,
            DrawScope.class, long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class,
            int.class, int.class, Object.class);
    private static final MethodHandle CIRCLE = l1.JvmNames.find(DrawScope.class, "drawCircle-VaOC9Bg$default",
            void.class, DrawScope.class, long.class, float.class, long.class, float.class, DrawStyle.class,
            ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle ROUND_RECT = l1.JvmNames.find(DrawScope.class, "drawRoundRect-u-Aw5IA$default",
            void.class, DrawScope.class, long.class, long.class, long.class, long.class, DrawStyle.class, float.class,
            ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle PATH = l1.JvmNames.find(DrawScope.class, "drawPath-LG529CI$default", void.class,
            DrawScope.class, Path.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class,
            int.class, Object.class);
    private static final MethodHandle LINE = l1.JvmNames.find(DrawScope.class, "drawLine-NGM6Ib0$default", void.class,
            DrawScope.class, long.class, long.class, long.class, float.class, int.class, PathEffect.class, float.class,
            ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle SIZE = virtual("getSize-NH-jbRc", long.class);
    private static final MethodHandle CENTER = virtual("getCenter-F1C5BW0", long.class);
    private static final MethodHandle TO_PX = virtual("toPx-0680j_4", float.class, float.class);
    /** Stroke's default-argument constructor (width, miter, cap, join, pathEffect, mask) */
    private static final MethodHandle STROKE;

    static {
        try {
            STROKE = MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class,
                    float.class, float.class, int.class, int.class, PathEffect.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Stroke", e);
        }
    }

    /** DrawScope.DefaultBlendMode (SrcOver), what the callers passed where the mask leaves blendMode set */
    private static final int SRC_OVER = 3;

    private static MethodHandle virtual(String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findVirtual(DrawScope.class, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void x0(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        try {
            RECT.invoke(scope, color, topLeft, size, alpha, (DrawStyle) null, (ColorFilter) null, SRC_OVER, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void A0(DrawScope scope, long color, float radius, long center, float alpha, DrawStyle style, int mask) {
        try {
            CIRCLE.invoke(scope, color, radius, center, alpha, style, (ColorFilter) null, SRC_OVER, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void v(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            float alpha, int mask) {
        try {
            ROUND_RECT.invoke(scope, color, topLeft, size, cornerRadius, style, alpha, (ColorFilter) null, SRC_OVER, mask,
                    (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void t0(DrawScope scope, Path path, long color, float alpha, DrawStyle style, int mask) {
        try {
            PATH.invoke(scope, path, color, alpha, style, (ColorFilter) null, SRC_OVER, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static void Y(DrawScope scope, Path path, long color, float alpha, DrawStyle style, int mask) {
        t0(scope, path, color, alpha, style, mask);
    }

    public static void c0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            PathEffect pathEffect, float alpha, int mask) {
        try {
            LINE.invoke(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, (ColorFilter) null, SRC_OVER, mask,
                    (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** size (packed Size) */
    public static long e(DrawScope scope) {
        try {
            return (long) SIZE.invoke(scope);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** center (packed Offset) */
    public static long n0(DrawScope scope) {
        try {
            return (long) CENTER.invoke(scope);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** Dp.toPx() */
    public static float d0(DrawScope scope, float dp) {
        try {
            return (float) TO_PX.invoke(scope, dp);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** new Stroke(...) with the release build's default mask; the masked arguments take their defaults */
    public static Stroke stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        try {
            return (Stroke) STROKE.invoke(width, miter, cap, join, pathEffect, mask, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** drawRect and drawPath on the draw scope of DispatchingFunction kind 19, a library border node's copy
     *  that nothing in this program builds. */
    public static void x0(u1.b_2 scope, long color, long topLeft, long size, float alpha, int mask) {
        throw new UnsupportedOperationException("DispatchingFunction kind 19 is not built in this program");
    }

    public static void Y(u1.b_2 scope, Path path, androidx.compose.ui.graphics.Brush brush, float alpha, DrawStyle style, int mask) {
        throw new UnsupportedOperationException("DispatchingFunction kind 19 is not built in this program");
    }
}
