package app.selection;

import kotlin.jvm.functions.Function1;

/** A toggleable element: its value and what a click hands the opposite value to (MultiTask kind 6). */
public class ToggleNode {
    public boolean value;
    public Function1 onValueChange;

    public ToggleNode(boolean value, Function1 onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }
}
