package com.galtator.exsocket.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.IRomService;
import com.galtator.exsocket.utils.LogUtil;

/**
 * The guest-side client of the companion service (an ExRomService, bound by class): what the
 * guest's own code sends to the engine goes through it. Requests made while the service is not
 * bound are dropped. The messages are those the companion sends for the same events: sign of life
 * (sample query 25), install started (7), heartbeat (8), the file and settings screens (11, 12)
 * and common commands (20).
 */
public class ExRomClient {
    private static final ExRomClient INSTANCE = new ExRomClient();
    /** Messages from the ROM go to the engine, whose id on the ROM's session is 0. */
    private static final int ENGINE = 0;

    private Context mContext;
    private volatile IRomService mService;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IRomService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    private ExRomClient() {
    }

    public static ExRomClient getInstance() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void connectExRomService(Class<?> serviceClass) {
        if (mService == null && !mContext.bindService(new Intent(mContext, serviceClass), mConnection, Context.BIND_AUTO_CREATE)) {
            LogUtil.d("exvmosR", "failed to bind " + serviceClass.getName());
        }
    }

    private interface Call {
        void run(IRomService service) throws RemoteException;
    }

    private void call(Call call) {
        IRomService service = mService;
        if (service == null) {
            LogUtil.d("exvmosR", "companion service not bound");
            return;
        }
        try {
            call.run(service);
        } catch (RemoteException e) {
            LogUtil.e("exvmosR", "companion service call failed: " + e);
        }
    }

    public void sendAck() {
        call(service -> service.sendACK(ENGINE, 0));
    }

    /** Tells the engine that the install of the given file started. */
    public void sendWithArgs(String apkFile) {
        call(service -> service.sendEventToEngine(ENGINE, 7, new ArgsParcel(-1000, apkFile)));
    }

    public void sendHeartBeat() {
        call(service -> service.sendHeartBeat(ENGINE, 8));
    }

    /** Asks the engine to open its file transfer. */
    public void startFileTransfer() {
        call(service -> service.sendEventToEngine(ENGINE, 11, new ArgsParcel(0, "file")));
    }

    /** Asks the engine to open the VM settings. */
    public void startEngineSettings() {
        call(service -> service.sendEventToEngine(ENGINE, 12, new ArgsParcel(0, "file")));
    }

    public void sendMsgToEngine(int cmd, ArgsParcel args) {
        call(service -> service.sendEventToEngine(ENGINE, cmd, args));
    }
}
