// Part p24: stand-in for the placeable list of a0.h2 (b = its count, c = the packed size at an index; ScreenLambda's
// default kind). Nothing in this program builds that kind.
package j2;

@SuppressWarnings("ClassName")
public abstract class s1_2 {
    public abstract int b();

    public abstract long c(int index);
}
