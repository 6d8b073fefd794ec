/*
 * Reads and writes a Parcel as a run of keyed fields. Each field is laid out as a length int, a
 * key int and the field's data, and the length counts from the length int itself. h opens fields
 * while writing and back-fills the previous field's length; e scans forward over such fields from
 * position until it reaches the wanted key. a creates a nested cursor over the same parcel for a
 * sub-range, with a name built from this name and two spaces.
 */
package app.parcel;

import app.core.IconFactory;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelCursor extends b5.b_2 {
	public final int end;
	public int position;
	public final int start;
	public final String name;
	public final Parcel parcel;
	public final SparseIntArray positions;

	public int currentKey, peekKey;

	public ParcelCursor(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap(0), new androidx.collection.ArrayMap(0), new androidx.collection.ArrayMap(0));
	}

	public ParcelCursor(Parcel parcel, int start, int end, String name, androidx.collection.ArrayMap a, androidx.collection.ArrayMap b, androidx.collection.ArrayMap c) {
		super(a, b, c);
		this.parcel = parcel;
		this.positions = new SparseIntArray();
		this.currentKey = -1;
		this.peekKey = -1;
		this.start = start;
		this.end = end;
		this.position = start;
		this.name = name;
	}

	@Override
	public final ParcelCursor a() {
		Parcel parcel = this.parcel;
		int i = parcel.dataPosition();
		int i2 = this.position;
		// The child starts at the parcel's current data position and ends at this cursor's
		// position, or at this cursor's end when position has not moved from start.
		return new ParcelCursor(parcel, i, i2 == this.start ? this.end : i2, IconFactory.k(new StringBuilder(), this.name, "  "), a, this.b, c);
	}

	// Skips forward through length-prefixed fields until the requested key is found.
	@Override
	public final boolean e(int i) {
		while (true) {
			int i2 = this.position;
			if (i2 >= this.end) {
				break;
			}
			int i3 = this.peekKey;
			if (i3 == i) {
				return true;
			}
			// Keys are compared as decimal strings, not as numbers. Seeking 9 while peekKey is 10
			// keeps scanning, because "10" sorts before "9", and the starting peekKey of -1 sorts
			// before any non-negative key.
			if (String.valueOf(i3).compareTo(String.valueOf(i)) > 0) {
				break;
			}
			Parcel parcel = this.parcel;
			parcel.setDataPosition(i2);
			int readInt = parcel.readInt();
			this.peekKey = parcel.readInt();
			// position moves to the next field's length int, because the stored length spans the
			// whole field from its own start.
			this.position += readInt;
		}
		return this.peekKey == i;
	}

	// Closes the previous field by back-filling its length, then starts a new one.
	@Override
	public final void h(int i) {
		int i2 = this.currentKey;
		SparseIntArray sparseIntArray = this.positions;
		Parcel parcel = this.parcel;
		if (i2 >= 0) {
			int i3 = sparseIntArray.get(i2);
			int i4 = parcel.dataPosition();
			parcel.setDataPosition(i3);
			// Example: a field opened at offset 100, with the parcel now at 124, gets length 24
			// written at offset 100, covering its 8 header bytes and 16 data bytes.
			parcel.writeInt(i4 - i3);
			parcel.setDataPosition(i4);
		}
		this.currentKey = i;
		sparseIntArray.put(i, parcel.dataPosition());
		// The 0 is a placeholder for this field's length; h itself fills it in only when it is
		// called again.
		parcel.writeInt(0);
		parcel.writeInt(i);
	}
}
