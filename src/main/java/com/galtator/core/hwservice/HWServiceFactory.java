package com.galtator.core.hwservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The hardware services of the legacy engines (Android 4.4 and 7.1 ROMs), one class per id, as
 * HwServiceLauncher starts them for each connection on its "ManagerService" socket.
 * STAND-IN: in the native engine each of these hosts a hardware HAL process of the guest; that
 * engine cannot be had here, so each service only goes to the foreground, as a started foreground
 * service must, and keeps the launch extras it was given (name, engine, dataDir, romRootDir and,
 * for 7.1, isZygote64 and is64bit). Sixteen ids are declared.
 */
public class HWServiceFactory {
    private static final String CHANNEL_ID = "vm_hw_services";

    /** HWS followed by the id in two lowercase hex digits (1 gives HWS01); null for an id with no class. */
    public static Class<? extends Service> getServiceClass(int id) {
        try {
            return Class.forName(String.format("%s$HWS%02x", HWServiceFactory.class.getName(), id)).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** One hardware service of a VM. */
    public static class HWService extends Service {
        /** The extras of the last start. */
        public Intent launch;

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            launch = intent;
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
            startForeground(0x4857, new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_upload).build());
            return START_NOT_STICKY;
        }
    }

    public static class HWS01 extends HWService {
    }

    public static class HWS02 extends HWService {
    }

    public static class HWS03 extends HWService {
    }

    public static class HWS04 extends HWService {
    }

    public static class HWS05 extends HWService {
    }

    public static class HWS06 extends HWService {
    }

    public static class HWS07 extends HWService {
    }

    public static class HWS08 extends HWService {
    }

    public static class HWS09 extends HWService {
    }

    public static class HWS0a extends HWService {
    }

    public static class HWS0b extends HWService {
    }

    public static class HWS0c extends HWService {
    }

    public static class HWS0d extends HWService {
    }

    public static class HWS0e extends HWService {
    }

    public static class HWS0f extends HWService {
    }

    public static class HWS10 extends HWService {
    }
}
