package app.form;

/** Form spacing: the space under an input field, in dp. */
public final class FormDimens {
    public static final float fieldBottomPadding = 8.0f;

    private FormDimens() {
    }
}
