package transport;

import android.os.Build;

import com.galtator.privshell.ShellError;
import com.galtator.privshell.ShellException;

/** What a privileged shell call needs before it touches the network: Android 11's wireless debugging. */
public final class ShellPreconditions {
    private ShellPreconditions() {
    }

    public static void check() throws ShellException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            throw new ShellException(ShellError.NOT_READY, "无线调试需要 Android 11 及以上");
        }
    }
}
