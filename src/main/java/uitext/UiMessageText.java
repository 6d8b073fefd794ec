package uitext;

import app.ui3.UiMessage;

/** A UI message's text under the name the activation screen's load error reads it by (SolvoZaContent): app.ipc.UtilsKt.resolveText. */
public final class UiMessageText {
    private UiMessageText() {
    }

    public static String asString(UiMessage message, v0.f0_2 composer) {
        return app.ipc.UtilsKt.resolveText(message, composer);
    }
}
