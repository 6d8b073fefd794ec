package app.vmcreate;

import android.net.Uri;

import app.backup.PickedFile;
import app.floatwindow.ComposeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Document picker result callback: resets the state flag and, if a URI was
 * picked, sends it to the sink as a local ROM pick or a restore action.
 */
public final class UriPickHandler implements ya.c_2 {
    public final int mode;
    public final androidx.compose.runtime.MutableState loadingState;
    public final ComposeLambda sink;

    public UriPickHandler(androidx.compose.runtime.MutableState state, ComposeLambda composeLambda, int i) {
        this.mode = i;
        this.loadingState = state;
        this.sink = composeLambda;
    }

    @Override
    public final Object g(Object obj) {
        Uri uri = (Uri) obj;
        // Both modes clear loadingState first, also when the picker closes with a null uri. Mode 0
        // sends PickLocalRomUri; any other mode sends RestoreAction with a PickedFile.
        switch (this.mode) {
            case 0:
                this.loadingState.setValue(Boolean.FALSE);
                if (uri != null) {
                    this.sink.g(new PickLocalRomUri(uri));
                }
                return Unit.INSTANCE;
            default:
                this.loadingState.setValue(Boolean.FALSE);
                if (uri != null) {
                    this.sink.g(new RestoreAction(new PickedFile(uri)));
                }
                return Unit.INSTANCE;
        }
    }
}
