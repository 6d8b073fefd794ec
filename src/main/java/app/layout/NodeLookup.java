package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

/** What MultiTask's default kind finds for an attached modifier node: the coordinates of its layout. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static Object resolve(Modifier.Node node) {
        return DelegatableNodeKt.requireLayoutCoordinates(node);
    }
}
