// Part p24g: stand-in for ui's obfuscated node coordinator as app.solvoza.SolvoZaCallback kind 5 reads it: V0() = its
// tail node, w1 = that node attached. Nothing in this program creates one.
package l2;

@SuppressWarnings("ClassName")
public abstract class h1_2 {
    public boolean w1;

    public abstract h1_2 V0();
}
