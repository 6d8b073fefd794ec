// Part p24: stand-in for the text-toolbar item VmComposableLambda kind 4 reads (its icon c). Nothing in this program
// builds that kind or a d_2.
package i0;

@SuppressWarnings("ClassName")
public final class d_2 {
    public final Object c;

    public d_2(Object icon) {
        this.c = icon;
    }
}
