/*
 * Fills an activity's injected fields from the app's dependency graph when androidx reports that a
 * context is available. onContextAvailable casts target to the activity type chosen by kind and
 * returns early if that activity's flag is already set. Otherwise it sets the flag and calls the
 * activity's b(). It casts the result to the matching entry-point interface, then to KeepRules,
 * and reads the AppComponent in its root field. Each field gets the result of get() on one lazy
 * provider of that component, and the flag is the only state kept across calls.
 */
package app.solvoza;

import com.galtator.plus.MainActivity;
import com.galtator.plus.feature.galronix.GalroNixSheetActivity;
import com.galtator.plus.feature.gallarel.GallaRelSheetActivity;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import com.galtator.plus.feature.telridor.TelriDorSheetActivity;
import com.galtator.plus.report.ReportActivity;
import app.coroutines.TaskCenter;
import app.di.AppComponent;
import app.di.KeepRules;
import app.di.MainActivityEntryPoint;
import app.feedback.ReportActivityEntryPoint;
import app.floatwindow.FloatStateHolder;
import app.panelstate.PanelStateCache;
import app.vm2.PrefsSizeStore;
import app.vm2.VmRepository;
import app.gallarel.Orientation;
import app.telridor.TelriDorSheetEntryPoint;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import galronix.ui.StoreFactory;

/** Injects the host activity's dependencies once, when its context becomes available. */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Picks the type target is cast to. 0 is SolvoZaActivity, 1 MainActivity, 2
     * GalroNixSheetActivity, 3 TelriDorSheetActivity, 4 ReportActivity, and any other value
     * GallaRelSheetActivity. A kind that does not match target fails with ClassCastException.
     */
    public final int kind;
    /**
     * The activity whose fields are filled. The constructor does not check it against kind, so a
     * mismatch only shows up when the callback runs.
     */
    public final ComponentActivity target;

    public ActivityInjector(ComponentActivity host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        switch (this.kind) {
            case 0: {
                SolvoZaActivity activity = (SolvoZaActivity) this.target;
                if (activity.ready) {
                    return;
                }
                // The flag is set before any provider is read, so a second callback for the same
                // activity returns at the check above without reading the graph again.
                activity.ready = true;
                // The value from b() must implement SolvoZaActivityEntryPoint and be a KeepRules,
                // or one of these casts throws ClassCastException.
                activity.floatState = (FloatStateHolder) ((KeepRules) ((SolvoZaActivityEntryPoint) activity.b())).root.lazyBinding53.get();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                activity.stateHolder = (PrefsSizeStore) ((KeepRules) ((MainActivityEntryPoint) activity.b())).root.lazyPreferences.get();
                return;
            }
            case 2: {
                GalroNixSheetActivity activity = (GalroNixSheetActivity) this.target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                // root is kept in a local so both providers are read from the same AppComponent
                // instance.
                AppComponent root = ((KeepRules) ((StoreFactory) activity.b())).root;
                activity.repository = (VmRepository) root.lazyVmRepository.get();
                activity.preferences = (PrefsSizeStore) root.lazyPreferences.get();
                return;
            }
            case 3: {
                TelriDorSheetActivity activity = (TelriDorSheetActivity) this.target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                AppComponent root = ((KeepRules) ((TelriDorSheetEntryPoint) activity.b())).root;
                activity.tasks = (TaskCenter) root.lazyTaskCenter.get();
                activity.vms = (VmRepository) root.lazyVmRepository.get();
                return;
            }
            case 4: {
                ReportActivity activity = (ReportActivity) this.target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                activity.preferences = (PrefsSizeStore) ((KeepRules) ((ReportActivityEntryPoint) activity.b())).root.lazyPreferences.get();
                return;
            }
            default: {
                GallaRelSheetActivity activity = (GallaRelSheetActivity) this.target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                AppComponent root = ((KeepRules) ((Orientation) activity.b())).root;
                // The VmRepository goes into contentBinding and the PanelStateCache into
                // panelStateStore, both read from the same root.
                activity.contentBinding = (VmRepository) root.lazyVmRepository.get();
                activity.panelStateStore = (PanelStateCache) root.lazyPanelStateCache.get();
                return;
            }
        }
    }
}
