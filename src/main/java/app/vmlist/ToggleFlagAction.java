/*
 * One callback type for many small state actions, chosen by kind. Most kinds write null, true,
 * false or the inverse into flag. Kinds 9, 11 and the default instead read a function out of flag
 * and return an object built from it, so what flag must hold depends on kind.
 */
package app.vmlist;

import app.permission2.HostPermissionState;

public final class ToggleFlagAction implements ya.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState flag;

    public ToggleFlagAction(androidx.compose.runtime.MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object a() {
        // Setter kinds return this value; kinds 9, 11 and the default return what they build.
        kotlin.Unit result = ka.r_2.a;
        androidx.compose.runtime.MutableState flag = this.flag;
        switch (this.kind) {
            case 0:
                flag.setValue(null);
                return result;

            case 1: {
                float padding = VmListHomeKt.ContentPadding;
                Boolean newValue = false;
                flag.setValue(newValue);
                return result;
            }

            case 2: {
                float padding2 = VmListHomeKt.ContentPadding;
                // Inverting unboxes the current value, so flag must hold a non-null Boolean; true
                // becomes false and false becomes true.
                Boolean current2 = (Boolean) flag.getValue();
                Boolean newValue2 = !current2;
                flag.setValue(newValue2);
                return result;
            }

            case 3: {
                float padding3 = VmListHomeKt.ContentPadding;
                Boolean newValue3 = true;
                flag.setValue(newValue3);
                return result;
            }

            case 4: {
                float padding4 = VmListHomeKt.ContentPadding;
                Boolean current4 = (Boolean) flag.getValue();
                Boolean newValue4 = !current4;
                flag.setValue(newValue4);
                return result;
            }

            case 5: {
                float padding5 = VmListHomeKt.ContentPadding;
                Boolean current5 = (Boolean) flag.getValue();
                Boolean newValue5 = !current5;
                flag.setValue(newValue5);
                return result;
            }

            case 6: {
                float padding6 = VmListHomeKt.ContentPadding;
                Boolean newValue6 = false;
                flag.setValue(newValue6);
                return result;
            }

            case 7: {
                Boolean newValue7 = true;
                flag.setValue(newValue7);
                return result;
            }

            case 8: {
                Boolean newValue8 = false;
                flag.setValue(newValue8);
                return result;
            }

            case 9: {
                // Here flag holds a ya.a_2, not a Boolean. Its a() result must be a non-null
                // Boolean, which is wrapped in HostPermissionState and passed through v0.p_2.A
                // before being returned.
                ya.a_2 function0 = (ya.a_2) flag.getValue();
                Boolean granted = (Boolean) function0.a();
                boolean grantedBool = granted.booleanValue();
                HostPermissionState state = new HostPermissionState(grantedBool);
                Object wrapped = v0.p_2.A(state);
                return wrapped;
            }

            case 10: {
                Boolean current6 = (Boolean) flag.getValue();
                Boolean newValue9 = !current6;
                flag.setValue(newValue9);
                return result;
            }

            case 11: {
                // flag holds a ya.c_2 here, cast to Function1 to build lazy list content. The
                // default kind does the same for a lazy grid.
                ya.c_2 state2 = (ya.c_2) flag.getValue();
                androidx.compose.foundation.lazy.LazyListIntervalContent content = new androidx.compose.foundation.lazy.LazyListIntervalContent((kotlin.jvm.functions.Function1) state2);
                return content;
            }

            default: {
                ya.c_2 state3 = (ya.c_2) flag.getValue();
                androidx.compose.foundation.lazy.grid.LazyGridIntervalContent content2 = new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((kotlin.jvm.functions.Function1) state3);
                return content2;
            }
        }
    }
}
