/*
 * Starts the hardware service components for VMs on request. startHwServiceListener runs a
 * background thread that binds a local server socket named ManagerService. For each client it
 * reads a VM id as a big-endian int and starts one or more foreground services chosen through
 * HWServiceFactory. launchHwService builds the intent extras from the ROM and Android version.
 * Launches are counted across connections, so which service class starts depends on how many
 * requests came before.
 */
package com.galtator.core;

import android.content.Context;
import android.content.Intent;
import android.net.LocalServerSocket;
import android.net.LocalSocket;

import com.galtator.core.hwservice.HWServiceFactory;
import com.galtator.model.AndroidVersion;

import java.io.DataInputStream;
import java.io.IOException;

public class HwServiceLauncher {
    public static String vendorTag = "SHENG";

    public static void launchHwService(Context context, Class cls, int vmId, String romName, String romDir, boolean is64bit, AndroidVersion version) {
        startForegroundHwService(context, cls, vmId, romName, romDir, is64bit, version);
    }

    public static void startHwServiceListener(final Context context, final String romName, final String romDir, final boolean is64bit, final AndroidVersion version) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    boolean retry;
                    int index;
                    LocalServerSocket lss = null;
                    // Binding is retried in a loop until the socket name can be claimed.
                    retry = true;
                    do {
                        try {
                            lss = new LocalServerSocket("ManagerService");
                            retry = false;
                        } catch (java.io.IOException ex) {
                            try {
                                lss.close();
                            } catch (java.lang.NullPointerException nullex) {

                            }
                        }
                    } while (retry);

                    // Counts handled requests; index advances only after the launches for a
                    // request return, so a failed read leaves it unchanged.
                    index = 1;
                    while (true) {
                        LocalSocket socket = lss.accept();
                        try {
                            DataInputStream mLocalSocketDin = new DataInputStream(socket.getInputStream());
                            int vmId = mLocalSocketDin.readInt();


                            // The first request starts service classes 1 to 4; each later request
                            // starts the single class index + 3, so the second request starts
                            // class 5 and the third class 6.
                            if (index == 1) {

                                launchHwService(context, HWServiceFactory.getServiceClass(1), vmId, romName, romDir, is64bit, version);
                                launchHwService(context, HWServiceFactory.getServiceClass(2), vmId, romName, romDir, is64bit, version);
                                launchHwService(context, HWServiceFactory.getServiceClass(3), vmId, romName, romDir, is64bit, version);
                                launchHwService(context, HWServiceFactory.getServiceClass(4), vmId, romName, romDir, is64bit, version);

                            } else {
                                launchHwService(context, HWServiceFactory.getServiceClass(index + 3), vmId, romName, romDir, is64bit, version);
                            }
                            index++;
                        } catch (java.io.IOException ex) {
                            ex.printStackTrace();
                        } finally {
                            try {
                                // Each client socket is closed after its single int is read, so a
                                // client sends one request per connection.
                                socket.close();
                            } catch (IOException closeEx) {
                                closeEx.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.setName("HWService");
        thread.start();
    }


    private static <T> void startForegroundHwService(Context context, Class<T> cls, int vmId, String romName,
                                                     String romDir, boolean is64bit, AndroidVersion version) {
        Intent intent = new Intent(context, cls);
        // Android 7.1 ROMs get engine 7 plus the 64-bit extras; 4.4 and every other version fall
        // through to engine 5.
        int engine = 5;
        switch (version) {
            case ANDROID_7_1:
                engine = 7;
                intent.putExtra("isZygote64", vmId);
                intent.putExtra("is64bit", is64bit);
                break;
            case ANDROID_4_4:
            default:
                engine = 5;
                break;
        }
        // The name, engine, dataDir and romRootDir extras are set for every version, and name is
        // always "m1".
        intent.putExtra("name", "m" + 1);
        intent.putExtra("engine", engine);
        intent.putExtra("dataDir", romName);
        intent.putExtra("romRootDir", romDir);
        context.startForegroundService(intent);
    }
}
