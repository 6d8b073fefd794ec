package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Outlined steps under the name some callers give them: the painter resource read in groups it
 * then closes and the three groups opened before it (IconFactory's), and two message builders.
 */
public class CapabilitySpec {
    protected CapabilitySpec() {
    }

    /** IconFactory.painterResource: the painter of {@code id}, then two groups closed. */
    public static Painter painterResource(int id, Composer composer, int changed, boolean firstIsNode, boolean secondIsNode) {
        return IconFactory.painterResource(id, composer, changed, firstIsNode, secondIsNode);
    }

    /** IconFactory.startGroups: the three replace groups opened, in order. */
    public static void startGroups(int first, int second, int third, Composer composer) {
        IconFactory.startGroups(first, second, third, composer);
    }

    /** The message of {@code error} appended to {@code builder}, as one string. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    /** {@code first} and {@code second} appended to {@code builder}, as one string (IconFactory.appendAndBuild). */
    public static String appendPair(StringBuilder builder, String first, String second) {
        return IconFactory.appendAndBuild(builder, first, second);
    }
}
