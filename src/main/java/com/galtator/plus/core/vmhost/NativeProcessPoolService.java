/*
 * An Android bound service that returns a NativeProcessPoolStub built around itself, and keeps an
 * 80-slot SlotTable plus a map from client binders to death recipients. findCaller gives back a
 * registered client only when the calling pid matches and the call comes from this app's own uid.
 * onDestroy kills each pid the table lists for every client, unlinks their death recipients and
 * empties the map.
 */
package com.galtator.plus.core.vmhost;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import com.galtator.logger.VMOSLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import vm.nativeprocess.NativeProcessPoolStub;
import vm.nativeprocess.PoolClientDeathRecipient;
import nativeprocess.ShellSlot;

import pool.SlotTable;

public final class NativeProcessPoolService extends Service {

   public final SlotTable shellPool;

   public final HashMap<IBinder, PoolClientDeathRecipient> clientsByBinder;

   public final NativeProcessPoolStub binder;

   public NativeProcessPoolService() {
      SlotTable slotTable = new SlotTable();
      // Fixed at 80 slots; every entry starts as null.
      slotTable.slots = new ShellSlot[80];
      shellPool = slotTable;
      clientsByBinder = new HashMap<>();
      binder = new NativeProcessPoolStub( this );
   }

   @Override
   public IBinder onBind( Intent intent ) {
      return binder;
   }

   @Override
   public void onDestroy() {
      synchronized ( clientsByBinder ) {
         // Values are copied to a set before the loop, so the kills and unlinks never iterate the
         // map itself, all while the monitor on clientsByBinder is held.
         HashSet<PoolClientDeathRecipient> clients = new HashSet<>( clientsByBinder.values() );
         for ( PoolClientDeathRecipient client : clients ) {
            Iterator<Integer> it = shellPool.pidsFor( client ).iterator();
            while ( it.hasNext() ) {
               killPid( ( (Number) it.next() ).intValue() );
            }
            client.binder.unlinkToDeath( client, 0 );
         }
         clientsByBinder.clear();
      }
      VMOSLogger.dt( "VmNativePool", "native shell pool stopped" );
      super.onDestroy();
   }

   public static PoolClientDeathRecipient findCaller( NativeProcessPoolService service, IBinder clientBinder ) {
      PoolClientDeathRecipient client = service.clientsByBinder.get( clientBinder );
      // A client is returned only if its binder is registered, its recorded pid is the pid of the
      // current binder call, and that call's uid is this process's uid; otherwise the result is
      // null.
      if ( client == null || client.callingPid != Binder.getCallingPid() || Binder.getCallingUid() != Process.myUid() ) {
         return null;
      }
      return client;
   }

   public static void killPid( int pid ) {
      // Zero, negative pids and this process's own pid are skipped, so the service never kills
      // itself.
      if ( pid <= 0 || pid == Process.myPid() ) {
         return;
      }
      Process.killProcess( pid );
   }
}
