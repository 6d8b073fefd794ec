package app.compat;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/** Reads a view's translated text from a translation response (API 31). */
public final class TranslationBridge {
    private TranslationBridge() {
    }

    /** the value under the text id, or null when the response carries none */
    public static TranslationResponseValue translationValue(ViewTranslationResponse response) {
        return response.getKeys().contains(ViewTranslationRequest.ID_TEXT) ? response.getValue(ViewTranslationRequest.ID_TEXT) : null;
    }
}
