/*
 * Base service that lazily builds its dependency component and, on the first onCreate, fills the
 * fields of VmFloatService from the app component before the platform's onCreate runs.
 * generatedComponent creates the ServiceComponentManager at most once, using double-checked
 * locking on lock. onCreate needs the concrete instance to be a VmFloatService and the component
 * to be both a FloatCallbacks and a DeviceHolder; otherwise its casts throw ClassCastException.
 */
package app.floatwindow;

import android.app.Service;

import app.di.AppComponent;
import app.di.DeviceHolder;
import app.vm2.PrefsSizeStore;
import app.vm2.ScreenshotStorage;
import app.vm2.VmRepository;
import app.vm2.SolvoZaRepository;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public abstract class InjectingService
extends Service
implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so a manager created under the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile app.managers.ServiceComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injection starts, so a repeated onCreate on the same instance skips the field
     * assignments.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check inside the
        // block stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new app.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Inject the service's dependencies once, before the platform callback runs
        if (!this.injected) {
            this.injected = true;
            FloatCallbacks floatCallbacks = (FloatCallbacks)this.generatedComponent();
            VmFloatService vmFloatService = (VmFloatService)this;
            AppComponent appComponent = ((DeviceHolder)floatCallbacks).root;
            // Each lazy provider on the app component is resolved here, once per service instance,
            // and cast to the exact field type.
            vmFloatService.vmRepository = (ScreenshotStorage)appComponent.lazyScreenshotStorage.get();
            vmFloatService.display = (VmEngineFacade)appComponent.lazyEngineFacade.get();
            vmFloatService.vms = (VmRepository)appComponent.lazyVmRepository.get();
            vmFloatService.screens = (SolvoZaRepository)appComponent.lazyScreenRepo.get();
            vmFloatService.preferences = (PrefsSizeStore)appComponent.lazyPreferences.get();
            vmFloatService.bridge = (FloatStateHolder)appComponent.lazyBinding53.get();
            vmFloatService.appScope = (kotlinx.coroutines.CoroutineScope)appComponent.lazyCatalog.get();
        }
        super.onCreate();
    }
}
