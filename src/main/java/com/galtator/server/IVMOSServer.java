/*
 * Defines a Binder IPC contract for querying and controlling VMs, together with both of its ends.
 * Stub is the server base: it unpacks each incoming Parcel by transaction code and calls its own
 * abstract methods. Stub.Proxy2 is what a client gets from asInterface: it packs each call into a
 * Parcel and sends it to the remote binder. Both ends share DESCRIPTOR, the transaction codes and
 * ParcelHelper's null-marker encoding, so the order of arguments and results must match exactly on
 * each side. EmptyVMOSServer is a local no-op implementation, and the default methods at the end
 * map SDK-facing names onto the transaction methods.
 */
package com.galtator.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.galtator.core.IVMOSEngine;
import com.galtator.model.VMOSInfo;

import java.util.List;

public interface IVMOSServer extends IInterface{

    /**
     * Server side of the contract: a subclass implements the interface methods, and Binder
     * delivers remote calls to onTransact, which dispatches to them.
     */
    public abstract class Stub extends Binder implements IVMOSServer{

        /**
         * Each code must be the same here, in Proxy2 and in the peer process, and must be unique.
         * They are not declared in numeric order. All lie between FIRST_CALL_TRANSACTION and
         * LAST_CALL_TRANSACTION, so each one gets the interface-token check in onTransact.
         */
        static final int TRANSACTION_isServerReady = 1;
        static final int TRANSACTION_getEngine = 4;
        static final int TRANSACTION_queryInfo = 7;
        static final int TRANSACTION_getVMInfo = 9;
        static final int TRANSACTION_queryInfoList = 10;
        static final int TRANSACTION_registerCallback = 5;
        static final int TRANSACTION_bindEngine = 2;
        static final int TRANSACTION_isVmActive = 11;
        static final int TRANSACTION_stopVM = 3;
        static final int TRANSACTION_getVMState = 8;
        static final int TRANSACTION_getVMCount = 6;

