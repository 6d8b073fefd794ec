package s9;

/** A message's text in the composition, under the release build's name. */
public final class e_2 {
    private e_2() {
    }

    /** The reader's whole text (kotlin.io readText), under the release build's name. */
    public static String i(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** The text of an error's message (ErrorInfo) or of a screen message (UiMessage). */
    public static String j(Object message, v0.f0_2 composer) {
        if (message instanceof app.ui3.UiMessage) {
            return app.ipc.UtilsKt.resolveText((app.ui3.UiMessage) message, composer);
        }
        return app.ipc.VmHelpersKt.resolveText((app.vm.model.ErrorInfo) message, composer);
    }
}
