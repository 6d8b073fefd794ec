/*
 * Keeps a service in the foreground for one VM. onStartCommand reads the vm_id and vm_uuid extras,
 * posts an ongoing notification through startForegroundNotification, and logs any failure instead
 * of throwing it. onDestroy stops the foreground state and discards any error. onBind, onRebind
 * and onUnbind only pass service to Intrinsics.checkParam.
 */
package com.galtator.plus.core.vmhost;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;


import lang.ResultKt;
import kotlin.Unit;

import vm.nativeprocess.ServiceNotifications;

import androidx.core.app.NotificationCompat;

import runtime.Intrinsics;

public final class VmForegroundServiceProxy implements ForegroundServiceProxy {

   public static void startForegroundNotification( Service service, int vmId, String vmUuid ) {
      NotificationChannel notificationChannel;
      Object systemService = service.getSystemService( "notification" );
      NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
      // The channel is created only when the manager exists and has no "vm_running" channel yet,
      // so repeated starts reuse it.
      if ( notificationManager != null && notificationManager.getNotificationChannel( "vm_running" ) == null ) {
         notificationChannel = new NotificationChannel( "vm_running", service.getString( R.string.core_vmsdk_notif_running ), 2 );
         notificationChannel.setDescription( service.getString( R.string.core_vmsdk_notif_channel_desc ) );
         notificationChannel.setShowBadge( false );
         notificationManager.createNotificationChannel( notificationChannel );
      }
      Intent launchIntentForPackage = service.getPackageManager().getLaunchIntentForPackage( service.getPackageName() );
      // With no launch intent for the package, contentIntent stays null and the notification has
      // no tap action.
      if ( launchIntentForPackage != null ) {
         launchIntentForPackage.putExtra( "vmos_plus_open_vm_id", vmId );
         if ( vmUuid != null ) {
            launchIntentForPackage.putExtra( "vmos_plus_open_vm_uuid", vmUuid );
         }
         launchIntentForPackage.addFlags( 603979776 );
      } else {
         launchIntentForPackage = null;
      }
      // vmId + 11000 serves as both the PendingIntent request code and the notification id, so
      // each VM id gets its own. For example, vmId 3 gives 11003, and a missing vm_id extra gives
      // 0 and so 11000.
      PendingIntent contentIntent = launchIntentForPackage != null ? PendingIntent.getActivity( service, vmId + 11000, launchIntentForPackage, 201326592 ) : null;
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder( service, "vm_running" );
      // Only a positive vmId gets the numbered title; 0 or a negative id falls back to the generic
      // running title.
      notificationBuilder.setContentTitle( vmId > 0 ? service.getString( R.string.core_vmsdk_notif_running_one, Integer.valueOf( vmId ) ) : service.getString( R.string.core_vmsdk_notif_running ) );
      notificationBuilder.setContentText( service.getString( R.string.core_vmsdk_notif_tap_back ) );
      notificationBuilder.setSmallIcon( R.drawable.core_vmsdk_ic_notification );
      notificationBuilder.setContentIntent( contentIntent );
      notificationBuilder.setOngoing( true );
      notificationBuilder.setPriority( -1 );
      notificationBuilder.setCategory( "service" );
      Notification notification = notificationBuilder.build();
      Intrinsics.checkResult( notification, "build(...)" );
      // Below API level 34, startForeground is called on the service directly; from 34 on, the
      // call goes through ServiceNotifications.startForeground.
      if ( Build.VERSION.SDK_INT < 34 ) {
         service.startForeground( vmId + 11000, notification );
      } else {
         ServiceNotifications.startForeground( service, vmId + 11000, notification );
      }
   }

   @Override
   public void onBind( Service service, Intent intent ) {
      Intrinsics.checkParam( service, "service" );
   }

   @Override
   public void onDestroy( Service service ) {
      Intrinsics.checkParam( service, "service" );
      try {
         service.stopForeground( 1 );
      } catch ( Throwable error ) {
         // The failure is wrapped and dropped, so an error from stopForeground never escapes
         // onDestroy.
         kotlin.ResultKt.createFailure( error );
      }
   }

   @Override
   public void onRebind( Service service, Intent intent ) {
      Intrinsics.checkParam( service, "service" );
   }

   @Override
   public void onStartCommand( Service service, Intent intent, int flags, int startId ) {
      Intrinsics.checkParam( service, "service" );
      // A null intent falls back to vmId 0 and no uuid, so the notification still posts, with the
      // generic title.
      int vmId = intent != null ? intent.getIntExtra( "vm_id", 0 ) : 0;
      String vmUuid = intent != null ? intent.getStringExtra( "vm_uuid" ) : null;
      Object result;
      try {
         startForegroundNotification( service, vmId, vmUuid );
         result = Unit.INSTANCE;
      } catch ( Throwable error ) {
         result = kotlin.ResultKt.createFailure( error );
      }
      // Any Throwable from the start is caught above and only logged here, so onStartCommand does
      // not rethrow it.
      Throwable failure = ResultKt.failureOf( result );
      if ( failure != null ) {
         VMOSLogger.et( "VmForegroundProxy", "start foreground service failed; VM may be reclaimed by the system", failure );
      }
   }

   @Override
   public void onUnbind( Service service, Intent intent ) {
      Intrinsics.checkParam( service, "service" );
   }
}
