package com.galtator.exsocket;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the engine exchange service (ExEngineService), in the form aidl generates:
 * events and queries for a ROM or its plugin sessions (a query returns the serial its answer will
 * carry), results emitted to the registered processes, and the registration of their
 * IEngineDataCallback. ExEngineServer is its client.
 */
public interface IEnginService extends IInterface {
    String DESCRIPTOR = "com.galtator.exsocket.IEnginService";

    void dispatchEventToRom(int romId, int event) throws RemoteException;

    void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel arg) throws RemoteException;

    void emitEvent(ResultParcel parcel) throws RemoteException;

    String queryPluginForResultWithArgs(int romId, String[] sessionNames, int cmdType, ArgsParcel arg) throws RemoteException;

    String queryRomForReuslt(int romId, int cmdType) throws RemoteException;

    String queryRomForReusltWithArgs(int romId, int cmdType, ArgsParcel arg) throws RemoteException;

    void registerEngineDataCallback(int processNameHash, IEngineDataCallback callback) throws RemoteException;

    void unregisterEngineDataCallback(int processNameHash, IEngineDataCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IEnginService {
        static final int TRANSACTION_dispatchEventToRom = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_dispatchEventToRomWithArgs = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_emitEvent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_queryPluginForResultWithArgs = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_queryRomForReuslt = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_queryRomForReusltWithArgs = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerEngineDataCallback = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_unregisterEngineDataCallback = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEnginService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IEnginService) {
                return (IEnginService) local;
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
                case TRANSACTION_dispatchEventToRom: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    int event = data.readInt();
                    dispatchEventToRom(romId, event);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dispatchEventToRomWithArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    int event = data.readInt();
                    ArgsParcel arg = data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null;
                    dispatchEventToRomWithArgs(romId, event, arg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_emitEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    ResultParcel parcel = data.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(data) : null;
                    emitEvent(parcel);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryPluginForResultWithArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    String[] sessionNames = data.createStringArray();
                    int cmdType = data.readInt();
                    ArgsParcel arg = data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null;
                    String result = queryPluginForResultWithArgs(romId, sessionNames, cmdType, arg);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_queryRomForReuslt: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    int cmdType = data.readInt();
                    String result = queryRomForReuslt(romId, cmdType);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_queryRomForReusltWithArgs: {
                    data.enforceInterface(DESCRIPTOR);
                    int romId = data.readInt();
                    int cmdType = data.readInt();
                    ArgsParcel arg = data.readInt() != 0 ? ArgsParcel.CREATOR.createFromParcel(data) : null;
                    String result = queryRomForReusltWithArgs(romId, cmdType, arg);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_registerEngineDataCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int processNameHash = data.readInt();
                    IEngineDataCallback callback = IEngineDataCallback.Stub.asInterface(data.readStrongBinder());
                    registerEngineDataCallback(processNameHash, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterEngineDataCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int processNameHash = data.readInt();
                    IEngineDataCallback callback = IEngineDataCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterEngineDataCallback(processNameHash, callback);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static final class Proxy implements IEnginService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public void dispatchEventToRom(int romId, int event) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    remote.transact(TRANSACTION_dispatchEventToRom, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(event);
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_dispatchEventToRomWithArgs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void emitEvent(ResultParcel parcel) throws RemoteException {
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
                    remote.transact(TRANSACTION_emitEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String queryPluginForResultWithArgs(int romId, String[] sessionNames, int cmdType, ArgsParcel arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeStringArray(sessionNames);
                    data.writeInt(cmdType);
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_queryPluginForResultWithArgs, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String queryRomForReuslt(int romId, int cmdType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(cmdType);
                    remote.transact(TRANSACTION_queryRomForReuslt, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public String queryRomForReusltWithArgs(int romId, int cmdType, ArgsParcel arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(romId);
                    data.writeInt(cmdType);
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_queryRomForReusltWithArgs, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void registerEngineDataCallback(int processNameHash, IEngineDataCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(processNameHash);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_registerEngineDataCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void unregisterEngineDataCallback(int processNameHash, IEngineDataCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(processNameHash);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterEngineDataCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
