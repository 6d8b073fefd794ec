// Stand-in for the text-toolbar item VmComposableLambda kind 4 reads (its icon c) and SwitchTask kind 27 (d). Nothing in this program
// builds those kinds or a d_2.
package i0;

@SuppressWarnings("ClassName")
public final class d_2 {
    public final Object c;
    /** the callback app.core.SwitchTask kind 27 hands a rectangle to; nothing sets it */
    public ya.c_2 d;

    public d_2(Object icon) {
        this.c = icon;
    }
}
