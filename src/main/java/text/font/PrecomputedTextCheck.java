package text.font;

import android.text.PrecomputedText;

import io.sentry.hints.i_2;

/**
 * Checks whether a {@link CharSequence} is a {@link PrecomputedText}.
 */
public final class PrecomputedTextCheck extends i_2 {
    /**
     * Returns true only for PrecomputedText instances; null gives false.
     */
    @Override
    public final boolean l(CharSequence o) {
        return o instanceof PrecomputedText;
    }

    public PrecomputedTextCheck(int i) {
        super(i);
    }
}
