// Part p24: the release build's form of compose runtime-saveable's SaveableStateHolderImpl (not public in the jar) as
// the first-commit copy of its provider effect reads it (app.floatwindow.ComposeLambda kind 7): the registries by key
// and the states saved for keys that left the composition.
package saveable;

import java.util.HashMap;
import java.util.Map;

import androidx.collection.MutableScatterMap;

public final class SaveableHolder {
    public final MutableScatterMap registries = new MutableScatterMap(0);
    public final Map savedStates;

    public SaveableHolder(Map savedStates) {
        this.savedStates = savedStates != null ? savedStates : new HashMap();
    }
}
