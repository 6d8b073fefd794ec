// Part p24g: stand-in for the outlined API 31 step the display's picture-in-picture request runs on its params
// builder (app.solvoza.ScreenActionTask). Which builder setting the release build made there is not known, so the
// stand-in leaves the builder as it is; the aspect ratio set before it stands.
package a3;

import android.app.PictureInPictureParams;

@SuppressWarnings("ClassName")
public final class l_2 {
    private l_2() {
    }

    public static void o(PictureInPictureParams.Builder builder) {
    }
}
