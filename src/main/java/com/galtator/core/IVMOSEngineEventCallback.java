/*
 * Lets one onProcedure call, which takes a nullable Bundle and returns one, cross Android Binder
 * using the stub/proxy pattern. Stub reads the incoming Bundle, calls its own onProcedure and
 * writes the returned Bundle into the reply. Proxy does the reverse over a remote IBinder. Each
 * Bundle is encoded with a leading int flag that marks null. Default answers every call with null.
 */
package com.galtator.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IVMOSEngineEventCallback extends IInterface {

    /**
     * Both ends must use this identical token, because Stub.onTransact rejects any call token that
     * differs.
     */
    static final String DESCRIPTOR = "com.galtator.core.IVMOSEngineEventCallback";

    Bundle onProcedure(Bundle parameters);

    class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            if (0 != parcel.readInt()) {
                return c.createFromParcel(parcel);
            } else {
                return null;
            }
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int parcelableFlags) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    public abstract static class Stub extends Binder implements IVMOSEngineEventCallback {
        /**
         * The only call code; Proxy and Stub must both use it for onProcedure.
         */
        static final int TRANSACTION_onProcedure = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IVMOSEngineEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface anInterface = binder.queryLocalInterface(DESCRIPTOR);
                // Returns the local object when this binder was created by a Stub of this
                // interface in the same process; otherwise it wraps the binder in a Proxy.
                return (IVMOSEngineEventCallback) (anInterface != null && anInterface instanceof IVMOSEngineEventCallback ? (IVMOSEngineEventCallback) anInterface : new Stub.Proxy(binder));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The range 1 to 16777215 is FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION written
            // out, and only codes in that range carry the interface token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            Bundle boolResult;
            switch (code) {
                case TRANSACTION_onProcedure:
                    // A Bundle sent as null reaches onProcedure as null.
                    Bundle parameters = (Bundle) _Parcel.<Bundle>readTypedObject(data, Bundle.CREATOR);
                    boolResult = this.onProcedure(parameters);
                    reply.writeNoException();
                    // The result, which may be null, is written after the no-exception marker,
                    // matching Proxy's order of readException first and then the flagged Bundle.
                    _Parcel.writeTypedObject(reply, boolResult, TRANSACTION_onProcedure);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IVMOSEngineEventCallback {
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Declares no checked exceptions, so a RemoteException from transact is rethrown as-is
             * through sneakyThrow instead of being wrapped, and callers are not forced to catch
             * it.
             */
            public Bundle onProcedure(Bundle parameters) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _Parcel.writeTypedObject(_data, parameters, 0);
                        this.mRemote.transact(TRANSACTION_onProcedure, _data, _reply, 0);
                        _reply.readException();
                        Bundle _result = _Parcel.readTypedObject(_reply, Bundle.CREATOR);
                        return _result;
                    } finally {
                        // Both parcels go back to the pool whether the call returns or throws.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Rethrows any throwable, checked or not, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Fallback that ignores its input and always returns null, with no Binder behind it.
     */
    class Default implements IVMOSEngineEventCallback {
        public Default() {
        }

        @Override
        public Bundle onProcedure(Bundle parameters) {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
