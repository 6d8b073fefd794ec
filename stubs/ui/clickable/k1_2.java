// The release build's name of foundation's overscroll configuration (a: the glow colour, b: the drawing padding)
// as ActionFunction kind 4 reads it from l1_2.a.
package ui.clickable;

@SuppressWarnings("ClassName")
public class k1_2 {
    public long a;
    public w.s1_2 b;
}
