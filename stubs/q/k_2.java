// The release build's name of the overscroll effect's file class; a is the int read R8 kept so that the class is
// initialised before the effect is made.
package q;

@SuppressWarnings("ClassName")
public final class k_2 {
    private k_2() {
    }

    public static final int a = 0;
}