        public Stub(){
            // Registers this object under DESCRIPTOR, so that queryLocalInterface on it in the
            // same process returns the object itself.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder living in this process yields the Stub itself,
         * so calls run directly with no parceling. Any other binder is wrapped in a new Proxy2.
         */
        public static IVMOSServer asInterface(IBinder obj){
            if(obj == null){
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if(iin != null && iin instanceof IVMOSServer){
                return (IVMOSServer) iin;
            }
            return new IVMOSServer.Stub.Proxy2(obj);
        }

        public IBinder asBinder(){
            return this;
        }

        /**
         * Reads the arguments in exactly the order the matching Proxy2 method wrote them, and
         * writes results in the order Proxy2 reads them back.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
            // every call transaction, known or not, must carry the interface token
            if(code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION){
                data.enforceInterface(DESCRIPTOR);
            }
            switch(code){
            // The descriptor query is answered with DESCRIPTOR. Its code lies outside the call
            // range, so it needs no token.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_bindEngine:
                int _arg0 = data.readInt();
                // The engine arrives as a raw binder. A null binder gives a null engine, and a
                // binder from another process is wrapped in an IVMOSEngine proxy.
                com.galtator.core.IVMOSEngine _arg1 = com.galtator.core.IVMOSEngine.Stub.asInterface(data.readStrongBinder());
                this.bindEngine(_arg0, _arg1);
                // The no-exception header must come before any result, because the proxy calls
                // readException before it reads the value.
                reply.writeNoException();
                return true;
            case TRANSACTION_getEngine:
                int _arg0_1 = data.readInt();
                com.galtator.core.IVMOSEngine _result = this.getEngine(_arg0_1);
                reply.writeNoException();
                reply.writeStrongInterface(_result);
                return true;
            case TRANSACTION_getVMCount:
                int _result_1 = this.getVMCount();
                reply.writeNoException();
                reply.writeInt(_result_1);
                return true;
            case TRANSACTION_getVMInfo:
                int _arg0_2 = data.readInt();
                VMOSInfo _result_2 = this.getVMInfo(_arg0_2);
                reply.writeNoException();
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE. A null info is written as
                // the single marker 0, which the proxy turns back into null.
                ParcelHelper.writeTypedObject(reply, _result_2, 1);
                return true;
            case TRANSACTION_getVMState:
                int _arg0_3 = data.readInt();
                int _result_3 = this.getVMState(_arg0_3);
                reply.writeNoException();
                reply.writeInt(_result_3);
                return true;
            case TRANSACTION_isServerReady:
                boolean _result_4 = this.isServerReady();
                reply.writeNoException();
                // Booleans travel as int 1 or 0, and the proxy treats any nonzero value as true.
                reply.writeInt((_result_4 ? 1 : 0));
                return true;
            case TRANSACTION_isVmActive:
                int _arg0_4 = data.readInt();
                boolean _result_5 = this.isVmActive(_arg0_4);
                reply.writeNoException();
                reply.writeInt((_result_5 ? 1 : 0));
                return true;
            case TRANSACTION_queryInfo:
                int _arg0_5 = data.readInt();
                // createStringArray yields null when the client wrote a null array, so
                // implementations of queryInfo must accept a null fields array.
                String[] _arg1_1 = data.createStringArray();
                VMOSInfo _result_6 = this.queryInfo(_arg0_5, _arg1_1);
                reply.writeNoException();
                ParcelHelper.writeTypedObject(reply, _result_6, 1);
                return true;
            case TRANSACTION_queryInfoList:
                int _arg0_6 = data.readInt();
                String[] _arg1_2 = data.createStringArray();
                List<VMOSInfo> _result_7 = this.queryInfoList(_arg0_6, _arg1_2);
                reply.writeNoException();
                // Written as a count followed by one marked item per element, or -1 for a null
                // list. This is the layout the proxy's createTypedArrayList reads.
                ParcelHelper.writeTypedList(reply, _result_7, 1);
                return true;
            case TRANSACTION_registerCallback:
                String _arg0_7 = data.readString();
                VMOSEventCallback _arg1_3 = VMOSEventCallback.Stub.asInterface(data.readStrongBinder());
                this.registerCallback(_arg0_7, _arg1_3);
                reply.writeNoException();
                return true;
            case TRANSACTION_stopVM:
                int _arg0_8 = data.readInt();
                this.stopVM(_arg0_8);
                reply.writeNoException();
                return true;
            }
            // Codes not matched above, such as Binder's built-in ones, go to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: each method writes the token and then its arguments, makes a synchronous
         * transact, and rethrows any remote exception. It reads the result before both Parcels are
         * recycled.
         */
        public static class Proxy2 implements IVMOSServer{
            private IBinder remote;

            public Proxy2(IBinder binder){
                remote = binder;
            }

            public IBinder asBinder(){
                return remote;
            }

            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }

            public void bindEngine(int vmId, com.galtator.core.IVMOSEngine engine) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try{
                    // The token must be the first thing written, because onTransact checks it
                    // before reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    _data.writeStrongInterface(engine);
                    // Flag 0 makes this a two-way call that blocks until the server has filled the
                    // reply.
                    remote.transact(TRANSACTION_bindEngine, _data, _reply, 0);
                    // Rethrows an exception that the server side wrote into the reply instead of
                    // the no-exception header.
                    _reply.readException();
                }finally{
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public com.galtator.core.IVMOSEngine getEngine(int vmId) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                com.galtator.core.IVMOSEngine _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    remote.transact(TRANSACTION_getEngine, _data, _reply, 0);
                    _reply.readException();
                    // A null binder in the reply gives a null engine.
                    _result = com.galtator.core.IVMOSEngine.Stub.asInterface(_reply.readStrongBinder());
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getVMCount() throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVMCount, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public VMOSInfo getVMInfo(int vmId) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                VMOSInfo _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    remote.transact(TRANSACTION_getVMInfo, _data, _reply, 0);
                    _reply.readException();
                    // A leading marker of 0 gives null; any other value is followed by the fields
                    // that VMOSInfo.CREATOR reads.
                    _result = (VMOSInfo) ParcelHelper.readTypedObject(_reply, VMOSInfo.CREATOR);
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public int getVMState(int vmId) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    remote.transact(TRANSACTION_getVMState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean isServerReady() throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isServerReady, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int counts as true, which matches the 1/0 the Stub writes.
                    _result = _reply.readInt()!=0;
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public boolean isVmActive(int vmId) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    remote.transact(TRANSACTION_isVmActive, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt()!=0;
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public VMOSInfo queryInfo(int vmId, String[] fields) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                VMOSInfo _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    _data.writeStringArray(fields);
                    remote.transact(TRANSACTION_queryInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = (VMOSInfo) ParcelHelper.readTypedObject(_reply, VMOSInfo.CREATOR);
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public List<VMOSInfo> queryInfoList(int vmId, String[] fields) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<VMOSInfo> _result;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    _data.writeStringArray(fields);
                    remote.transact(TRANSACTION_queryInfoList, _data, _reply, 0);
                    _reply.readException();
                    // A count of -1 in the reply gives a null list rather than an empty one.
                    _result = _reply.createTypedArrayList(VMOSInfo.CREATOR);
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void registerCallback(String key, VMOSEventCallback callback) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopVM(int vmId) throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vmId);
                    remote.transact(TRANSACTION_stopVM, _data, _reply, 0);
                    _reply.readException();
                }finally{
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Nested in an interface, so it is implicitly public and static. Its writers and reader must
     * stay symmetric, because Stub writes with it and Proxy2 reads with it.
     */
    class ParcelHelper{
        public static void writeTypedList(Parcel parcel, List list, int flags){
            writeTypedListItems(parcel, list, flags);
        }

        public static void writeTypedObject(Parcel parcel, Parcelable parcelable, int flags){
            writeParcelableItem(parcel, parcelable, flags);
        }

        /**
         * Prefixes every object with a presence marker. A non-null info is written as 1 followed
         * by its own fields; null is written as 0 alone.
         */
        private static <T extends Parcelable> void writeParcelableItem(
                Parcel parcel, T parcelable, int flags){
            if(parcelable != null){
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            }else{
                parcel.writeInt(0);
            }
        }

        /**
         * Example: a list holding one info and then a null is written as 2, 1, the info's fields,
         * 0. A null list is written as -1, and an empty list as 0.
         */
        private static <T extends Parcelable> void writeTypedListItems(
                Parcel parcel, List<T> list, int flags){
            if(list == null){
                parcel.writeInt(-1);
            }else{
                int count = list.size();
                parcel.writeInt(count);
                int i = 0;
                while(i < count){
                    writeParcelableItem(parcel, list.get(i), flags);
                    i++;
                }
            }
        }

        /**
         * Mirrors writeParcelableItem: it reads the marker and calls the creator only when the
         * marker is nonzero.
         */
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator){
            if(parcel.readInt() != 0){
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Takes a raw Creator, so the return type is Object and callers must cast it, as Proxy2
         * does.
         */
        public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator){
            return readParcelable(parcel, creator);
        }
    }

    void bindEngine(int vmId, com.galtator.core.IVMOSEngine engine) throws RemoteException;

    com.galtator.core.IVMOSEngine getEngine(int vmId) throws RemoteException;

    int getVMCount() throws RemoteException;

    VMOSInfo getVMInfo(int vmId) throws RemoteException;

    int getVMState(int vmId) throws RemoteException;

    boolean isServerReady() throws RemoteException;

    boolean isVmActive(int vmId) throws RemoteException;

    VMOSInfo queryInfo(int vmId, String[] fields) throws RemoteException;

    List<VMOSInfo> queryInfoList(int vmId, String[] fields) throws RemoteException;

    void registerCallback(String key, VMOSEventCallback callback) throws RemoteException;

    void stopVM(int vmId) throws RemoteException;

    class EmptyVMOSServer implements IVMOSServer{
        @Override
        public IBinder asBinder(){
            return null;
        }

        @Override
        public void bindEngine(int vmId, com.galtator.core.IVMOSEngine engine){

        }

        @Override
        public com.galtator.core.IVMOSEngine getEngine(int vmId){
            return null;
        }

        @Override
        public int getVMCount(){
            return 0;
        }

        @Override
        public VMOSInfo getVMInfo(int vmId){
            return null;
        }

        @Override
        public int getVMState(int vmId){
            return 0;
        }

        @Override
        public boolean isServerReady(){
            return false;
        }

        @Override
        public boolean isVmActive(int vmId){
            return false;
        }

        @Override
        public VMOSInfo queryInfo(int vmId, String[] fields){
            return null;
        }

        @Override
        public List<VMOSInfo> queryInfoList(int vmId, String[] fields){
            return null;
        }

        @Override
        public void registerCallback(String key, VMOSEventCallback callback){

        }

        @Override
        public void stopVM(int vmId){

        }
    }


    /**
     * As an interface field it is implicitly public static final. It must equal the descriptor
     * used by the peer process, or enforceInterface rejects every call.
     */
    static final String DESCRIPTOR = "com.galtator.server.IVMOSServer";

    // The forms the SDK's callers use.
    default VMOSInfo findVmInfo(int vmId, String[] hiddenApps) throws RemoteException {
        // The hidden-app list is sent as the fields array of queryInfo.
        return queryInfo(vmId, hiddenApps);
    }

    default List<VMOSInfo> listVmInfos(int limit, String[] hiddenApps) throws RemoteException {
        // The limit travels in the vmId slot of queryInfoList; VMOSServerProvider2 passes that
        // value to listVms as a count.
        return queryInfoList(limit, hiddenApps);
    }

    default int createVm() throws RemoteException {
        // Returns whatever getVMCount returns; on VMOSServerProvider2 that is
        // registry.allocateVmId().
        return getVMCount();
    }

    default VMOSInfo findOrCreateVm(int vmId) throws RemoteException {
        // Maps onto getVMInfo; on VMOSServerProvider2 this is registry.getVmInfo.
        return getVMInfo(vmId);
    }

    default int findOrCreateVmId(int vmId) throws RemoteException {
        // Maps onto getVMState; on VMOSServerProvider2 this is registry.resolveVmId.
        return getVMState(vmId);
    }

    default boolean deleteVm(int vmId) throws RemoteException {
        // Maps onto isVmActive; on VMOSServerProvider2 this is registry.deleteVm, and its boolean
        // is passed back unchanged.
        return isVmActive(vmId);
    }
}
