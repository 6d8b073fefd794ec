/*
 * Applies one VM event to a VmRuntimeTracker: it records the event's session for the VM in the
 * tracker's DeviceModel, then reports the new state. Mode 0 treats the event as a crash, reported
 * as ABNORMAL_SHUTDOWN; any other mode treats it as a status change, reported with reason
 * "unknown".
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.plus.core.model.VmEvent$Crashed;
import java.util.Locale;
import app.vm.model.StatusChanged;
import app.vm.model.VmEvent;
import app.vm.model.VmState;

public final class CrashEventHandler implements ya.a_2 {
   public final int mode;
   public final VmRuntimeTracker tracker;
   public final VmEvent event;

   public CrashEventHandler(VmRuntimeTracker tracker, VmEvent event, int mode) {
      this.mode = mode;
      this.tracker = tracker;
      this.event = event;
   }

   @Override
   public final Object a() {
      switch(this.mode) {
      case 0: {
         DeviceModel devices = tracker.devices;
         VmEvent$Crashed crashed = (VmEvent$Crashed)this.event;
         devices.updateSession(crashed.getVmId(), crashed.getSessionId());
         int vmId = crashed.getVmId();
         // The reason is the cause kind's enum name lowercased under Locale.ROOT, so a kind named
         // SIGNAL becomes "signal" whatever the device locale.
         String reason = crashed.getCause().getKind().name().toLowerCase(Locale.ROOT);
         tracker.reportState(vmId, VmState.ABNORMAL_SHUTDOWN, reason);
         break;
      }
      default: {
         DeviceModel devices = tracker.devices;
         StatusChanged changed = (StatusChanged)this.event;
         int vmId = changed.vmId;
         devices.updateSession(vmId, changed.sessionId);
         tracker.reportState(vmId, changed.status, "unknown");
         break;
      }
      }

      return ka.r_2.a;
   }
}
