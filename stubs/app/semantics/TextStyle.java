// The release build's name for the R8-shortened constructor and copy functions of
// androidx.compose.ui.text.TextStyle (the type itself is the real class in the code). R8 kept only the parameters
// that some caller sets; the others go back in as the defaults, and the callers' mask, made for the full parameter
// list (bit 0 color .. bit 23 textMotion), passes unchanged to the library's own default-argument functions.
package app.semantics;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;

public final class TextStyle {
    private static final MethodHandle COPY = l1.JvmNames.find(androidx.compose.ui.text.TextStyle.class,
            "copy-p1EtxEg$default", androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.text.TextStyle.class,
            long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
            String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class,
            Object.class);
    private static final MethodHandle MERGE = l1.JvmNames.find(androidx.compose.ui.text.TextStyle.class,
            "merge-dA7vx0o$default", androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.text.TextStyle.class,
            long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
            String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            LineHeightStyle.class, int.class, int.class, PlatformTextStyle.class, TextMotion.class, int.class,
            Object.class);

    private static final MethodHandle NEW;

    static {
        try {
            NEW = java.lang.invoke.MethodHandles.publicLookup().findConstructor(androidx.compose.ui.text.TextStyle.class,
                    java.lang.invoke.MethodType.methodType(void.class, long.class, long.class, FontWeight.class,
                            FontStyle.class, FontSynthesis.class, FontFamily.class, String.class, long.class,
                            BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class,
                            TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class,
                            TextMotion.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextStyle", e);
        }
    }

    private static final MethodHandle COLOR;

    static {
        try {
            COLOR = java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.ui.text.TextStyle.class,
                    "getColor-0d7_KjU", java.lang.invoke.MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextStyle.color", e);
        }
    }

    /** style.color (a packed colour) */
    public static long b(androidx.compose.ui.text.TextStyle style) {
        try {
            return (long) COLOR.invoke(style);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    private TextStyle() {
    }

    /** new TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, mask) */
    public static androidx.compose.ui.text.TextStyle create(long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, PlatformTextStyle platformStyle,
            LineHeightStyle lineHeightStyle, int mask) {
        try {
            return (androidx.compose.ui.text.TextStyle) NEW.invoke(color, fontSize, fontWeight, (FontStyle) null,
                    (FontSynthesis) null, fontFamily, (String) null, letterSpacing, (BaselineShift) null,
                    (TextGeometricTransform) null, (LocaleList) null, 0L, (TextDecoration) null, (Shadow) null,
                    (DrawStyle) null, textAlign, 0, lineHeight, (TextIndent) null, platformStyle, lineHeightStyle, 0, 0,
                    (TextMotion) null, mask, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, background, lineHeight, platformStyle, lineHeightStyle) */
    public static androidx.compose.ui.text.TextStyle copy$default(androidx.compose.ui.text.TextStyle style, long color,
            long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long background,
            long lineHeight, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int mask) {
        try {
            return (androidx.compose.ui.text.TextStyle) COPY.invoke(style, color, fontSize, fontWeight,
                    (FontStyle) null, (FontSynthesis) null, fontFamily, (String) null, letterSpacing,
                    (BaselineShift) null, (TextGeometricTransform) null, (LocaleList) null, background,
                    (TextDecoration) null, (Shadow) null, (DrawStyle) null, 0, 0, lineHeight, (TextIndent) null,
                    platformStyle, lineHeightStyle, 0, 0, (TextMotion) null, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    public static androidx.compose.ui.text.TextStyle copy(androidx.compose.ui.text.TextStyle style, long color,
            long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long background,
            long lineHeight, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int mask) {
        return copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, lineHeight,
                platformStyle, lineHeightStyle, mask);
    }

    public static androidx.compose.ui.text.TextStyle of(androidx.compose.ui.text.TextStyle style, long color,
            long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, long background,
            long lineHeight, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle, int mask) {
        return copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, background, lineHeight,
                platformStyle, lineHeightStyle, mask);
    }

    /** style.merge(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight): Text's merge of its arguments */
    public static androidx.compose.ui.text.TextStyle e(androidx.compose.ui.text.TextStyle style, long color,
            long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        try {
            return (androidx.compose.ui.text.TextStyle) MERGE.invoke(style, color, fontSize, fontWeight,
                    (FontStyle) null, (FontSynthesis) null, (FontFamily) null, (String) null, letterSpacing,
                    (BaselineShift) null, (TextGeometricTransform) null, (LocaleList) null, 0L,
                    (TextDecoration) null, (Shadow) null, (DrawStyle) null, textAlign, 0, lineHeight,
                    (TextIndent) null, (LineHeightStyle) null, 0, 0, (PlatformTextStyle) null, (TextMotion) null, mask,
                    (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
