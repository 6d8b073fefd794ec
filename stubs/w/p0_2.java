// Part p26: stand-in for a library layout scope instance that app.core.DispatchAction's kind 4 hands to its content
// (a release-build copy; nothing in this program builds that kind). Field only.
package w;

public final class p0_2 {
    private p0_2() {
    }

    public static final p0_2 a = new p0_2();
}
