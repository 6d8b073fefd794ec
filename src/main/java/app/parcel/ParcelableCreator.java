/*
 * Builds objects from a Parcel for five types. Kind 0 delegates to ParcelImpl.CREATOR, kinds 1 and
 * 3 read their fields inline, and kind 2 and every other kind pass the parcel to the type's own
 * Parcel constructor. newArray returns an array of the matching type for each kind, and any kind
 * other than 0 to 3 is treated as NavBackStackEntryState.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.LinkedHashMap;

// One creator shared by several Parcelable types, selected by kind.
public final class ParcelableCreator implements Parcelable.Creator {
	public final int kind;

	public ParcelableCreator(int i) {
		this.kind = i;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				return ParcelImpl.CREATOR.createFromParcel(parcel);
			case 1:
				parcel.getClass();
				int readInt = parcel.readInt();
				// The second int says whether an Intent follows: 0 means none, so the ints -1 then
				// 0 yield ActivityResult(-1, null).
				return new androidx.activity.result.ActivityResult(readInt, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
			case 2:
				parcel.getClass();
				return new androidx.activity.result.IntentSenderRequest(parcel);
			case 3:
				String readString = parcel.readString();
				za.j_2.d(readString);
				int readInt2 = parcel.readInt();
				// Reads a string, then a pair count, then that many key and value strings. The
				// LinkedHashMap keeps the pairs in parcel order, and a repeated key keeps its last
				// value.
				LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
				for (int i = 0; i < readInt2; i++) {
					String readString2 = parcel.readString();
					za.j_2.d(readString2);
					String readString3 = parcel.readString();
					za.j_2.d(readString3);
					linkedHashMap.put(readString2, readString3);
				}
				return new coil.memory.MemoryCache.Key(readString, linkedHashMap);
			default:
				parcel.getClass();
				return new androidx.navigation.NavBackStackEntryState(parcel);
		}
	}

	@Override
	public final Object[] newArray(int i) {
		switch (kind) {
			case 0:
				return new ParcelImpl[i];
			case 1:
				return new androidx.activity.result.ActivityResult[i];
			case 2:
				return new androidx.activity.result.IntentSenderRequest[i];
			case 3:
				return new coil.memory.MemoryCache.Key[i];
			default:
				return new androidx.navigation.NavBackStackEntryState[i];
		}
	}
}
