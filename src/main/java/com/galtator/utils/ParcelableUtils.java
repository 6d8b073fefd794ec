package com.galtator.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Flattens a Parcelable into the bytes of a Parcel, as logs measure their size.
 */
public final class ParcelableUtils {
    private ParcelableUtils() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
