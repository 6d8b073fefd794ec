/*
 * Runnable that hands a client and a name to VMOSEngineClient later: kind 0 calls handleName, and
 * any other kind calls processName.
 */
package com.galtator.sdk;

public final class ClientNameRunnable
implements Runnable {
    public final int kind;
    public final VMOSEngineClient client;
    public final String name;

    public ClientNameRunnable(VMOSEngineClient client, String name, int kind) {
        this.kind = kind;
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VMOSEngineClient.handleName(client, name);
                return;
        }
        VMOSEngineClient.processName(client, name);
    }
}
