package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback the engine service calls in each process that registered for a ROM's data: messages
 * (ROM id, what, arg1, a list of objects) and results (ResultParcel). Binder interface in the
 * form aidl generates.
 */
public interface IEngineDataCallback extends IInterface {
    String DESCRIPTOR = "com.galtator.exsocket.IEngineDataCallback";

    void onReceiveMessage(int romId, int what, int arg1, List objs) throws RemoteException;

    void onReceiveResult(ResultParcel parcel) throws RemoteException;

    abstract class Stub extends Binder implements IEngineDataCallback {
        static final int TRANSACTION_onReceiveMessage = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onReceiveResult = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEngineDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEngineDataCallback) {
                return (IEngineDataCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onReceiveMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    int what = data.readInt();
                    int arg1 = data.readInt();
                    ArrayList objs = data.readArrayList(getClass().getClassLoader());
                    onReceiveMessage(romId, what, arg1, objs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReceiveResult: {
                    data.enforceInterface(DESCRIPTOR);
                    ResultParcel parcel = data.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(data) : null;
                    onReceiveResult(parcel);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IEngineDataCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceiveMessage(int romId, int what, int arg1, List objs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(what);
                    data.writeInt(arg1);
                    data.writeList(objs);
                    remote.transact(TRANSACTION_onReceiveMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onReceiveResult(ResultParcel parcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (parcel != null) {
                        data.writeInt(1);
                        parcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onReceiveResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
