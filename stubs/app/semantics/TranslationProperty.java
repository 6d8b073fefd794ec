// Stand-in for Compose's AccessibilityAction under the text-substitution key as
// CommonUtils.applyTranslations reads it: the callback that takes the translated text.
package app.semantics;

public final class TranslationProperty {
    public final String label;
    public final Object callback;

    public TranslationProperty(String label, Object callback) {
        this.label = label;
        this.callback = callback;
    }
}
