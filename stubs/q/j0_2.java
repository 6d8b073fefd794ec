package q;

/**
 * The release build's name of Compose foundation's focusable node (FocusableNode, internal to the library): a thin
 * Modifier.Node base, so that code handing such a node on (to bringIntoView, to node lookups) names it.
 */
public abstract class j0_2 extends androidx.compose.ui.Modifier.Node {
}
