// Placeholder state of the code's own string decoder (VMOSProviderStore.decode); recovers nothing.
// transform hands its input back unchanged.
package cipher;

public final class StringCipher {
    private StringCipher() {
    }

    public static final Object lock = new Object();

    public static int position;

    /** Hands {@code chars} back unchanged: the missing transform is not rebuilt. */
    public static char[] transform(long key, char[] chars, int seed) {
        return chars;
    }
}
