// Part p24g: stand-in for ui-graphics' obfuscated transform origin box as galronix.ui.AppGridContent's default kind
// reads it (a = the packed origin handed to s1.n0_2.r). Nothing in this program creates one.
package s1;

@SuppressWarnings("ClassName")
public abstract class t0_2 {
    public long a;
}
