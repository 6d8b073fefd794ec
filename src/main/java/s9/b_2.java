package s9;

import app.ui3.UiMessage;

/** The release build's merged text lookups of the app (under this package's name): the members its callers use. */
@SuppressWarnings("ClassName")
public final class b_2 {
    private b_2() {
    }

    /** The text of a UI message (UtilsKt.resolveText). */
    public static String j(UiMessage message, v0.f0_2 composer) {
        return app.ipc.UtilsKt.resolveText(message, composer);
    }
}
