/*
 * Defines a Binder interface that carries VM events from one process to another, with a
 * hand-written stub and proxy. Stub.asInterface hands a caller its local object if it has one, or
 * otherwise a Proxy2. Proxy2.onEvent writes the interface token, three ints and an optional
 * Bundle, then sends a one-way transaction. In the receiving process Stub.onTransact checks the
 * token, reads the same fields in the same order and calls the implementer's onEvent. ParcelHelper
 * writes the Bundle with a presence flag, so a null Bundle arrives as null.
 */
package com.galtator.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * sdk 核心服务端回调
 */
public interface VMOSEventCallback extends IInterface {
    /**
     * Written by the proxy as the interface token and checked by the stub with enforceInterface,
     * so both processes must use the same string.
     */
    String DESCRIPTOR = "com.galtator.server.IVMOSEventCallback";

    /**
     * @param vmId        虚拟机ID
     * @param type        事件类型
     * @param event       具体事件
     * @param dataOptions 附加信息
     */
    void onEvent(int vmId, int type, int event, Bundle dataOptions) throws RemoteException;

    /**
     * Encodes an optional Parcelable as an int flag (1 present, 0 absent) followed by its fields
     * when present.
     */
    class ParcelHelper {
        private static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // Calls the creator only when the flag is non-zero, so the value must have been
            // written by writeNullableParcelable to keep later reads aligned.
            return in.readInt() != 0 ? creator.createFromParcel(in) : null;
        }
        private static <T extends Parcelable> void writeNullableParcelable(Parcel out, T value, int flags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, flags);
            } else {
                out.writeInt(0);
            }
        }

        public static void writeParcelableValue(Parcel data, Parcelable value, int flags) {
            writeNullableParcelable(data, value, flags);
        }

        public static Object readParcelableObject(Parcel data, Parcelable.Creator creator) {
            return readNullableParcelable(data, creator);
        }
    }

    /** No-op default implementation. */
    class NoOpEventCallback implements VMOSEventCallback {
        @Override
        public void onEvent(int vmId, int type, int event, Bundle dataOptions) {}

        @Override
        public IBinder asBinder() {
            // Has no binder, so this object can be called only inside its own process.
            return null;
        }
    }

    abstract class Stub extends Binder implements VMOSEventCallback {
        /**
         * Code shared by Proxy2 and onTransact; it is the first user-defined transaction code.
         */
        static final int TRANSACTION_onEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process finds it
            // through queryLocalInterface.
            this.attachInterface(this, VMOSEventCallback.DESCRIPTOR);
        }

        public static VMOSEventCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means caller and object share a process, so the object is
            // called directly with no parceling.
            IInterface iInterface = obj.queryLocalInterface(VMOSEventCallback.DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof VMOSEventCallback))) {
                return ((VMOSEventCallback) iInterface);
            }
            return new VMOSEventCallback.Stub.Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // Reads the token that Proxy2 wrote with writeInterfaceToken and throws if it does
                // not match DESCRIPTOR.
                data.enforceInterface(VMOSEventCallback.DESCRIPTOR);
            }
            switch (code) {
                // Answers the framework's descriptor query; this system code lies outside the call
                // range checked above.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(VMOSEventCallback.DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onEvent: {
                    // Reads vmId, type, event and then the Bundle, the same order Proxy2.onEvent
                    // writes them; nothing goes into reply because the call is one-way.
                    this.onEvent(data.readInt(), data.readInt(), data.readInt(), ((Bundle) ParcelHelper.readParcelableObject(data, Bundle.CREATOR)));
                    return true;
                }
            }
            // Codes this interface does not handle go to Binder's default handling, which returns
            // false for unknown codes.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements VMOSEventCallback {
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDescriptor() {
                return VMOSEventCallback.DESCRIPTOR;
            }

            @Override
            public void onEvent(int vmId, int type, int event, Bundle dataOptions) throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(VMOSEventCallback.DESCRIPTOR);
                    data.writeInt(vmId);
                    data.writeInt(type);
                    data.writeInt(event);
                    ParcelHelper.writeParcelableValue(data, dataOptions, 0);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply parcel is needed and exceptions in the receiver do not come back here.
                    this.remote.transact(VMOSEventCallback.Stub.TRANSACTION_onEvent, data, null, FLAG_ONEWAY);
                } finally {
                    // Returns the parcel to the pool in every case, including when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
