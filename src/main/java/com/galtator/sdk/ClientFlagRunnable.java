/*
 * Runnable that hands a client and a boolean to VMOSEngineClient later: kind 0 calls applyFlag,
 * and any other kind calls notifyFlag.
 */
package com.galtator.sdk;

public final class ClientFlagRunnable
implements Runnable {
    public final int kind;
    public final VMOSEngineClient client;
    public final boolean flag;

    public ClientFlagRunnable(VMOSEngineClient client, boolean flag, int kind) {
        this.kind = kind;
        this.client = client;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VMOSEngineClient.applyFlag(client, flag);
                return;
        }
        VMOSEngineClient.notifyFlag(client, flag);
    }
}
