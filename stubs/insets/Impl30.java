package insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Thin library-name class: WindowInsetsControllerCompat.Impl30 (package-private in androidx.core); see app.insets.InsetsController. */
public class Impl30 extends app.insets.InsetsController {
    public Impl30(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
