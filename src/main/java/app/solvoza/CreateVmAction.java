package app.solvoza;

import androidx.compose.material3.SnackbarData;
import kotlin.Unit;

/** A snackbar's click (kind 0, the app's snackbar with a test tag): the shown snackbar is dismissed. */
public final class CreateVmAction implements kotlin.jvm.functions.Function0<Unit> {
    public final SnackbarData data;
    public final int kind;

    public CreateVmAction(SnackbarData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("CreateVmAction kind " + this.kind);
        }
        this.data.dismiss();
        return Unit.INSTANCE;
    }
}
