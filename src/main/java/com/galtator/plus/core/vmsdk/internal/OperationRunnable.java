/*
 * Performs one bookkeeping step for a VM id on the tracker's session and event state, chosen by
 * mode: 0 forgets the VM, 1 marks it as expected, and any other value only clears that mark.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.logger.VMOSLogger;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class OperationRunnable implements ya.a_2 {
   public final int mode;
   public final VmRuntimeTracker tracker;
   public final int vmId;

   public OperationRunnable(VmRuntimeTracker tracker, int vmId, int mode) {
      this.mode = mode;
      this.tracker = tracker;
      this.vmId = vmId;
   }

   @Override
   public final Object a() {
      switch(mode) {
      case 0: {
         DeviceModel devices = tracker.devices;
         // The removal holds the DeviceModel's monitor, the lock this code takes around the
         // sessions map.
         synchronized(devices) {
            devices.sessions.remove(Integer.valueOf(vmId));
         }

         OperationEvents events = tracker.events;
         events.seen.remove(Integer.valueOf(vmId));
         events.clearExpected(vmId);
         break;
      }
      case 1: {
         OperationEvents events = tracker.events;
         Map expectedFlags = events.expectedFlags;
         Boolean expected = Boolean.TRUE;
         // The in-memory flag is set before the write, so it stays set even if saving fails; such
         // a failure is only logged, while cancellation is rethrown.
         expectedFlags.put(Integer.valueOf(vmId), expected);

         try {
            events.expectedWriter.write(vmId, expected);
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            VMOSLogger.wt("OperationEvents", "VM runtime storage unavailable operation=%s", "save_expected", e);
         }

         return ka.r_2.a;
      }
      default:
         tracker.events.clearExpected(vmId);
         break;
      }

      return ka.r_2.a;
   }
}
