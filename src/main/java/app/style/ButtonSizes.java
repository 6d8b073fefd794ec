package app.style;

/** Sizes of small icon buttons (the report's attachment remove button), in dp. */
public final class ButtonSizes {
    public static final float small = 24.0f;

    private ButtonSizes() {
    }
}
