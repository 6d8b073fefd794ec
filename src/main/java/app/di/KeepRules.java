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
    // Builds a fresh map on every call. It holds 22 keys, the same count as ServiceFactory's cases
    // 0 through 21, so adding a case there needs a key here.
    KeyMapBuilder builder = new KeyMapBuilder();
    // Only key presence carries meaning. Every entry maps to the same TRUE value.
    Boolean value = Boolean.TRUE;
    Map entries = builder.entries;
    entries.put("n9.o", value);
    entries.put("x8.o", value);
    entries.put("app.home.screen.DeviceSettingsViewModel", value);
    entries.put("k9.i0", value);
    entries.put("app.boot.StartupViewModel", value);
    entries.put("app.boot.StartupPreflightViewModel", value);
    entries.put("app.home.screen.StorageUsageViewModel", value);
    entries.put("f8.p0", value);
    entries.put("i8.n2", value);
    entries.put("k8.s0", value);
    entries.put("m8.y1", value);
    entries.put("p8.l0", value);
    entries.put("r8.r", value);
    entries.put("s8.f1", value);
    entries.put("i8.t2", value);
    entries.put("app.vmlist.VmListViewModel", value);
    entries.put("y8.b", value);
    entries.put("z8.h0", value);
    entries.put("b9.g4", value);
    entries.put("f9.r0", value);
    entries.put("h9.s1", value);
    entries.put("j9.s0", value);
    // When empty, this returns the shared Collections.EMPTY_MAP. Otherwise callers get a read-only
    // view of the builder's map.
    Map map = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
    return new KeyMap(map);
  }
}
