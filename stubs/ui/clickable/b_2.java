// Part p24g: stand-in for foundation's obfuscated traverse key type (app.solvoza.SolvoZaCallback kind 5, k0_2.x1).
package ui.clickable;

@SuppressWarnings("ClassName")
public final class b_2 {
    b_2() {
    }
}
