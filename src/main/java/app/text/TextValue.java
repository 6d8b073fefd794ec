package app.text;

/** A translated text handed to a node's text-substitution callback (CommonUtils.applyTranslations). */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
