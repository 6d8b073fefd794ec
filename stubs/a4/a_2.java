// Part 4c: the release build's name for androidx.core.view.WindowCompat's API 30 and API 35 setDecorFitsSystemWindows
// (package-private in the library): both reach the public WindowCompat.setDecorFitsSystemWindows, which picks them.
package a4;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class a_2 {
    public static void d(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void e(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
