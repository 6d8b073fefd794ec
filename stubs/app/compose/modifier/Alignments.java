// Part 4b: the release build's alias of androidx.compose.ui.Alignment.Companion, whose getters are fields here (names matched by their words).
package app.compose.modifier;

public final class Alignments {
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
