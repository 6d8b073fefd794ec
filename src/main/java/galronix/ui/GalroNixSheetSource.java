/*
 * Supplies one of three things from the activity that androidx uses to obtain a ViewModel: the
 * default factory, the ViewModelStore or the default creation extras.
 */
package galronix.ui;

import com.galtator.plus.feature.galronix.GalroNixSheetActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalroNixSheetSource extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final GalroNixSheetActivity activity;

    public GalroNixSheetSource(GalroNixSheetActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 and 3 to 5 repeat the same order: factory, store, extras. Any index
        // outside 0 to 4 returns the creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
