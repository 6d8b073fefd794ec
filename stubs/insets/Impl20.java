package insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Thin library-name class: WindowInsetsControllerCompat.Impl20 (package-private in androidx.core); see app.insets.InsetsController. */
public class Impl20 extends app.insets.InsetsController {
    public Impl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
