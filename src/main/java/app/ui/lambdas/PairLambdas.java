package app.ui.lambdas;

import java.util.Map;
import java.util.Set;

import app.vm.model.NameValidation;
import app.vm.model.VmInstance;
import app.vmlist.ConfirmRename;

/**
 * The home's one-argument callbacks, told apart by kind. 1: the rename dialog's confirm: the VM
 * (second) is renamed to the typed name. 2: the rename dialog's check: the message for a refused
 * name (q8.VmHelpers' rule against the taken names), or null. 3: the pager indicator's pick: the
 * pager (second) scrolls to the page, on the screen's scope. 4: the VM sheet's download: the VM's id
 * goes to the list's view model (onEvent, second) as a Download; the launcher (first) only keys the callback.
 */
public final class PairLambdas implements ya.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairLambdas(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 1:
                ((ya.c_2) this.first).g(new ConfirmRename(((VmInstance) this.second).id, (String) value));
                return ka.r_2.a;
            case 2: {
                NameValidation issue = q8.VmHelpers.validateUsername((String) value, (Set) this.first);
                return issue == null ? null : ((Map) this.second).get(issue);
            }
            case 3: {
                androidx.compose.foundation.pager.PagerState pager = (androidx.compose.foundation.pager.PagerState) this.second;
                int page = ((Number) value).intValue();
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScroll(pager, page));
                return ka.r_2.a;
            }
            case 4:
                // the VM's id (FocusedVmActions kind 2) asks the list's view model for its download, as its card does
                ((ya.c_2) this.second).g(new app.vmlist.Download(((Integer) value).intValue()));
                return ka.r_2.a;
            default:
                ((kotlin.jvm.functions.Function1) this.first).invoke(value);
                return ka.r_2.a;
        }
    }
}
