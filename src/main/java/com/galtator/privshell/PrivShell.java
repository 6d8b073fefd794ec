package com.galtator.privshell;

import android.content.Context;
import android.os.Build;

import com.galtator.privshell.store.SharedPreferencesKeyStore;

import adb.session.PrivShellManager;
import transport.MdnsDiscovery;

/**
 * The privileged shell over wireless debugging, one per process: pairing by code, the pairing and connect
 * port scanners, and shell commands run through {@link PrivShellManager}. The adb host is this device
 * (127.0.0.1) unless the setting {@code app.adb.host} names another.
 */
public final class PrivShell {
    private static PrivShell instance;

    public final Context context;
    public final PrivShellManager manager;

    private PrivShell(Context context) {
        this.context = context;
        this.manager = new PrivShellManager(context, new SharedPreferencesKeyStore(context),
                System.getProperty("app.adb.host", "127.0.0.1"));
    }

    public static synchronized PrivShell get(Context context) {
        if (instance == null) {
            instance = new PrivShell(context.getApplicationContext());
        }
        return instance;
    }

    /** Wireless debugging exists from Android 11 on. */
    public static boolean supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Paired, with a local key to connect with. */
    public boolean isReady() {
        return manager.isPaired();
    }

    public void pair(int port, String code) throws PairException {
        manager.pair(port, code);
    }

    /** Runs the commands in one session and returns each one's output. */
    public String[] exec(String[] commands) throws ShellException {
        return manager.execAll(commands);
    }

    public String exec(String command) throws ShellException {
        return exec(new String[]{command})[0];
    }

    public PortScanner scanPort(int kind, MdnsDiscovery.Listener listener) {
        return new PortScanner(context, kind, listener);
    }

    public PortScanner scanPort(int kind, PortScanner.Callback callback) {
        return new PortScanner(context, kind, new MdnsDiscovery.Listener() {
            @Override
            public void onPort(int port) {
            }

            @Override
            public void onService(String host, int port) {
                callback.onFound(host, port);
            }
        });
    }
}
