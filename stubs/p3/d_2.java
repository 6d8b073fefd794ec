// Part 4c: the release build's name for androidx.core.os.HandlerCompat's API 28 path (package-private in the
// library): an asynchronous Handler on the looper, as HandlerCompat.createAsync gives from API 28 on.
package p3;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class d_2 {
    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
