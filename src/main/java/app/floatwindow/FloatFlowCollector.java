package app.floatwindow;

import android.os.Build;

import app.activation2.ActivationViewModel;
import app.activation2.VmActivationUiState;
import app.floatui.ScaleController;
import app.panelstate.PanelFilter;
import app.panelstate.PanelStateCache;
import app.plugin.PluginsViewModel;
import app.jaltalor.LocalState;
import app.jaltalor.RomNotesViewModel;
import androidx.datastore.core.Final;
import app.sync.SyncManager;
import app.ui3.TextDomain;
import app.vm.model.ActivationError;
import app.vm.model.ActivationFailed;
import app.vm.model.ActivationProgress;
import app.vm.model.BackupIdle;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.MessageText;
import app.vm.model.ReasonFailure;
import app.vm.model.VmEvent;
import app.vm.model.VmInstance;
import app.vm.setup.CreateVmProgress;
import app.vm.setup.InstallStage;
import app.vm.setup.ThemeMode;
import app.vm2.InstancesTable;
import app.vm2.InstancesValue;
import app.vmcreate.CreateForm;
import app.vmcreate.VmCreateViewModel;
import app.gallarel.FilesPanelLayout;
import app.gallarel.PanelLayoutChanged;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// One collector class serving several flows; kind selects the behaviour.
public final class FloatFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final int kind;
   public final Object target;

   public FloatFlowCollector(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each kind casts value and target to fixed types, so a target of the wrong type for its kind
    * fails with ClassCastException on the first value.
    */
   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      switch (this.kind) {
         case 0: {
            ThemeMode mode = (ThemeMode) value;
            ((VmFloatService) this.target).themeMode.setValue(mode);
            return ka.r_2.a;
         }
         case 1: {
            kotlin.Unit signal = (kotlin.Unit) value;
            Object result = ka.r_2.a;
            SyncManager manager = (SyncManager) this.target;
            // The signal value itself is ignored, and no refresh is attempted while the held state
            // is Final.
            if (!(manager.stateHolder.currentState() instanceof Final)) {
               Object refreshed = SyncManager.refresh(manager, true, continuation);
               // Only COROUTINE_SUSPENDED is passed on; any other refresh result is replaced by
               // ka.r_2.a.
               if (refreshed == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                  result = refreshed;
               }
            }
            return result;
         }
         case 2: {
            ActivationProgress event = (ActivationProgress) value;
            ActivationViewModel viewModel = (ActivationViewModel) this.target;
            kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
            Object current;
            // Retry until the compare-and-set of the new state succeeds.
            while (!uiState.compareAndSet(current = uiState.getValue(),
                  VmActivationUiState.copy((VmActivationUiState) current, false, null, null, false, null, null, null, null, event, 255))) {}
            // The event is already in uiState before awaitingResult is cleared and onEventHandled
            // runs, and those two steps happen only for Cancelled and Failed.
            if (event instanceof ActivationError || event instanceof ActivationFailed) {
               viewModel.awaitingResult = false;
               viewModel.onEventHandled();
            }
            return ka.r_2.a;
         }
         case 3: {
            List list = (List) value;
            PanelStateCache cache = (PanelStateCache) this.target;
            Iterable iterable = (Iterable) list;
            int capacity = la.z_2.N(la.o_2.h0(iterable, 10));
            // The initial capacity never goes below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            for (VmInstance instance : (Iterable<VmInstance>) iterable) {
               int id = instance.id;
               // With duplicate ids, the later instance's name replaces the earlier one and keeps
               // the first one's position.
               map.put(new Integer(id), instance.name);
            }
            // The map is built outside the lock, so the lock covers only the filtering and the
            // cache writes.
            synchronized (cache) {
               // Keep only entries with a positive id and a non-blank name.
               Map filtered = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  int intValue = ((Number) entry.getKey()).intValue();
                  String name = (String) entry.getValue();
                  // Ids of zero or below are dropped.
                  if (intValue > 0 && !hb.i_2.h0(name)) {
                     filtered.put(entry.getKey(), entry.getValue());
                  }
               }
               // vmNames is replaced before either PanelFilter pass runs, and all three steps run
               // under the cache lock.
               cache.activeUuids = la.z_2.Y(filtered);
               Set keys = cache.panels.keySet();
               za.j_2.f(keys, "<get-keys>(...)");
               la.s_2.m0((Iterable) keys, new PanelFilter(cache, 0));
               Set entries = cache.panelStates.entrySet();
               za.j_2.f(entries, "<get-entries>(...)");
               la.s_2.m0((Iterable) entries, new PanelFilter(cache, 1));
            }
            return ka.r_2.a;
         }
         case 4: {
            float floatValue = ((Number) value).floatValue();
            ((ScaleController) this.target).scale.set(floatValue);
            return ka.r_2.a;
         }
         case 5: {
            CreateVmProgress progress = (CreateVmProgress) value;
            kotlinx.coroutines.flow.MutableStateFlow uiState = ((VmCreateViewModel) this.target).uiState;
            Object current;
            CreateForm form;
            Integer vmId;
            do {
               current = uiState.getValue();
               form = (CreateForm) current;
               Integer createdVmId = progress.createdVmId;
               // vmId is set only when stage is DONE and createdVmId is present. For example, DONE
               // with 7 gives 7, but any earlier stage gives null even when an id is known.
               vmId = createdVmId != null && progress.stage == InstallStage.DONE ? createdVmId : null;
            } while (!uiState.compareAndSet(current,
                  CreateForm.copy(form, null, null, false, null, false, 0, null, null, null, false, false, null, null,
                  false, 0, false, null, false, null, null, false, null, 0, false, false, false, false, false,
                  null, null, null, false, null, 0L, progress, vmId, null, -1, 39)));
            return ka.r_2.a;
         }
         case 6: {
            kotlin.Unit signal = (kotlin.Unit) value;
            o0.k_2 handwriting = (o0.k_2) this.target;
            // Below SDK 34 the signal is consumed with no effect.
            if (Build.VERSION.SDK_INT >= 34) {
               handwriting.a().startStylusHandwriting(handwriting.b);
            }
            return ka.r_2.a;
         }
         case 7: {
            FilesPanelLayout layout = (FilesPanelLayout) value;
            ((ya.c_2) this.target).g(new PanelLayoutChanged(layout));
            return ka.r_2.a;
         }
         case 8: {
            BackupState state = (BackupState) value;
            // Other BackupState values leave uiState unchanged.
            if (state instanceof ReasonFailure) {
               kotlinx.coroutines.flow.MutableStateFlow uiState = ((RomNotesViewModel) this.target).mutableState;
               Object expected;
               LocalState current;
               MessageText text;
               do {
                  Object stateValue;
                  expected = stateValue = uiState.getValue();
                  current = (LocalState) stateValue;
                  text = ((ReasonFailure) state).text;
                  za.j_2.g(text, "text");
               } while (!uiState.compareAndSet(expected, LocalState.copy(current, false, null, null, null, null, null, new TextDomain(text), 63)));
            }
            return ka.r_2.a;
         }
         case 9: {
            List list = (List) value;
            Object result = ((InstancesTable) this.target).collector.m(new InstancesValue(list), continuation);
            // COROUTINE_SUSPENDED from the wrapped collector is passed through; any other result
            // becomes ka.r_2.a.
            return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ka.r_2.a : result;
         }
         default: {
            BackupState state = (BackupState) value;
            PluginsViewModel viewModel = (PluginsViewModel) this.target;
            kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.localState;
            Object current;
            while (!uiState.compareAndSet(current = uiState.getValue(), app.plugin.LocalState.copy((app.plugin.LocalState) current, null, state, null, 13))) {}
            // On BackupIdle a second update follows, copied from the state that already holds the
            // idle value.
            if (state instanceof BackupIdle) {
               kotlinx.coroutines.flow.MutableStateFlow idleState = viewModel.localState;
               Object idleCurrent;
               while (!idleState.compareAndSet(idleCurrent = idleState.getValue(), app.plugin.LocalState.copy((app.plugin.LocalState) idleCurrent, null, null, null, 11))) {}
            }
            return ka.r_2.a;
         }
      }
   }
}
