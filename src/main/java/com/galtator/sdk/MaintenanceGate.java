/*
 * Keeps VM startup, ordinary leases and an exclusive image-maintenance session from overlapping.
 * Leases are counted and may coexist with each other and with startup. A session can open only
 * when there is no startup, no lease and no other session, and while it is open both beginStartup
 * and acquireLease throw. The session slot is reserved under the lock before the native handle is
 * opened, so the gate stays closed while the open call runs.
 */
package com.galtator.sdk;

import java.io.IOException;

final class MaintenanceGate {
   private int activeCount;
   private boolean startupInProgress;
   private MaintenanceGate.MaintenanceSession activeSession;

   public MaintenanceGate() {
   }

   public synchronized void beginStartup() {
      // Leases are not checked here, so startup may begin while leases are held.
      if (this.startupInProgress || this.activeSession != null) {
         throw new IllegalStateException("VM startup or image maintenance is in progress");
      } else {
         this.startupInProgress = true;
      }
   }

   public synchronized void endStartup() {
      // Unconditional reset; calling it without beginStartup just leaves the flag false.
      this.startupInProgress = false;
   }

   public synchronized boolean isStartingUp() {
      return this.startupInProgress;
   }

   public synchronized MaintenanceGate.MaintenanceLease acquireLease() {
      if (this.activeSession != null) {
         throw new IllegalStateException("VM image maintenance is in progress");
      } else {
         MaintenanceGate.MaintenanceLease lease = new MaintenanceGate.MaintenanceLease();
         // Each lease adds one, and closing it subtracts one at most once.
         this.activeCount++;
         return lease;
      }
   }

   public MaintenanceGate.MaintenanceSession openSession(MaintenanceGate.ImageOpener opener) throws IOException {
      MaintenanceGate.MaintenanceSession session;
      synchronized (this) {
         // Requires activeCount to be exactly 0. For example, opening two leases and closing one
         // leaves 1, so the session is refused.
         if (this.startupInProgress || this.activeCount != 0 || this.activeSession != null) {
            throw new IllegalStateException("VM startup or image maintenance is in progress");
         }

         session = new MaintenanceGate.MaintenanceSession();
         this.activeSession = session;
      }

      try {
         // Called outside the lock so a slow open does not block other callers; they fail fast
         // instead, because activeSession is already set.
         session.handle = opener.open();
         if (session.handle == null) {
            throw new IllegalStateException("Native maintenance lease was not acquired");
         } else {
            return session;
         }
      } catch (Throwable e) {
         // On any failure, including a null handle, the reserved slot is released before the
         // original throwable is rethrown.
         this.clearSession(session);
         throw e;
      }
   }

   private synchronized void clearSession(MaintenanceGate.MaintenanceSession session) {
      // The identity check keeps the close of an old session from clearing a newer one.
      if (this.activeSession == session) {
         this.activeSession = null;
      }
   }

   public interface ImageOpener {
      MaintenanceGate.MaintenanceHandle open() throws IOException;
   }

   public interface MaintenanceHandle extends AutoCloseable {
      void flush() throws IOException;

      @Override
      void close();
   }

   public final class MaintenanceLease implements AutoCloseable {
      private boolean released;

      private MaintenanceLease() {
      }

      @Override
      public void close() {
         synchronized (MaintenanceGate.this) {
            // The released flag makes close idempotent, so activeCount never counts one lease
            // twice.
            if (!this.released) {
               this.released = true;
               MaintenanceGate.this.activeCount--;
            }
         }
      }
   }

   public final class MaintenanceSession implements AutoCloseable {
      private MaintenanceHandle handle;
      private boolean closed;

      private MaintenanceSession() {
      }

      public synchronized void flush() throws IOException {
         if (this.closed) {
            throw new IllegalStateException("Maintenance session is closed");
         } else {
            this.handle.flush();
         }
      }

      @Override
      public synchronized void close() {
         // Closes the native handle once, then frees the gate slot; this takes the session's lock
         // first and then the gate's lock.
         if (!this.closed) {
            this.handle.close();
            this.closed = true;
            MaintenanceGate.this.clearSession(this);
         }
      }
   }
}
