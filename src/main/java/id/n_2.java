package id;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Shared code sequences of the app (hash steps, string building, Compose group steps) that the
 * release build moved out of their callers into this class.
 */
public final class n_2 {
    private n_2() {
    }

    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int c(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Ends the open replace group, opens the next one and reads its remembered slot. */
    public static Object f(int key, Composer composer, boolean isNode) {
        end(composer, isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String i(String prefix, String value) {
        return prefix + value;
    }

    /** A string resource read inside its own replace group. */
    public static String m(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, sameComposer, 0);
        end(sameComposer, isNode);
        return text;
    }

    public static StringBuilder n(int value, String prefix, String infix) {
        return new StringBuilder(prefix).append(value).append(infix);
    }

    public static StringBuilder o(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder q(String first, String second, String third, int firstValue, int secondValue) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
