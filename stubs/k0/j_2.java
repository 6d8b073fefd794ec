// Part p24: stand-in for the text-toolbar icon composable VmComposableLambda kind 4 restarts. Nothing in this program
// builds that kind, so nothing calls this.
package k0;

@SuppressWarnings("ClassName")
public final class j_2 {
    private j_2() {
    }

    public static void b(Object icon, long color, v0.f0_2 composer, int changed) {
        throw new UnsupportedOperationException("VmComposableLambda kind 4 is not built in this program");
    }
}
