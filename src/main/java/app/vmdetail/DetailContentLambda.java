package app.vmdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both variants make the same showDetail call. Variant 0 is created by the early return in
 * showDetail and variant 1 by its normal end.
 */
public final class DetailContentLambda implements Function2 {
    public final int variant;
    public final VmDetailUiState state;
    public final boolean apps;
    public final Function1 onDetailEvent;

    public DetailContentLambda(VmDetailUiState state, boolean apps, Function1 onDetailEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.apps = apps;
        this.onDetailEvent = onDetailEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        v0.f0_2 composer = (v0.f0_2) obj;
        switch (variant) {
            case 0:
                {
                    int iUpdateChangedFlags = v0.p_2.L(1);
                    ManagementDetails.showDetail(state, apps, onDetailEvent, composer, iUpdateChangedFlags);
                    break;
                }
            default:
                {
                    int iUpdateChangedFlags = v0.p_2.L(1);
                    ManagementDetails.showDetail(state, apps, onDetailEvent, composer, iUpdateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
