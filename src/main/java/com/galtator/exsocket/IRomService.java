package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * The in-guest companion's service (ExRomService), bound by ExRomClient: each call sends one
 * message from the ROM to the engine over the ROM's socket session. Binder interface in the form
 * aidl generates.
 */
public interface IRomService extends IInterface {
    String DESCRIPTOR = "com.galtator.exsocket.IRomService";

    void sendHeartBeat(int romId, int cmd) throws RemoteException;

    void sendList(int romId, String serial, int error, List lists) throws RemoteException;

    void sendACK(int romId, int error) throws RemoteException;

    void sendEventToEngine(int romId, int cmd, ArgsParcel argsParcel) throws RemoteException;

    void sendWithArgs(int romId, int cmd, ArgsParcel args) throws RemoteException;

    abstract class Stub extends Binder implements IRomService {
        static final int TRANSACTION_sendHeartBeat = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendList = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendACK = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_sendEventToEngine = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_sendWithArgs = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRomService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRomService) {
                return (IRomService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_sendHeartBeat || code > TRANSACTION_sendWithArgs) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int romId = data.readInt();
            switch (code) {
                case TRANSACTION_sendHeartBeat:
                    sendHeartBeat(romId, data.readInt());
                    break;
                case TRANSACTION_sendList:
                    sendList(romId, data.readString(), data.readInt(), data.readArrayList(getClass().getClassLoader()));
                    break;
                case TRANSACTION_sendACK:
                    sendACK(romId, data.readInt());
                    break;
                default: {
                    int cmd = data.readInt();
                    ArgsParcel args = data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null;
                    if (code == TRANSACTION_sendEventToEngine) {
                        sendEventToEngine(romId, cmd, args);
                    } else {
                        sendWithArgs(romId, cmd, args);
                    }
                    break;
                }
            }
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IRomService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start(int romId) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(romId);
                return data;
            }

            private Parcel withArgs(int romId, int cmd, ArgsParcel args) {
                Parcel data = start(romId);
                data.writeInt(cmd);
                if (args != null) {
                    data.writeInt(1);
                    args.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                return data;
            }

            @Override
            public void sendHeartBeat(int romId, int cmd) throws RemoteException {
                Parcel data = start(romId);
                data.writeInt(cmd);
                call(TRANSACTION_sendHeartBeat, data);
            }

            @Override
            public void sendList(int romId, String serial, int error, List lists) throws RemoteException {
                Parcel data = start(romId);
                data.writeString(serial);
                data.writeInt(error);
                data.writeList(lists);
                call(TRANSACTION_sendList, data);
            }

            @Override
            public void sendACK(int romId, int error) throws RemoteException {
                Parcel data = start(romId);
                data.writeInt(error);
                call(TRANSACTION_sendACK, data);
            }

            @Override
            public void sendEventToEngine(int romId, int cmd, ArgsParcel argsParcel) throws RemoteException {
                call(TRANSACTION_sendEventToEngine, withArgs(romId, cmd, argsParcel));
            }

            @Override
            public void sendWithArgs(int romId, int cmd, ArgsParcel args) throws RemoteException {
                call(TRANSACTION_sendWithArgs, withArgs(romId, cmd, args));
            }
        }
    }
}
