// Part 4b: the release build's alias of androidx.compose.ui.Alignment.Companion, whose getters are fields here (names matched by their words).
package app.modifier.core;

public final class Alignments {
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();
}
