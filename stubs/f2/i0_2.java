// The release build's name of an input change as ActionFunction kinds 10/11 read it (a: its type).
package f2;

@SuppressWarnings("ClassName")
public class i0_2 {
    public int a;
}
