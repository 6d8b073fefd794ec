// The release build's name for androidx.compose.ui.internal.PlatformOptimizedCancellationException_jvmKt:
// a stands for its EmptyStackTraceElements, an empty stack trace (private in the library, and
// Throwable.setStackTrace copies the array it gets, so an empty array of our own is the same trace).
package i2;

public final class b_2 {
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private b_2() {
    }
}
