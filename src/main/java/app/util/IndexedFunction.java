package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** One-argument lambdas of the crash report sanitizer, told apart by kind. */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 17: {
                // A secret's key and separator stay; its value becomes "[Filtered]". Example:
                // "token = abc123" gives "token = [Filtered]".
                String match = ((MatchResult) arg).getValue();
                int separator = match.length();
                int colon = match.indexOf(':');
                int equals = match.indexOf('=');
                if (colon >= 0) {
                    separator = colon;
                }
                if (equals >= 0 && equals < separator) {
                    separator = equals;
                }
                int valueStart = separator + 1;
                while (valueStart < match.length() && Character.isWhitespace(match.charAt(valueStart))) {
                    valueStart++;
                }
                return match.substring(0, Math.min(valueStart, match.length())) + "[Filtered]";
            }
            default:
                // Each debug image bucket is flattened as it is.
                return (Iterable) arg;
        }
    }
}
