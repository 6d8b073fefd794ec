package shared;

import android.content.Intent;

import com.galtator.plus.MainActivity;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main activity's callbacks that the app content hands to its screens; the kind picks the call.
 * Kind 14 enters a started VM: it opens the running-VM display for the VM id it is given.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object argument) {
        int vmId = ((Number) argument).intValue();
        Intent intent = new Intent(activity, SolvoZaActivity.class);
        intent.putExtra("vm_id", vmId);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
