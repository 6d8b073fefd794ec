package com.galtator.privshell;

import android.content.Context;

import transport.MdnsDiscovery;

/**
 * Watches for a wireless-debugging port by mDNS until stopped: kind 1 the pairing service (open while
 * the pairing-code dialog shows), any other kind the connect service.
 */
public final class PortScanner {
    /** Gets the host and port of each service found. */
    public interface Callback {
        void onFound(String host, int port);
    }

    public static final String PAIRING_SERVICE = "_adb-tls-pairing._tcp";
    public static final String CONNECT_SERVICE = "_adb-tls-connect._tcp";

    private final MdnsDiscovery discovery;

    public PortScanner(Context context, int kind, MdnsDiscovery.Listener listener) {
        this.discovery = new MdnsDiscovery(context, kind == 1 ? PAIRING_SERVICE : CONNECT_SERVICE, listener);
    }

    public void start() {
        discovery.start();
    }

    public void stop() {
        discovery.stop();
    }
}
