/*
 * Packs the arguments of one of two composable calls into a single two-argument function object,
 * so the call can run later with a composer. The first constructor gives variants 0 and 1, which
 * call AppListKt.HostAppGrid. The second constructor fixes variant 2, which calls
 * VmSupportUtils.ImageSourceSheet. The Object and Function fields are shared slots whose real
 * types depend on the variant, and n casts them back to what the matching constructor stored.
 */
package galronix.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.imagesource.ImageSourceOptions;
import app.ui3.UiMessage;
import app.vmcreate.VmCreateUiState;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ActionWrapper implements ya.e_2 {

    // Selects which composable this lambda renders.
    public final int variant;

    public final Object model;

    public final Object options;

    public final boolean flag;

    public final Object extra;

    public final kotlin.Function handler;

    public final Object spec;

    public final Object action;

    /**
     * Stores apps, selected and marked in model, options and extra. variant must be 0 or 1 here:
     * any other value reaches the default branch of n, whose casts expect the second constructor's
     * types.
     */
    public ActionWrapper(List apps, Set selected, boolean flag, LinkedHashSet marked, ya.c_2 handler, LazyGridState spec, ya.c_2 action, int changed, int variant) {
        this.variant = variant;
        this.model = apps;
        this.options = selected;
        this.flag = flag;
        this.extra = marked;
        this.handler = handler;
        this.spec = spec;
        this.action = action;
    }

    /**
     * Fixes variant 2 and stores the message in action and the third callback in spec; the default
     * branch of n reads them back from those same slots.
     */
    public ActionWrapper(VmCreateUiState state, ImageSourceOptions options, ya.a_2 extra, ya.a_2 handler, boolean flag, UiMessage message, ya.a_2 spec, int changed) {
        this.variant = 2;
        this.model = state;
        this.options = options;
        this.extra = extra;
        this.handler = handler;
        this.flag = flag;
        this.action = message;
        this.spec = spec;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // Cases 0 and 1 read the same slots and make the same HostAppGrid call.
        switch (this.variant) {
            case 0: {
                List list = (List) this.model;
                Set set = (Set) this.options;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.extra;
                ya.c_2 onChange = (ya.c_2) this.handler;
                LazyGridState layoutSpec = (LazyGridState) this.spec;
                ya.c_2 onAction = (ya.c_2) this.action;
                // The composer arrives as p1; the flag given to HostAppGrid comes from the stored
                // field, not from p2.
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                int updatedChanged = v0.p_2.L(1);
                AppListKt.HostAppGrid(list, set, this.flag, linkedHashSet, onChange, layoutSpec, onAction, composer, updatedChanged);
                break;
            }
            case 1: {
                List list = (List) this.model;
                Set set = (Set) this.options;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.extra;
                ya.c_2 onChange = (ya.c_2) this.handler;
                LazyGridState layoutSpec = (LazyGridState) this.spec;
                ya.c_2 onAction = (ya.c_2) this.action;
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                int updatedChanged = v0.p_2.L(1);
                AppListKt.HostAppGrid(list, set, this.flag, linkedHashSet, onChange, layoutSpec, onAction, composer, updatedChanged);
                break;
            }
            default: {
                // Reads the slots as the second constructor filled them: extra and handler are the
                // first two callbacks and spec is the third.
                VmCreateUiState vmCreateUiState = (VmCreateUiState) this.model;
                ImageSourceOptions imageSourceOptions = (ImageSourceOptions) this.options;
                ya.a_2 first = (ya.a_2) this.extra;
                ya.a_2 second = (ya.a_2) this.handler;
                UiMessage uiMessage = (UiMessage) this.action;
                ya.a_2 third = (ya.a_2) this.spec;
                v0.f0_2 composer = (v0.f0_2) p1;
                ((Number) p2).intValue();
                int updatedChanged = v0.p_2.L(9);
                VmSupportUtils.ImageSourceSheet(vmCreateUiState, imageSourceOptions, first, second, this.flag, uiMessage, third, composer, updatedChanged);
                break;
            }
        }
        return ka.r_2.a;
    }
}
