package v0;

import androidx.compose.runtime.Composer;

/**
 * Thin library-name class: the Compose runtime's Composer (ComposerImpl) under the release build's
 * name. It implements androidx.compose.runtime.Composer and hands each call on to the real composer (the
 * members are in runtime.ComposeContext, the top of the other names the code gives the composer, which
 * are all superclasses of this one). Compose hands its composer to the app's code through f1.g_2 and v0.o1_2,
 * which wrap it here once.
 */
public class f0_2 extends app.runtime2.f0_2 {
    private static volatile f0_2 last;

    protected f0_2(Composer real) {
        super(real);
    }

    /** The app-side composer for a composer that Compose hands in (the same object if it is one already). */
    public static f0_2 w(Object composer) {
        if (composer instanceof f0_2) return (f0_2) composer;
        f0_2 l = last;
        if (l != null && l.real == composer) return l;
        l = new f0_2((Composer) composer);
        last = l;
        return l;
    }
}
