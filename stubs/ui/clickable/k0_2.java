// Part p24g: stand-in for foundation's obfuscated focused-bounds holder: x1 = the key its observers are found by
// (app.solvoza.SolvoZaCallback kind 5, which nothing in this program builds).
package ui.clickable;

@SuppressWarnings("ClassName")
public final class k0_2 {
    public static final b_2 x1 = new b_2();

    private k0_2() {
    }
}
