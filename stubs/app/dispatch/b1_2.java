// Stand-in for the text-input state ScreenLambda kind 0 starts an input session for (whether it has focus b,
// its edit processor d, its value and action callbacks v and w, its session e). Nothing in this program builds that
// kind or a b1_2.
package app.dispatch;

@SuppressWarnings("ClassName")
public abstract class b1_2 {
    public io.sentry.internal.debugmeta.c_2 d;
    public z_2 v;
    public z_2 w;
    public Object e;

    public abstract boolean b();
}
