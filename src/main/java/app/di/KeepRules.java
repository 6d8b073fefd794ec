/*
 * Produces a fixed set of 22 fully qualified class-name keys, each mapped to Boolean.TRUE, naming
 * the classes ServiceFactory builds in the same order as its cases 0 to 21. It keeps the root
 * component and the ScopeHolder it was created under, and getKeepMap builds a new map on every
 * call.
 */
package app.di;

import app.telridor.VmTaskListener;

import app.solvoza.SolvoZaListener;

import galronix.ui.GalroNixCallback;

import inject.Injectable;

import java.util.Collections;
import java.util.Map;

import app.feedback.FeedbackListener;

import provider.KeyMap;
import provider.KeyMapBuilder;

import app.gallarel.GallaRelCallback;

import viewmodel.ServiceBinder;
import viewmodel.ViewModelBinder;

/**
 * Component below {@link ScopeHolder} that lists the view models
 * {@link ServiceFactory} can create.
 */
public final class KeepRules implements
    SaveContinuation,
    GalroNixCallback,
    GallaRelCallback,
    SolvoZaListener,
    VmTaskListener,
    FeedbackListener,
    ViewModelBinder,
    ServiceBinder,
    Injectable {

  public final AppComponent root;
  public final ScopeHolder scope;

  public KeepRules(AppComponent root, ScopeHolder scope) {
    this.root = root;
    this.scope = scope;
  }

  /** Returns the class-name keys of the view models built by {@link ServiceFactory}. */
  public final KeyMap getKeepMap() {
    KeyMapBuilder builder = new KeyMapBuilder();
    Boolean value = Boolean.TRUE;
    // Keys are written straight into the builder's own map, so each put below is visible in the
    // map the KeyMap is built from.
    Map entries = builder.entries;
    entries.put("app.update.UpdateViewModel", value);
    entries.put("app.jaltalor.RomNotesViewModel", value);
    entries.put("app.home.screen.DeviceSettingsViewModel", value);
    entries.put("app.feedback.ReportViewModel", value);
    entries.put("app.boot.StartupViewModel", value);
    entries.put("app.boot.StartupPreflightViewModel", value);
    entries.put("app.home.screen.StorageUsageViewModel", value);
    entries.put("app.activation2.ActivationViewModel", value);
    entries.put("galronix.ui.GalroNixViewModel", value);
    entries.put("app.backup.event.BackupViewModel", value);
    entries.put("app.vmcreate.VmCreateViewModel", value);
    entries.put("app.vmdetail.VmDetailViewModel", value);
    entries.put("app.deviceinfo.DeviceInfoViewModel", value);
    entries.put("app.gallarel.GallaRelViewModel", value);
    entries.put("galronix.ui.VmInstallViewModel", value);
    entries.put("app.vmlist.VmListViewModel", value);
    // Sits at case 16's position, where the factory returns a y8.b_2 instance.
    entries.put("y8.b", value);
    entries.put("app.plugin.PluginsViewModel", value);
    entries.put("app.solvoza.SolvoZaSurface", value);
    entries.put("app.evnoto.LocationViewModel", value);
    entries.put("synotix.SettingsViewModel", value);
    entries.put("app.boot.BootViewModel", value);
    // 22 distinct keys were put, so the EMPTY_MAP branch is not taken here; the result is a
    // read-only view, and any put through it throws UnsupportedOperationException.
    Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
    return new KeyMap(map);
  }
}
