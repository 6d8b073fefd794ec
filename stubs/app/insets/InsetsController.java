package app.insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Thin library-name class: androidx.core's WindowInsetsControllerCompat.Impl under the names the code
 * gives it. The library's Impl classes are package-private; the code picks one by API level (35, 30, else 20),
 * as the public WindowInsetsControllerCompat(window, view) does itself, so each of the code's names hands every
 * call on to that real controller. Its members under the release build's names: the two that the code always
 * calls together (hide the system bars, show them again by a swipe) and the light-bar appearance setters.
 */
public class InsetsController extends app.gallarel.InsetsController {
    public final WindowInsetsControllerCompat real;

    public InsetsController(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override public void hideSystemBars() { real.hide(WindowInsetsCompat.Type.systemBars()); }
    @Override public void setImmersiveBehavior() { real.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); }
    public void setTransientBarsBehavior() { setImmersiveBehavior(); }
    public void applyImmersive() { setImmersiveBehavior(); }
    /** the release build's hide(systemBars()) */
    public void onBack() { hideSystemBars(); }
    /** the release build's setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public void reset() { setImmersiveBehavior(); }
    public void setExpanded(boolean light) { real.setAppearanceLightStatusBars(light); }
    public void setVisible(boolean light) { real.setAppearanceLightNavigationBars(light); }
}
