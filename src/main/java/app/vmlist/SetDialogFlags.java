/*
 * Callback that writes a fixed pair of values into two Compose states, with kind choosing the
 * pair. It takes no input and reads neither state first.
 */
package app.vmlist;

public final class SetDialogFlags implements ya.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState resultState;

    public SetDialogFlags(androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState resultState, int kind) {
        this.kind = kind;
        this.busyState = busyState;
        this.resultState = resultState;
    }

    @Override
    public Object a() {
        // Kind 0 sets busyState false and resultState to the set la.w_2.a. Kinds 1 and 2 both set
        // false and true, and any other kind sets busyState to null and resultState true.
        // resultState therefore holds a Set or a Boolean depending on kind, so its readers must
        // match the kind the action was built with.
        switch (this.kind) {
            case 0: {
                Boolean newValue = false;
                busyState.setValue(newValue);
                java.util.Set newValue2 = la.w_2.a;
                resultState.setValue(newValue2);
                break;
            }

            case 1: {
                Boolean newValue3 = false;
                busyState.setValue(newValue3);
                Boolean newValue4 = true;
                resultState.setValue(newValue4);
                break;
            }

            case 2: {
                Boolean newValue5 = false;
                busyState.setValue(newValue5);
                Boolean newValue6 = true;
                resultState.setValue(newValue6);
                break;
            }

            default: {
                busyState.setValue(null);
                Boolean newValue7 = true;
                resultState.setValue(newValue7);
                break;
            }
        }
        return ka.r_2.a;
    }
}
