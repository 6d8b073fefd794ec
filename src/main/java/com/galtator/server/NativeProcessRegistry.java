package com.galtator.server;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import com.galtator.model.VMOSInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.VMOSAppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The VM registry's database in the :server process (VMOSDatabaseHelper's tables): one vm row per
 * VM id with its ROM, environment and property JSON, and one vm_state row (status and boot times)
 * tied to it by uuid. VM ids are the engine slots, 1 to 100.
 */
final class NativeProcessRegistry {
    private static final int MAX_VM_ID = 100;
    private static final NativeProcessRegistry INSTANCE = new NativeProcessRegistry();

    private VMOSDatabaseHelper helper;

    private NativeProcessRegistry() {
    }

    static NativeProcessRegistry getInstance() {
        return INSTANCE;
    }

    synchronized void initialize() {
        if (helper == null) {
            helper = new VMOSDatabaseHelper(VMOSAppContext.getContext());
        }
    }

    SQLiteDatabase getDatabase() {
        initialize();
        return helper.getWritableDatabase();
    }

    int update(String table, ContentValues values, String selection, String[] selectionArgs) {
        return getDatabase().update(table, values, selection, selectionArgs);
    }

    /** The VM with this id (only the given columns of vm, all when null), or null when there is none. */
    VMOSInfo queryVm(int vmId, String[] fields) {
        try (Cursor cursor = getDatabase().query("vm", fields, "vm_id = ?", new String[]{String.valueOf(vmId)}, null, null, null)) {
            return cursor.moveToFirst() ? new VMOSInfo(cursor) : null;
        }
    }

    /** The VM with this id, or every VM by id when vmId is null. */
    List<VMOSInfo> queryVms(Integer vmId, String[] projection) {
        List<VMOSInfo> infos = new ArrayList<>();
        try (Cursor cursor = vmId == null
                ? getDatabase().query("vm", projection, null, null, null, null, "vm_id")
                : getDatabase().query("vm", projection, "vm_id = ?", new String[]{String.valueOf(vmId)}, null, null, null)) {
            while (cursor.moveToNext()) {
                infos.add(new VMOSInfo(cursor));
            }
        }
        return infos;
    }

    /**
     * Creates the VM given by values' vm_id, or the lowest free id when values has none, with a new
     * uuid and the state not installed. An id already registered is returned as it is. The VM id,
     * or null when every id is taken or the id is out of range.
     */
    synchronized Integer insertVm(ContentValues values) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Integer vmId = values == null ? null : values.getAsInteger("vm_id");
            if (vmId == null) {
                for (int candidate = 1; candidate <= MAX_VM_ID && vmId == null; candidate++) {
                    if (findUuid(candidate) == null) {
                        vmId = candidate;
                    }
                }
            } else if (findUuid(vmId) != null) {
                database.setTransactionSuccessful();
                return vmId;
            }
            if (vmId == null || vmId < 1 || vmId > MAX_VM_ID) {
                return null;
            }
            String uuid = UUID.randomUUID().toString();
            ContentValues vm = values == null ? new ContentValues() : new ContentValues(values);
            vm.put("vm_id", vmId);
            vm.put("uuid", uuid);
            ContentValues state = new ContentValues();
            state.put("uuid", uuid);
            state.put("status", VMOSStateInfo.STATUS_NOT_INSTALLED);
            if (database.insert("vm", null, vm) < 0 || database.insert("vm_state", null, state) < 0) {
                return null;
            }
            database.setTransactionSuccessful();
            return vmId;
        } finally {
            database.endTransaction();
        }
    }

    /** The VM's status, or null when the VM is not registered. */
    Integer getStatus(int vmId) {
        try (Cursor cursor = getDatabase().rawQuery(
                "SELECT vm_state.status FROM vm JOIN vm_state ON vm.uuid = vm_state.uuid WHERE vm.vm_id = ?",
                new String[]{String.valueOf(vmId)})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        }
    }

    boolean updateStatus(int vmId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        return updateState(vmId, values);
    }

    /** A boot began: its wall-clock and elapsed-realtime start. */
    void recordBoot(int vmId) {
        ContentValues values = new ContentValues();
        values.put("boot_timestamp", System.currentTimeMillis());
        values.put("boot_uptime_timestamp", SystemClock.elapsedRealtime());
        updateState(vmId, values);
    }

    /** The engine reported itself ready: the elapsed realtime at that moment. */
    void markEngineReady(int vmId) {
        ContentValues values = new ContentValues();
        values.put("uptime", SystemClock.elapsedRealtime());
        updateState(vmId, values);
    }

    boolean beginDeletion(int vmId) {
        return updateStatus(vmId, VMOSStateInfo.STATUS_DELETING);
    }

    /** Removes the VM's row; its state row follows (foreign key cascade). */
    boolean commitDeletion(int vmId) {
        return getDatabase().delete("vm", "vm_id = ?", new String[]{String.valueOf(vmId)}) > 0;
    }

    boolean markDeletionFailed(int vmId) {
        return updateStatus(vmId, VMOSStateInfo.STATUS_DELETE_FAILED);
    }

    private boolean updateState(int vmId, ContentValues values) {
        String uuid = findUuid(vmId);
        return uuid != null && getDatabase().update("vm_state", values, "uuid = ?", new String[]{uuid}) > 0;
    }

    private String findUuid(int vmId) {
        try (Cursor cursor = getDatabase().query("vm", new String[]{"uuid"}, "vm_id = ?", new String[]{String.valueOf(vmId)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
