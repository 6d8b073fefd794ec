/*
 * Creates, for one SavedStateHandle, 22 ServiceFactory objects with case ids 0 to 21, each
 * pointing back to this module so its get() can read savedState and root. Field names do not match
 * the view models built: lazyVmListFactory holds case 0, which builds the update view model, while
 * the VM list view model is case 15 in lazySettingsFactory. None of the factories is wrapped for
 * caching, so each get() yields a new view model.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import inject.Injectable;

import viewmodel.ModuleBinder;

/**
 * Per-view-model component; holds one {@link ServiceFactory} for each view model
 * it can build.
 */
public final class ServiceModule implements ModuleBinder, Injectable {
  public final AppComponent root;
  /**
   * Handed to the view models of cases 8, 10 to 13, 16, 17, 19 and 20.
   */
  public final SavedStateHandle savedState;
  public final ServiceFactory lazyVmListFactory;
  public final ServiceFactory lazyVmDetailFactory;
  public final ServiceFactory lazyVmStateFactory;
  public final ServiceFactory lazyVmActionFactory;
  public final ServiceFactory lazyLogFactory;
  public final ServiceFactory lazyFileFactory;
  public final ServiceFactory lazyBackupFactory;
  public final ServiceFactory lazyRestoreFactory;
  public final ServiceFactory lazyTaskFactory;
  public final ServiceFactory lazyPowerFactory;
  public final ServiceFactory lazyDisplayFactory;
  public final ServiceFactory lazyAudioFactory;
  public final ServiceFactory lazyInputFactory;
  public final ServiceFactory lazyNetFactory;
  public final ServiceFactory lazySensorFactory;
  public final ServiceFactory lazySettingsFactory;
  public final ServiceFactory lazyViewModelFactory;
  public final ServiceFactory lazyHomeFactory;
  public final ServiceFactory lazyDetailFactory;
  public final ServiceFactory lazyStatusFactory;
  public final ServiceFactory lazyLauncherFactory;
  public final ServiceFactory lazyEditorFactory;

  /**
   * root and savedState are assigned before the factories are created, so each factory's module
   * reference already carries both.
   */
  public ServiceModule(AppComponent root, ScopeHolder scope, SavedStateHandle savedState) {
    this.root = root;
    this.savedState = savedState;
    // The arguments are root, this module and the case id, and the id alone selects the view
    // model.
    lazyVmListFactory = new ServiceFactory(root, this, 0);
    lazyVmDetailFactory = new ServiceFactory(root, this, 1);
    lazyVmStateFactory = new ServiceFactory(root, this, 2);
    lazyVmActionFactory = new ServiceFactory(root, this, 3);
    lazyLogFactory = new ServiceFactory(root, this, 4);
    lazyFileFactory = new ServiceFactory(root, this, 5);
    lazyBackupFactory = new ServiceFactory(root, this, 6);
    lazyRestoreFactory = new ServiceFactory(root, this, 7);
    lazyTaskFactory = new ServiceFactory(root, this, 8);
    lazyPowerFactory = new ServiceFactory(root, this, 9);
    lazyDisplayFactory = new ServiceFactory(root, this, 10);
    lazyAudioFactory = new ServiceFactory(root, this, 11);
    lazyInputFactory = new ServiceFactory(root, this, 12);
    lazyNetFactory = new ServiceFactory(root, this, 13);
    lazySensorFactory = new ServiceFactory(root, this, 14);
    lazySettingsFactory = new ServiceFactory(root, this, 15);
    lazyViewModelFactory = new ServiceFactory(root, this, 16);
    lazyHomeFactory = new ServiceFactory(root, this, 17);
    lazyDetailFactory = new ServiceFactory(root, this, 18);
    lazyStatusFactory = new ServiceFactory(root, this, 19);
    lazyLauncherFactory = new ServiceFactory(root, this, 20);
    lazyEditorFactory = new ServiceFactory(root, this, 21);
  }

}
