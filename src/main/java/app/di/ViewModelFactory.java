package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.core.ScopedProvider;

import java.util.Iterator;

import provider.KeyMap;

/**
 * View-model factory of the injected activities (what Hilt's HiltViewModelFactory does). A class
 * named in the activity component's key set is built by the {@link ServiceFactory} of the same
 * position in a fresh {@link ServiceModule} over the view model's saved state; any other class goes
 * to the activity's own default factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final KeyMap keys;
    public final ViewModelProvider.Factory delegate;
    public final ScopedProvider scopes;

    public ViewModelFactory(KeyMap keys, ViewModelProvider.Factory delegate, ScopedProvider scopes) {
        this.keys = keys;
        this.delegate = delegate;
        this.scopes = scopes;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keys.map.containsKey(modelClass)) {
            return delegate.create(modelClass, extras);
        }
        SavedStateHandle savedState = SavedStateHandleSupport.createSavedStateHandle(extras);
        ServiceModule module = scopes.build(savedState);
        Object viewModel = factories(module)[indexOf(modelClass.getName())].get();
        return modelClass.cast(viewModel);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keys.map.containsKey(modelClass)) {
            throw new IllegalStateException("Injected view model needs creation extras: " + modelClass.getName());
        }
        return delegate.create(modelClass);
    }

    /** Position of the key in the key set; the key set lists the view models in factory order. */
    public final int indexOf(String name) {
        int index = 0;
        for (Iterator<String> it = keys.names.keySet().iterator(); it.hasNext(); index++) {
            if (it.next().equals(name)) {
                return index;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The module's factories in the order of their case ids. */
    public static ServiceFactory[] factories(ServiceModule module) {
        return new ServiceFactory[] {
            module.lazyVmListFactory, module.lazyVmDetailFactory, module.lazyVmStateFactory,
            module.lazyVmActionFactory, module.lazyLogFactory, module.lazyFileFactory,
            module.lazyBackupFactory, module.lazyRestoreFactory, module.lazyTaskFactory,
            module.lazyPowerFactory, module.lazyDisplayFactory, module.lazyAudioFactory,
            module.lazyInputFactory, module.lazyNetFactory, module.lazySensorFactory,
            module.lazySettingsFactory, module.lazyViewModelFactory, module.lazyHomeFactory,
            module.lazyDetailFactory, module.lazyStatusFactory, module.lazyLauncherFactory,
            module.lazyEditorFactory,
        };
    }
}
