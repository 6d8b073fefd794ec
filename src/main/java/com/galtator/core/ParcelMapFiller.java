/*
 * Binds one Parcel and one map, so each int passed to accept becomes one
 * IVMOSEngine.Stub.fillMapEntry call on that same parcel and map.
 */
package com.galtator.core;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

public final class ParcelMapFiller implements IntConsumer {
    public final Parcel parcel;
    public final Map map;

    public ParcelMapFiller(Parcel parcel, HashMap map) {
        this.parcel = parcel;
        this.map = map;
    }

    @Override
    public final void accept(int i) {
        IVMOSEngine.Stub.fillMapEntry(this.parcel, this.map, i);
    }
}
