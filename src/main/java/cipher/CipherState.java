// Placeholder state of the code's own string decoders (NavigationBarConfig.decode,
// CameraManagerUtil's decrypt); recovers nothing: a lock and a shared index.
package cipher;

public final class CipherState {
    private CipherState() {
    }

    public static final Object lock = new Object();

    public static int index;
}
