/*
 * Lets two sides exchange two calls, isConnected and onProcedure, over Android Binder using the
 * usual stub/proxy pattern. Stub is the receiving side: it unmarshals each transaction and
 * dispatches it to its own abstract methods. Proxy is the sending side: it marshals the arguments
 * into a Parcel and calls transact on a remote IBinder. Default is a do-nothing fallback. Both
 * sides must agree on transaction codes 1 and 2 and on the write order, which is interface token,
 * type, id, then a nullable Bundle. Callers get an implementation from Stub.asInterface, which
 * returns the local object when one is registered and otherwise a Proxy.
 */
package com.galtator.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IVMOSEngineCallback extends IInterface {
    /**
     * Proxy writes this interface token before each call and Stub.onTransact checks it with
     * enforceInterface, which throws SecurityException when the strings differ.
     */
    static final String DESCRIPTOR = "com.galtator.core.IVMOSEngineCallback";

    boolean isConnected() throws RemoteException;

    void onProcedure(int type, int id, Bundle parameter) throws RemoteException;

    static class _Parcel {
        /**
         * Reads a nullable object: a leading int of 0 means null, and any other value means the
         * object's parcelled form follows and is built by the given Creator.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            if (parcel.readInt() != 0) {
                return c.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Counterpart of readTypedObject: writes 1 then the object, or 0 alone for null, so a null
         * Bundle arrives as null on the other side.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int parcelableFlags) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    abstract class Stub extends Binder implements IVMOSEngineCallback {
        /**
         * Codes 1 and 2 equal IBinder.FIRST_CALL_TRANSACTION and the one after it, so Proxy and
         * Stub must number the two methods identically.
         */
        static final int TRANSACTION_isConnected = 1;
        static final int TRANSACTION_onProcedure = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when the caller holds this same Binder object.
            attachInterface(this, DESCRIPTOR);
        }

        public static IVMOSEngineCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // When no local object exists, or it has another type, the binder is wrapped so every
            // call goes through transact.
            if (iin == null || !(iin instanceof IVMOSEngineCallback)) {
                return new Proxy(obj);
            }
            return (IVMOSEngineCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION are sent without one, so checking them would fail.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onProcedure:
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // Reads arguments in the exact order Proxy.onProcedure writes them: type, id,
                    // then the null-flagged Bundle.
                    Bundle _arg2 = _Parcel.readTypedObject(data, Bundle.CREATOR);
                    onProcedure(_arg0, _arg1, _arg2);
                    // Marks the reply as exception-free so the caller's readException returns
                    // normally; onProcedure has no result to write.
                    reply.writeNoException();
                    break;
                case TRANSACTION_isConnected:
                    boolean result = isConnected();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, and
                    // Proxy.isConnected treats any non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    break;
                default:
                    // Unknown codes go to Binder, which handles its own system transactions and
                    // returns false for anything else.
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }

        /**
         * Each call makes a synchronous transact with flags 0, so the caller blocks until the
         * remote side replies.
         */
        public static class Proxy implements IVMOSEngineCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isConnected, data, reply, 0);
                    // Rethrows any exception the Stub recorded in the reply, before the result int
                    // is read.
                    reply.readException();
                    result = reply.readInt() != 0;

                } finally {
                    // The pooled parcels are recycled in finally, so they are returned even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public void onProcedure(int type, int id, Bundle parameter) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(id);
                    // A null parameter is sent as a single 0 int, and the Stub receives it as
                    // null.
                    _Parcel.writeTypedObject(data, parameter, 0);
                    mRemote.transact(TRANSACTION_onProcedure, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

    /**
     * isConnected reports false, onProcedure discards its input, and asBinder returns null.
     */
    class Default implements IVMOSEngineCallback {
        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public void onProcedure(int type, int id, Bundle parameter) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
