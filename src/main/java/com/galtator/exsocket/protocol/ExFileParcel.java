/*
 * Carries a single file path across Android Parcel boundaries; CREATOR rebuilds the object through
 * the Parcel constructor, which must read fields in the same order writeToParcel writes them.
 */
package com.galtator.exsocket.protocol;

import app.core.IconFactory;

import android.os.Parcel;
import android.os.Parcelable;

public class ExFileParcel implements Parcelable {
    public static final Creator<ExFileParcel> CREATOR = new Creator<ExFileParcel>() {
        public ExFileParcel createFromParcel(Parcel in) {
            return new ExFileParcel(in);
        }

        public ExFileParcel[] newArray(int size) {
            return new ExFileParcel[size];
        }
    };
    public String filePath;

    public ExFileParcel(String filePath) {
        this.filePath = filePath;
    }

    public ExFileParcel(Parcel in) {
        // Mirrors writeToParcel: one string, which may be null.
        this.filePath = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return IconFactory.appendAndFinish(new StringBuilder("ExFileParcel{filePath='"), this.filePath, "'}");
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
    }
}
