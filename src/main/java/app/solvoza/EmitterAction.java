/*
 * A no-argument action that raises a shared integer state by one and then passes a fixed event
 * object to a callback. The variant picks the event: 0 sends LoadEvent, 1 sends ScreenEvent, 2
 * sends BackupEvent, and any other value sends VmListEvent. The a method forwards to invoke, so
 * both entry points behave the same.
 */
package app.solvoza;

import app.backup.event.BackupEvent;
import app.vmlist.VmListEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import galronix.ui.ScreenEvent;

public final class EmitterAction implements ya.a_2 {
    public final int variant;
    public final Function1 callback;
    public final androidx.compose.runtime.MutableIntState counter;

    public EmitterAction(Function1 function1, androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The counter is raised before the callback runs, so the callback already sees the
                // new value; 4 becomes 5 first.
                androidx.compose.runtime.MutableIntState counter = this.counter;
                counter.setIntValue(counter.getIntValue() + 1);
                this.callback.invoke(LoadEvent.INSTANCE);
                break;
            }
            case 1: {
                androidx.compose.runtime.MutableIntState counter2 = this.counter;
                counter2.setIntValue(counter2.getIntValue() + 1);
                this.callback.invoke(ScreenEvent.INSTANCE);
                break;
            }
            case 2: {
                androidx.compose.runtime.MutableIntState counter3 = this.counter;
                counter3.setIntValue(counter3.getIntValue() + 1);
                this.callback.invoke(BackupEvent.INSTANCE);
                break;
            }
            default: {
                androidx.compose.runtime.MutableIntState counter4 = this.counter;
                counter4.setIntValue(counter4.getIntValue() + 1);
                this.callback.invoke(VmListEvent.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** invoke under the release build's name of Function0's, as the home's callers hold it (ya.a_2). */
    @Override
    public final Object a() {
        return invoke();
    }
}
