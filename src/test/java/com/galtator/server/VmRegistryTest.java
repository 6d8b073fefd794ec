package com.galtator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galtator.model.VMOSInfo;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The :server provider's registry creates and lists VMs through IVMOSServer. (Deletion stops
 * where it reads the VM's state through the provider's own URI, whose path the code keeps hidden.)
 */
@RunWith(RobolectricTestRunner.class)
public class VmRegistryTest {

    @Test
    public void createsAndListsVms() throws Exception {
        VMOSServerProvider provider = Robolectric.buildContentProvider(VMOSServerProvider.class).create().get();
        IVMOSServer server = IVMOSServer.Stub.asInterface(
                provider.call("connectProvider", null, null).getBinder("vmos_server_binder"));

        int first = server.createVm();
        int second = server.createVm();
        assertEquals(1, first);
        assertEquals(2, second);

        List<VMOSInfo> vms = server.listVmInfos(0, null);
        assertEquals(2, vms.size());
        assertEquals(first, vms.get(0).getVmId());
        assertNotNull(vms.get(0).getUuid());
        assertEquals(second, server.findVmInfo(second, null).getVmId());
    }

    @Test
    public void upgradeAddsColumnsPastOneTheTableAlreadyHas() {
        // A version-2 registry whose vm table already has property_info but not default_env_info.
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("vmos.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE vm(id INTEGER primary key autoincrement, vm_id INTEGER(16) NOT NULL, uuid TEXT UNIQUE NOT NULL, rom_info TEXT, env_info TEXT, property_info TEXT)");
        old.setVersion(2);
        old.close();

        VMOSDatabaseHelper helper = new VMOSDatabaseHelper(context);
        try (Cursor cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM vm LIMIT 0", null)) {
            assertTrue(cursor.getColumnIndex("default_env_info") >= 0);
        } finally {
            helper.close();
        }
    }
}
