package app.gallarel;

/**
 * Thin library-name class: androidx.core's WindowInsetsControllerCompat.Impl (package-private in the
 * library) under a name the code uses; app.insets.InsetsController does the work.
 */
public abstract class InsetsController {
    /** hide(WindowInsetsCompat.Type.systemBars()) */
    public abstract void hideSystemBars();

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public abstract void setImmersiveBehavior();
}
