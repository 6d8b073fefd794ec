/*
 * An access-ordered LinkedHashMap that evicts its least recently used entry once it grows past a
 * limit set by mode. Mode 0 holds Integer keys with InstalledInventory values and caps at 32. Mode
 * 1 holds String keys with VmAppMetadata values and caps at 512. Any other mode accepts any types
 * and caps at 100. In modes 0 and 1, the lookup and removal overrides check argument types first,
 * so a wrongly typed argument gives false, null or the given default instead of reaching the map.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.vm.model.VmAppMetadata;
import device.PluginStateHolder;
import java.util.LinkedHashMap;
import java.util.Map;
import za.Intrinsics;

public final class BoundedLinkedCache extends LinkedHashMap {
    /**
     * Fixed at construction; selects both the type checks and the size limit.
     */
    public final int mode;
    public BoundedLinkedCache(PluginStateHolder pluginStateHolder, int i) {
        // The true argument orders entries by access, so get and put move an entry to the end and
        // the eldest is the least recently used. This constructor uses mode 2, which takes the
        // default branches and caps at 100.
        super(i, 0.75f, true);
        this.mode = 2;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return obj instanceof Integer && obj2 instanceof InstalledInventory ? super.remove((Integer) obj, (InstalledInventory) obj2) : false;
            case 1:
                return obj instanceof String && obj2 instanceof VmAppMetadata ? super.remove((String) obj, (VmAppMetadata) obj2) : false;
            default:
                return super.remove(obj, obj2);
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        switch (this.mode) {
            case 0:
                return ((obj instanceof Integer) && super.containsKey((Integer) obj)) ? true : false;
            case 1:
                return ((obj instanceof String) && super.containsKey((String) obj)) ? true : false;
            default:
                return super.containsKey(obj);
        }
    }

    @Override
    public boolean containsValue(Object obj) {
        switch (this.mode) {
            case 0:
                return ((obj instanceof InstalledInventory) && super.containsValue((InstalledInventory) obj)) ? true : false;
            case 1:
                return ((obj instanceof VmAppMetadata) && super.containsValue((VmAppMetadata) obj)) ? true : false;
            default:
                return super.containsValue(obj);
        }
    }

    @Override
    public Object get(Object obj) {
        switch (this.mode) {
            case 0:
                return obj instanceof Integer ? (InstalledInventory) super.get((Integer) obj) : null;
            case 1:
                return obj instanceof String ? (VmAppMetadata) super.get((String) obj) : null;
            default:
                return super.get(obj);
        }
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return obj instanceof Integer ? (InstalledInventory) super.getOrDefault((Integer) obj, (InstalledInventory) obj2) : obj2;
            case 1:
                return obj instanceof String ? (VmAppMetadata) super.getOrDefault((String) obj, (VmAppMetadata) obj2) : obj2;
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    @Override
    public Object remove(Object obj) {
        switch (this.mode) {
            case 0:
                return obj instanceof Integer ? (InstalledInventory) super.remove((Integer) obj) : null;
            case 1:
                return obj instanceof String ? (VmAppMetadata) super.remove((String) obj) : null;
            default:
                return super.remove(obj);
        }
    }

    /**
     * The caller picks capacity, load factor, ordering and mode; passing false for ordering makes
     * eviction drop the oldest inserted entry instead.
     */
    public BoundedLinkedCache(int i, float f, boolean z, int i2) {
        super(i, f, z);
        this.mode = i2;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                // put calls this after each insertion: in mode 0 the 33rd entry makes size 33, so
                // the eldest entry is dropped and the map stays at 32.
                return super.size() > 32;
            case 1:
                Intrinsics.checkNotNullParameter(entry, "eldest");
                return super.size() > 512;
            default:
                return size() > 100;
        }
    }
}
