/*
 * Holds the arguments of one CatalogUtils.ShowBatchSheet call as a Function2, so the call can be
 * replayed later with a composer that the caller supplies. The constructor copies its arguments
 * into final fields, and invoke reads them back in the same order and forwards them together with
 * that composer.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.support.CatalogUtils;
import androidx.compose.ui.Modifier;

public final class ActionLambda implements Function2 {

    public final int mode;

    public final boolean enabled;

    public final int index;

    public final int count;

    public final Function0 onFirst;

    public final Function0 onSecond;

    public final Function0 onThird;

    public final Function0 onFourth;

    public final Modifier modifier;

    /**
     * Arguments arrive in ShowBatchSheet order. The exception is mode, which comes last and
     * selects the branch taken in invoke.
     */
    public ActionLambda(
            boolean enabled,
            int index,
            int count,
            Function0 onFirst,
            Function0 onSecond,
            Function0 onThird,
            Function0 onFourth,
            Modifier modifier,
            int flags,
            int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A mode of 0 takes the first case and any other value takes the default. Each branch
        // casts the first argument to Composer and forwards the stored fields.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on are computed from the constant 1, not from the incoming
                // integer.
                int changedFlags = Composables.updateChangedFlags(1);
                CatalogUtils.ShowBatchSheet(
                        this.enabled,
                        this.index,
                        this.count,
                        this.onFirst,
                        this.onSecond,
                        this.onThird,
                        this.onFourth,
                        this.modifier,
                        composer,
                        changedFlags);
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = Composables.updateChangedFlags(1);
                CatalogUtils.ShowBatchSheet(
                        this.enabled,
                        this.index,
                        this.count,
                        this.onFirst,
                        this.onSecond,
                        this.onThird,
                        this.onFourth,
                        this.modifier,
                        composer2,
                        changedFlags2);
                break;
            }
        }
        // The Function2 contract needs a return value. All the work is done through the composer.
        return Unit.INSTANCE;
    }
}
