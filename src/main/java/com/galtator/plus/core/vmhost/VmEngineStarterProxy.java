/*
 * Lets each proxy own at most one NativeStarter at a time. startShProcForAndroidS checks the
 * command, builds a ManagerConfig from the VM's socket and root directories, and wraps it with the
 * context and command in a NativeInitTask. It then claims the starter field under the lock, starts
 * the starter and returns its pid. Any Exception after the command check is logged and yields -1,
 * releasing the field only if this call claimed it. shutdown detaches the starter under the lock
 * and stops it.
 */
package com.galtator.plus.core.vmhost;

import android.content.Context;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.interfaces.EngineStarterProxy;

import io.sentry.NativeInitTask;

import vm.nativeprocess.ManagerConfig;

import starter.NativeStarter;

public final class VmEngineStarterProxy implements EngineStarterProxy {

   /**
    * Volatile and assigned only inside synchronized (this) blocks; null means no VM is owned.
    */
   public volatile NativeStarter starter;

   @Override
   public void shutdown() {
      NativeStarter nativeStarter;
      // Taken and cleared together under the lock, so two shutdown calls cannot both stop the same
      // starter. On a direct call, stop() runs after the lock is released.
      synchronized ( this ) {
         nativeStarter = this.starter;
         this.starter = null;
      }
      if ( nativeStarter != null ) {
         nativeStarter.stop();
      }
   }

   @Override
   public int startShProcForAndroidS( Context context, String initCommand, int vmId ) {
      // This check is outside the try, so an empty or blank command reaches the caller as an
      // IllegalArgumentException instead of -1.
      if ( initCommand == null || initCommand.trim().isEmpty() ) {
         throw new IllegalArgumentException( "Native init command is empty" );
      }
      NativeStarter vmEngineStarterProxyStarter = null;
      try {
         String socketDirPath = VMOSEnvironment.getVmSocketDir( vmId ).getAbsolutePath();
         String rootDirPath = VMOSEnvironment.getVmRootDir( vmId ).getAbsolutePath();
         ManagerConfig managerConfig = new ManagerConfig( vmId, socketDirPath, rootDirPath );
         NativeInitTask nativeInitTask = new NativeInitTask( this, context, managerConfig, initCommand );
         vmEngineStarterProxyStarter = new NativeStarter( 0 );
         vmEngineStarterProxyStarter.task = nativeInitTask;
         synchronized ( this ) {
            // A second start while another starter is held throws here. The catch then returns -1,
            // and because the field still holds the other starter, that starter keeps running.
            if ( this.starter != null ) {
               throw new IllegalStateException( "Native starter proxy already owns a VM" );
            }
            this.starter = vmEngineStarterProxyStarter;
         }
         int pid = vmEngineStarterProxyStarter.start();
         VMOSLogger.dt( "VmEngineStarterProxy", "native init submitted vmId=%s pid=%s", vmId, pid );
         return pid;
      } catch ( Exception e ) {
         VMOSLogger.wt( "VmEngineStarterProxy", "native init submission failed vmId=%s", Integer.valueOf( vmId ), e );
         synchronized ( this ) {
            // shutdown re-enters the monitor this block already holds, which Java locks allow, so
            // on this path stop() runs while the lock is held.
            if ( vmEngineStarterProxyStarter != null && this.starter == vmEngineStarterProxyStarter ) {
               shutdown();
            }
         }
         return -1;
      }
   }
}
