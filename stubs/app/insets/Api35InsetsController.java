package app.insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Thin library-name class: WindowInsetsControllerCompat.Impl35 (package-private in androidx.core); see app.insets.InsetsController. */
public class Api35InsetsController extends app.insets.InsetsController {
    public Api35InsetsController(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
