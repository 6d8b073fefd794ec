// Part 4c: the release build's name for androidx.core.content.res.TypedArrayUtils (static members only), with the
// arguments in the order the callers give them; a: the default colour, dropped by the release build, is 0.
package r3;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    public static TypedArray e(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }

    public static boolean b(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    public static ComplexColorCompat a(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId) {
        return TypedArrayUtils.getNamedComplexColor(a, parser, theme, attrName, resId, 0);
    }
}
