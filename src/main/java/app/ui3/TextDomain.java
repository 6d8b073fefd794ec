package app.ui3;

import app.vm.model.ErrorInfo;

import za.j_2;

/**
 * Two instances are equal when their ErrorInfo values are equal. The hash comes from text alone,
 * which matches equals.
 */
public class TextDomain implements UiMessage {
    public final ErrorInfo text;
    /** The text, under the name the UiMessage resolver reads. */
    public final ErrorInfo value;


    public TextDomain(ErrorInfo errorInfo) {
        j_2.g(errorInfo, "text");
        this.text = errorInfo;
        this.value = errorInfo;
    }

    /** The message under the name app.diskcache.DispatchingFunction kind 28 reads it by (an ErrorInfo). */
    public TextDomain(app.vm.model.ErrorDetail detail) {
        this((ErrorInfo) detail);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDomain)) {
            return false;
        }
        return j_2.b(this.text, ((TextDomain) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Domain(text=" + this.text + ")";
    }
}
