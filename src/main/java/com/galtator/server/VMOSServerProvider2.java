/*
 * Serves the IVMOSServer binder from inside a ContentProvider. Its ledger-dependent paths work
 * only after initialize has created the VmStubRegistry and installed it as the dispatcher of the
 * VmEngineManager registry. call() hands out this binder, forwards stub requests to the ledger and
 * fetches engine callback binders. Query, update and delete work directly on the SQLite database
 * held by NativeProcessRegistry, and the binder methods delegate to the registry.
 */
package com.galtator.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.galtator.core.IVMOSEngine;
import com.galtator.core.VMOSProviderCreatedReceiver;
import com.galtator.logger.VMOSLogger;
import com.galtator.model.VMOSInfo;
import com.galtator.provider.VMOSProviderStore;
import com.galtator.sdk.VMOSAppContext;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

class VMOSServerProvider2 extends IVMOSServer.Stub{
    private final VmEngineManager registry = new VmEngineManager();
    /**
     * Stays null until initialize succeeds in constructing it; every reader copies it to a local
     * and checks for null.
     */
    private VmStubRegistry ledger;

    /**
     * method must be non-null. Unknown methods, and getEngineCallback with null extras, return
     * null.
     */
    public Bundle call(String method, String providerPath, Bundle extras){
        VMOSLogger.d("VMOSServerProvider call "+method+" "+providerPath);
        // substring(7) strips the seven-character prefix, so "vmStub.register" reaches the ledger
        // as "register".
        if(method.startsWith("vmStub.")){
            VmStubRegistry l = ledger;
            if(l != null){
                return l.handleStubRequest(method.substring(7), extras);
            }
            Bundle out = new Bundle();
            out.putString("error", "VM stub ledger unavailable");
            return out;
        }
        if("connectProvider".equals(method)){
            Bundle out = new Bundle();
            // Hands this Stub to the caller, who can turn it into an IVMOSServer with asInterface.
            out.putBinder("vmos_server_binder", this);
            return out;
        }
        if("connectEngine".equals(method)){
            VmStubRegistry l = ledger;
            if(l != null){
                // Same path as "vmStub.register", but it is reached through its own method name.
                return l.handleStubRequest("register", extras);
            }
            Bundle out = new Bundle();
            out.putString("error", "VM stub ledger unavailable");
            return out;
        }
        if("getEngineCallback".equals(method) && extras != null){
            final int vmId = extras.getInt("vm_id");
            final Bundle response = new Bundle();
            final String bindingToken = extras.getString("binding_token");
            VmStubRegistry l = ledger;
            if(l != null){
                // The response is filled only inside runGuarded, so when the ledger is null or the
                // action does not run, the caller gets an empty bundle.
                l.runGuarded(vmId, bindingToken, () -> putEngineCallbackBinder(response, vmId, bindingToken, extras));
            }
            return response;
        }
        return null;
    }

    public int deleteRecords(ContentProvider provider, Uri uri, String where, String[] selectionArgs){
        String tableName = VMOSProviderStore.getPathForUri(provider.getContext(), uri);
        // tableName comes from the URI path, and where/selectionArgs are passed through unchanged.
        // The result is the number of deleted rows.
        SQLiteDatabase database = NativeProcessRegistry.getInstance().getDatabase();
        return database.delete(tableName, where, selectionArgs);
    }

    @Override
    public boolean isServerReady() {
        return true;
    }

    @Override
    public void stopVM(int vmId) throws RemoteException {
        // Engines are bound only through the stub ledger, so this binder transaction always fails.
        throw new RemoteException("VM stub binding required");
    }

    @Override
    public IVMOSEngine getEngine(int vmId) {
        VmStubRegistry l = ledger;
        // Returns null before initialize, or if the ledger could not be constructed.
        return l == null ? null : l.engineFor(vmId);
    }

