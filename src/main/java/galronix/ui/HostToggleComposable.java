/*
 * Re-invocable wrapper for one composable call that takes a boolean and a callback. Index 0 calls
 * showHostPermissionRequest and any other index calls saveButton, both with the captured checked
 * value and content, then Unit is returned.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime2.Composables;
import app.runtime2.Composer;
import vmui.SaveButtonKt;

public final class HostToggleComposable implements Function2 {
    public final int index;
    public final boolean checked;
    public final Function0 content;

    public HostToggleComposable(boolean z, Function0 function0, int i, int i2) {
        this.index = i2;
        this.checked = z;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                {
                    // The changed flags are always built from 1 alone, so no captured flags are
                    // forwarded; the second argument only has to be an Integer.
                    int changed = Composables.updateChangedFlags(1);
                    GalroNixScreensKt.showHostPermissionRequest(this.checked, this.content, composer, changed);
                    break;
                }
            default:
                {
                    int changed = Composables.updateChangedFlags(1);
                    SaveButtonKt.saveButton(this.checked, this.content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
