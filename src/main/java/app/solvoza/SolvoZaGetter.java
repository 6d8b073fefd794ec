package app.solvoza;

import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies, from the activity on every call, the view-model factory (kind 0), the view-model store
 * (kind 1), or the creation extras (any other kind), as the activity's view-model lazy asks for them.
 */
public final class SolvoZaGetter extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final SolvoZaActivity activity;

    public SolvoZaGetter(SolvoZaActivity solvoZaActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = solvoZaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
