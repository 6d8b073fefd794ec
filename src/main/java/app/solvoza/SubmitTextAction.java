/*
 * An event value that carries text and a toInput flag. Equality and hashing use both fields, so
 * the same text with a different flag is a different event.
 */
package app.solvoza;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitTextAction implements SolvoZaEvent {
    public final String text;
    public final boolean toInput;

    public SubmitTextAction(String text, boolean toInput) {
        // Null text throws at construction, so text is always non-null when equals and hashCode
        // run.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.toInput = toInput;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitTextAction)) {
            return false;
        }
        SubmitTextAction submitTextAction = (SubmitTextAction) other;
        return Intrinsics.areEqual(this.text, submitTextAction.text) && this.toInput == submitTextAction.toInput;
    }

    public final int hashCode() {
        // Text hash times 31 plus the flag hash, matching the fields that equals compares.
        return Boolean.hashCode(this.toInput) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "SubmitText(text=" + this.text + ", toInput=" + this.toInput + ")";
    }
}
