/*
 * Handles one of two list callbacks, chosen by the constructor used: (Function0, Function1) sets
 * $id 0 and (Function1, Function0) sets $id 1. Kind 0 turns an index into sourceTypes into a
 * SelectTabAction for onItem, or calls onDone when the index equals the list size. Kind 1 passes a
 * ThemeMode to onItem, then calls onDone.
 */
package galronix.ui;

import app.vm.setup.ThemeMode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionHandler implements ya.c_2 {
    public final int $id;
    public final Function0 onDone;
    public final Function1 onItem;

    public ItemActionHandler(Function0 function0, Function1 function1) {
        this.$id = 0;
        this.onDone = function0;
        this.onItem = function1;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$id) {
            case 0:
                // With three source types, 0 to 2 select a tab, 3 calls onDone, and 4 or -1 reach
                // List.get and throw IndexOutOfBoundsException.
                int it = (Integer) p1;
                List sourceTypes = GalroNixScreensKt.sourceTypes;
                // The index just past the last source type means "done"
                if (it == sourceTypes.size()) {
                    onDone.invoke();
                } else {
                    onItem.invoke(new SelectTabAction((AppTab) sourceTypes.get(it)));
                }
                return Unit.INSTANCE;
            default:
                ThemeMode it2 = (ThemeMode) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // onItem receives the mode before onDone runs.
                onItem.invoke(it2);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }

    public ItemActionHandler(Function1 function1, Function0 function0) {
        this.$id = 1;
        this.onItem = function1;
        this.onDone = function0;
    }
}
