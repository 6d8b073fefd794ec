/*
 * Runs one of many no-argument actions picked by kind, each casting b to the type its branch works
 * on. Most branches forward one call to a view model, activity, resource or navigation controller
 * and return Unit. Others rewrite a MutableStateFlow in a compareAndSet retry loop, start
 * coroutines, or do both. Kind 0 returns the new install request id or -1, and kind 12 passes back
 * whatever its call returns.
 */
package galronix.ui;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.backup.event.CoroutineTask;
import app.boot.HeatWarning;
import app.boot.StartupNavigationState;
import app.boot.StartupPreflightRequest;
import app.boot.StartupPreflightViewModel;
import app.boot.StartupViewModel;
import app.home.screen.DeviceSettingsViewModel;
import app.home.screen.StorageUsageViewModel;
import app.events.EventQueue;
import app.feedback.ReportUiState;
import app.feedback.ReportViewModel;
import app.mapping.VmCoroutine;
import app.permission.CommonKt;
import resource.ClosableResource;
import app.ui3.ResourceRef;
import app.vmlist.BackgroundVerifyLambda;
import app.vmlist.VmListUiState;
import app.vmlist.VmListViewModel;

import com.galtator.gcb.R;
import com.galtator.plus.feature.gallarel.GallaRelSheetActivity;
import com.galtator.plus.feature.telridor.TelriDorSheetActivity;
import com.galtator.plus.report.ReportActivity;

import app.vm.model.VmInstance;
import app.vm.model.VmState;

