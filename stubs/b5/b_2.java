// Thin class: the release build's name for androidx.versionedparcelable.VersionedParcel as
// app.parcel.ParcelCursor extends it: the three caches it hands on to its sub-parcels (a, b, c) and
// the three members it overrides (a: createSubParcel, e: readField, h: setOutputField).
package b5;

import androidx.collection.ArrayMap;

public abstract class b_2 {
    public final ArrayMap a;
    public final ArrayMap b;
    public final ArrayMap c;

    public b_2(ArrayMap a, ArrayMap b, ArrayMap c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract b_2 a();

    public abstract boolean e(int field);

    public abstract void h(int field);
}
