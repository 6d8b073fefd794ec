// Part 4j: a release-build name of androidx.core.view.ViewCompat's functions: b = setWindowInsetsAnimationCallback.
package y3;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class p_2 {
    private p_2() {
    }

    public static void b(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