import java.time.ZoneId;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher extends za.h_2 implements ya.a_2 {
  /**
   * Set once by the constructor and read only by invoke(). A value with no case of its own, such
   * as 20 to 22, 24 and up, or a negative number, runs the default VmListViewModel reload.
   */
  public final int kind;

  public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
    // All arguments except kind go to the za.h_2 constructor unchanged.
    super(arity, receiver, owner, name, signature, flags, extraFlags);
    this.kind = kind;
  }

  /** invoke() under the release build's Function0 name (ya.a_2), which the preflight controller and the preflight dialogs call. */
  public final Object a() {
    return invoke();
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          VmInstallViewModel viewModel = (VmInstallViewModel) b;
          kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
          VmInstance vmInstance = viewModel.state;
          long requestId = -1L;
          // A request starts only when all of these hold: a VM state exists with id above 0,
          // hb.i_2.h0 returns false for its uuid, its status is RUNNING, canPick is set, and none
          // of picking, installing or preparing is set. If any test fails, the state is left
          // untouched and -1 is returned.
          if (vmInstance != null && ((VmInstallState) stateFlow.getValue()).canPick && vmInstance.id > 0
              && !hb.i_2.h0(vmInstance.uuid) && vmInstance.status == VmState.RUNNING
              && !((VmInstallState) stateFlow.getValue()).picking
              && !((VmInstallState) stateFlow.getValue()).installing
              && !((VmInstallState) stateFlow.getValue()).preparing) {
            Object value;
            // Reads the current state and retries until compareAndSet succeeds, so a value written
            // by another thread in between is copied from rather than overwritten. The copy
            // switches one flag to true.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                VmInstallState.copy$default((VmInstallState) value, null, 0, null, null, true, false, false, null, null, false, null,
                    1647))) {}
            // The id is lastRequest plus one and is stored back: lastRequest 4 returns 5, and the
            // next accepted request gets 6.
            requestId = 1L + viewModel.lastRequest;
            viewModel.lastRequest = requestId;
          }
          return requestId;
        }
      case 1:
        ((ClosableResource) b).close();
        return Unit.INSTANCE;
      case 2:
        ((TelriDorSheetActivity) b).finish();
        return Unit.INSTANCE;
      case 3:
        {
          EventQueue queue = (EventQueue) b;
          // The counter is raised before the signal is sent, so the count is already up by the
          // time the signal goes out.
          queue.pendingCount.incrementAndGet();
          kotlinx.coroutines.channels.SendChannel signal = queue.signal;
          Unit unit = Unit.INSTANCE;
          pb.ChannelSends.trySend(signal, unit);
          return unit;
        }
      case 4:
        ((StartupPreflightViewModel) b).restartIfLow();
        return Unit.INSTANCE;
      case 5:
        ((StartupPreflightViewModel) b).restartIfLow();
        return Unit.INSTANCE;
      case 6:
        {
          StartupPreflightViewModel viewModel = (StartupPreflightViewModel) b;
          StartupPreflightRequest request = viewModel.pendingRequest;
          // A VmCoroutine is started with this view model and request only when a pending request
          // exists and the state currently holds a HeatWarning. Otherwise nothing happens.
          if (request != null && viewModel.state.getValue() instanceof HeatWarning) {
            nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new VmCoroutine(viewModel, request, null, 28), 3);
          }
          return Unit.INSTANCE;
        }
      case 7:
        {
          androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) b;
          Intrinsics.checkNotNullParameter(navController, "<this>");
          // Kinds 7 and 8 differ only in the route string handed to s4.g0_2.o.
          s4.g0_2.o(navController, "storage_usage", null, 6);
          return Unit.INSTANCE;
        }
      case 8:
        {
          androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) b;
          Intrinsics.checkNotNullParameter(navController, "<this>");
          s4.g0_2.o(navController, "report_issue", null, 6);
          return Unit.INSTANCE;
        }
      case 9:
        {
          androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) b;
          Intrinsics.checkNotNullParameter(navController, "<this>");
          // The flag is written into the previous entry's saved state before the pop, while that
          // entry is still the previous one. With no previous entry the flag is skipped, but the
          // pop still runs.
          androidx.navigation.NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
          if (backStackEntry != null) {
            androidx.lifecycle.SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            if (savedState != null) {
              savedState.set("report_submitted", Boolean.TRUE);
            }
          }
          navController.popBackStack();
          return Unit.INSTANCE;
        }
      case 10:
        {
          kotlinx.coroutines.flow.MutableStateFlow stateFlow = ((StartupViewModel) b).stateFlow;
          Object value;
          while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
              StartupNavigationState.copyWith$default((StartupNavigationState) value, null, 55))) {}
          return Unit.INSTANCE;
        }
      case 11:
        ((StartupViewModel) b).reset();
        return Unit.INSTANCE;
      case 12:
        // Returns the result of T() as is, not Unit.
        return ((m0.d_2) b).T();
      case 13:
        ((ReportActivity) b).finish();
        return Unit.INSTANCE;
      case 14:
        {
          ReportViewModel viewModel = (ReportViewModel) b;
          kotlinx.coroutines.flow.MutableStateFlow mutableState = viewModel.mutableState;
          qb.r0_2 state = viewModel.state;
          // Reads through the read-only state but writes through mutableState. Nothing happens
          // unless the current report can be submitted.
          if (((ReportUiState) state.a.getValue()).canSubmit()) {
            ReportUiState snapshot = (ReportUiState) state.a.getValue();
            long currentTimeMillis = System.currentTimeMillis();
            ZoneId id = ZoneId.systemDefault();
            Long occurrenceTime = snapshot.occurrenceTimeMillis;
            // The occurrence time is checked against the current clock in the system default zone,
            // together with a reference time that the snapshot derives from the same clock and
            // zone.
            if (!CommonKt.isValidScheduledTime(occurrenceTime, currentTimeMillis, id, snapshot.referenceTime(currentTimeMillis, id))) {
              Object expected;
              ReportUiState current;
              Collection messages;
              Object[] formatArgs;
              // The messages are reread on every retry, so the report_failed message, which has no
              // format arguments, is added to the latest list. A message added by another writer
              // in between is not lost.
              do {
                Object value;
                expected = value = mutableState.getValue();
                current = (ReportUiState) value;
                messages = (Collection) current.messages;
                formatArgs = new Object[0];
              } while (!mutableState.compareAndSet(expected,
                  ReportUiState.copy$default(current, null, null, null, null, false, false, false,
                      la.n_2.u0(la.n_2.L0(messages, new ResourceRef(R.string.report_failed, la.m_2.w0(formatArgs)))), 1535)));
            } else {
              Object value;
              // Switches one flag on before the submit coroutine starts. CoroutineTask then gets
              // the snapshot taken before this update, not the updated state.
              while (!mutableState.compareAndSet(value = mutableState.getValue(),
                  ReportUiState.copy$default((ReportUiState) value, null, null, null, null, false, true, false, null, 1983))) {}
              nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new CoroutineTask(viewModel, snapshot, null, 6), 3);
            }
          }
          return Unit.INSTANCE;
        }
      case 15:
        {
          kotlinx.coroutines.flow.MutableStateFlow mutableState = ((ReportViewModel) b).mutableState;
          Object expected;
          ReportUiState current;
          // Retries like the loop above, rebuilding the messages with la.n_2.v0 from the value
          // read on each attempt.
          do {
            Object value;
            expected = value = mutableState.getValue();
            current = (ReportUiState) value;
          } while (!mutableState.compareAndSet(expected,
              ReportUiState.copy$default(current, null, null, null, null, false, false, false, la.n_2.v0((Iterable) current.messages),
                  1535)));
          return Unit.INSTANCE;
        }
      case 16:
        ((DeviceSettingsViewModel) b).retry();
        return Unit.INSTANCE;
      case 17:
        ((DeviceSettingsViewModel) b).updateCenter.refresh();
        return Unit.INSTANCE;
      case 18:
        ((StorageUsageViewModel) b).reload();
        return Unit.INSTANCE;
      case 19:
        ((StorageUsageViewModel) b).reload();
        return Unit.INSTANCE;
      case 23:
        ((GallaRelSheetActivity) b).finish();
        return Unit.INSTANCE;
      default:
        {
          VmListViewModel viewModel = (VmListViewModel) b;
          // lastLoadTime is a counter raised by one per call, not a clock reading: 7 becomes 8,
          // and both new coroutines get 8.
          long loadTime = 1L + viewModel.lastLoadTime;
          viewModel.lastLoadTime = loadTime;
          kotlinx.coroutines.Job loadJob = viewModel.loadJob;
          // Both earlier jobs are cancelled before the new pair starts, so the previous pair is
          // asked to stop first.
          if (loadJob != null) {
            loadJob.cancel(null);
          }
          kotlinx.coroutines.Job saveJob = viewModel.saveJob;
          if (saveJob != null) {
            saveJob.cancel(null);
          }
          kotlinx.coroutines.flow.MutableStateFlow gridUiState = viewModel.gridUiState;
          Object value;
          // Same retry loop, switching two flags of VmListUiState to true.
          while (!gridUiState.compareAndSet(value = gridUiState.getValue(),
              VmListUiState.copy$default((VmListUiState) value, true, null, null, true, null, null, false, null, null, null,
                  null, null, 0, null, null, null, null, null, null, null, false, false, null, null, 16777172))) {}
          // The new jobs are stored so the next call can cancel them. Variant 0 of
          // BackgroundVerifyLambda fills loadJob and variant 1 fills saveJob.
          viewModel.loadJob = nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new BackgroundVerifyLambda(viewModel, loadTime, null, 0), 3);
          viewModel.saveJob = nb.c0_2.v(androidx.lifecycle.q0_2.i(viewModel), null, null, new BackgroundVerifyLambda(viewModel, loadTime, null, 1), 3);
          return Unit.INSTANCE;
        }
    }
  }
}