    public boolean initialize(ContentProvider provider){
        Context context = provider.getContext();
        VMOSAppContext.setup(context);
        // The native registry is initialized before the ledger is built, so the database used by
        // the record methods is set up even when ledger construction fails.
        NativeProcessRegistry.getInstance().initialize();
        try{
            ledger = new VmStubRegistry(registry);
            // Installing the ledger as dispatcher links the two objects; without it, the registry
            // would lack the ledger for dispatch.
            registry.setDispatcher(ledger);
            ledger.startReaper();
        }catch(IOException ioException){
            // If the VmStubRegistry constructor throws, ledger stays null and stub calls report
            // "VM stub ledger unavailable". Initialization still continues and returns true.
            VMOSLogger.e(ioException);
        }
        VMOSProviderCreatedReceiver.notifyProviderCreated(context);
        Log.d("zeus", "VMOSServerProvider onCreate");
        return true;
    }

    @Override
    public VMOSInfo queryInfo(int vmId, String[] fields) {
        return registry.getVmInfoWithFields(vmId, fields);
    }

    @Override
    public void registerCallback(String token, VMOSEventCallback callback) {
        registry.registerEventCallback(token, callback);
    }

    public int updateRecords(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs){
        VMOSLogger.d("provider update : "+uri+", "+values+", "+selection+", "+Arrays.toString(selectionArgs));
        String tableName = VMOSProviderStore.getPathForUri(provider.getContext(), uri);
        return NativeProcessRegistry.getInstance().update(tableName, values, selection, selectionArgs);
    }

    @Override
    public int getVMCount(){
        // The count transaction is answered with registry.allocateVmId(), so createVm and
        // getVMCount both receive that value.
        return registry.allocateVmId();
    }

    @Override
    public VMOSInfo getVMInfo(int vmId) {
        return registry.getVmInfo(vmId);
    }

    private void putEngineCallbackBinder(Bundle response, int vmId, String bindingToken, Bundle extras) {
        IBinder b = registry.getEngineCallback(vmId, bindingToken, extras.getString("session_id"));
        response.putBinder("engine_callback_binder", b);
    }

    private void registerEngineFromBundle(Bundle extras){
        if(extras == null) return;
        try{
            IBinder engineBinder = extras.getBinder("vmos_engine_binder");
            if(engineBinder != null){
                bindEngine(extras.getInt("vm_id"), IVMOSEngine.Stub.asInterface(engineBinder));
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public Cursor queryRecords(ContentProvider provider, Uri uri, String[] columns, String selection, String[] selectionArgs, String sortOrder){
        Cursor result = null;
        try{
            VMOSLogger.d("provider query : "+uri+", "+
                    Arrays.toString(columns)+", "+selection+", "+Arrays.toString(selectionArgs)+", "+sortOrder);
            int matchCode = VMOSProviderStore.matchCode(provider.getContext(), uri);
            // Match code 3 reads a left join, so vm rows without a vm_state row still appear, with
            // null state columns.
            if(3 == matchCode){
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables("vm left join vm_state ON vm.uuid = vm_state.uuid");
                SQLiteDatabase database = NativeProcessRegistry.getInstance().getDatabase();

                result = queryBuilder.query(database, columns, selection, selectionArgs, null, null, sortOrder);
            }else{
                String tableName = VMOSProviderStore.getPath(matchCode);
                SQLiteDatabase database = NativeProcessRegistry.getInstance().getDatabase();

                result = database.query(tableName, columns, selection, selectionArgs, null, null, sortOrder);
            }
        }catch(Exception ex){
            // Any failure, including an unmatched URI, is logged, and the method returns a null
            // cursor.
            VMOSLogger.e(ex);
        }
        return result;
    }

    @Override
    public List<VMOSInfo> queryInfoList(int vmCount, String[] fields) {
        return registry.listVms(vmCount, fields);
    }

    @Override
    public boolean isVmActive(int vmId) {
        // The active-check transaction returns registry.deleteVm's result.
        return registry.deleteVm(vmId);
    }

    @Override
    public void bindEngine(int vmId, IVMOSEngine engine) throws RemoteException {
        throw new RemoteException("VM stub binding required");
    }

    @Override
    public int getVMState(int vmId) {
        // The state transaction returns registry.resolveVmId's result for the given id.
        return registry.resolveVmId(vmId);
    }

    public VMOSServerProvider2(){}
}
