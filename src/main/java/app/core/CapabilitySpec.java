package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Steps the release build outlined from several callers: a painter resource read inside groups
 * that it then closes, the three groups opened before it, and two message builders.
 */
public class CapabilitySpec {
    protected CapabilitySpec() {
    }

    /**
     * The painter of the drawable {@code id}; then closes two groups (a node when its flag is set),
     * the ones its caller opened around the read.
     */
    public static Painter painterResource(int id, Composer composer, int changed, boolean firstIsNode, boolean secondIsNode) {
        Painter painter = PainterResources_androidKt.painterResource(id, composer, changed & 14);
        end(composer, firstIsNode);
        end(composer, secondIsNode);
        return painter;
    }

    /** Opens the three replaceable groups of the given keys, in order. */
    public static void startGroups(int first, int second, int third, Composer composer) {
        composer.startReplaceableGroup(first);
        composer.startReplaceableGroup(second);
        composer.startReplaceableGroup(third);
    }

    /** The message of {@code error} appended to {@code builder}, as one string. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    /** {@code first} and {@code second} appended to {@code builder}, as one string. */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
