/*
 * Holds the arguments of one composable call so that the call can be made again later. invoke
 * takes a Composer and an Integer, adds bit 0 to the captured changed flags, and passes the result
 * through Composables.updateChangedFlags. It then calls the target chosen by index with the same
 * label, state, action, enabled flag and content, and returns Unit. Every field is set once in the
 * constructor and never changes.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.helpers.CommonUtils;
import app.runtime2.Composables;
import app.runtime2.Composer;

/**
 * Re-invocable wrapper for one composable call. Index picks the target: 0 VmStateContent, 1
 * GalroNixEntry, any other value GalroNixContent. The captured arguments are passed on unchanged.
 */
public final class AppsComposableWrapper implements Function2 {
    public final int index;
    public final Function1 action;
    public final int changedFlags;
    public final Function0 content;
    public final boolean enabled;
    public final String label;
    public final GalroNixUiState modifier;

    /**
     * The two trailing ints are in a different order from the fields: i becomes changedFlags and
     * i2 becomes index.
     */
    public AppsComposableWrapper(String str, GalroNixUiState galroNixUiState, Function1 function1, boolean z, Function0 function0, int i, int i2) {
        this.index = i2;
        this.label = str;
        this.modifier = galroNixUiState;
        this.action = function1;
        this.enabled = z;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is always set before the call, so captured flags of 6 are sent as 7
                    // and flags of 7 stay 7.
                    int changed = Composables.updateChangedFlags(this.changedFlags | 1);
                    CommonUtils.VmStateContent(this.label, this.modifier, this.action, this.enabled, this.content, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = Composables.updateChangedFlags(this.changedFlags | 1);
                    GalroNixScreensKt.GalroNixEntry(this.label, this.modifier, this.action, this.enabled, this.content, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = Composables.updateChangedFlags(this.changedFlags | 1);
                    GalroNixScreensKt.GalroNixContent(this.label, this.modifier, this.action, this.enabled, this.content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
