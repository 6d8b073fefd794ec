// Part p24: stand-in for the text-toolbar icons of a text action VmComposableLambda kinds 5 and 6 restart (a: a
// drawable's icon, b: a remote action's icon). Nothing in this program builds those kinds, so nothing calls these.
package k0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

@SuppressWarnings("ClassName")
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    public void a(Drawable drawable, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("VmComposableLambda kind 5 is not built in this program");
    }

    public void b(Icon icon, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("VmComposableLambda kind 6 is not built in this program");
    }
}
