package com.galtator.exsocket.sample.rom;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs one APK through a PackageInstaller session: the stream is written into the session,
 * which is committed with a broadcast that hands the session's status to the listener.
 */
public class PackageInstallerCompat {
    private static final String ACTION_STATUS = "com.galtator.exsocket.sample.rom.INSTALL_STATUS";

    public void installPackageByPackageInstaller(Context context, InputStream apk, OnInstallStatusListener listener) {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        try {
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            String action = ACTION_STATUS + "." + sessionId;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    ctx.unregisterReceiver(this);
                    listener.onInstallStatusChanged(intent);
                }
            };
            IntentFilter filter = new IntentFilter(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream in = apk; OutputStream out = session.openWrite("base.apk", 0, -1)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                    session.fsync(out);
                }
                Intent status = new Intent(action).setPackage(context.getPackageName());
                session.commit(PendingIntent.getBroadcast(context, sessionId, status,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            } catch (IOException | RuntimeException e) {
                context.unregisterReceiver(receiver);
                installer.abandonSession(sessionId);
                throw e;
            }
        } catch (IOException | RuntimeException e) {
            listener.onInstallStatusChanged(new Intent()
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                    .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, String.valueOf(e.getMessage())));
        }
    }
}
