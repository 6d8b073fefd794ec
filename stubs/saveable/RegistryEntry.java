// Part p24: the release build's name for compose runtime-saveable's SaveableStateRegistry.Entry as the first-commit
// saveable-holder copy (app.floatwindow.ComposeLambda kind 7) stores it.
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface RegistryEntry extends SaveableStateRegistry.Entry {
}
