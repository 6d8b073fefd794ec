package app.core;

import androidx.compose.ui.Modifier;

/** The modifier node a {@link NodeHost} holds while attached. */
public abstract class AttachedNode extends Modifier.Node {
}
