/*
 * Carries an event code, a number, a ROM id and two description strings across Android Parcel
 * boundaries, writing and reading them in one fixed order so that CREATOR can rebuild an equal
 * object.
 */
package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

public class ArgsParcel implements Parcelable {


    public int mEvent;

    public int mNum;

    /**
     * Only the Parcel constructor fills romId; the other constructors leave it at 0 unless a
     * caller assigns it.
     */
    public int romId;
    public String mDesc;

    public String mKrnDesc;

    /**
     * mEvent stays 0 and mKrnDesc stays null here.
     */
    public ArgsParcel(int first, String second) {
        mNum = first;
        mDesc = second;
    }

    public ArgsParcel(int first, String second, String krnDesc) {
        mNum = first;
        mDesc = second;
        mKrnDesc = krnDesc;
    }

    public ArgsParcel(int event, int first, String second) {
        this.mNum = first;
        this.mDesc = second;
        this.mEvent = event;
    }

    /**
     * Reads mNum, mDesc, mKrnDesc, mEvent, romId in exactly the order writeToParcel writes them;
     * reordering one side alone shifts every later field.
     */
    public ArgsParcel(Parcel in) {
        mNum = in.readInt();
        mDesc = in.readString();
        mKrnDesc = in.readString();
        mEvent = in.readInt();
        romId = in.readInt();
    }

    @Override
    public String toString() {
        // the description of event 65 is not printed
        String descValue = this.mEvent == 65 ? "[paste text redacted]" : this.mDesc;
        return "ArgsParcel{mEvent=" + mEvent + ", mNum=" + mNum + ", romId=" + romId + ", mDesc='" + descValue +
                '\'' + ", mKrnDesc='" + mKrnDesc + '\'' + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mNum);
        dest.writeString(mDesc);
        dest.writeString(mKrnDesc);
        dest.writeInt(mEvent);
        dest.writeInt(romId);
    }


    /**
     * Android finds this static field by name when unparcelling; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ArgsParcel> CREATOR = new Creator<ArgsParcel>() {
        @Override
        public ArgsParcel createFromParcel(Parcel in) {
            return new ArgsParcel(in);
        }

        @Override
        public ArgsParcel[] newArray(int size) {
            return new ArgsParcel[size];
        }
    };

}
