package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of the host's radio that the engine shows the VM: country and network code, area code
 * (LAC, TAC or network id), cell id and physical cell id (380 where the radio type has none).
 * Written to a parcel in this field order.
 */
public class SimulationCellInfo implements Parcelable {
    public static final Creator<SimulationCellInfo> CREATOR = new Creator<SimulationCellInfo>() {
        @Override
        public SimulationCellInfo createFromParcel(Parcel in) {
            return new SimulationCellInfo(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public SimulationCellInfo[] newArray(int size) {
            return new SimulationCellInfo[size];
        }
    };

    public final int mcc;
    public final int mnc;
    public final int lac;
    public final int cid;
    public final int pci;

    public SimulationCellInfo(int mcc, int mnc, int lac, int cid, int pci) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.lac = lac;
        this.cid = cid;
        this.pci = pci;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mcc);
        dest.writeInt(mnc);
        dest.writeInt(lac);
        dest.writeInt(cid);
        dest.writeInt(pci);
    }

    @Override
    public String toString() {
        return "SimulationCellInfo{mcc=" + mcc + ", mnc=" + mnc + ", lac=" + lac + ", cid=" + cid + ", pci=" + pci + "}";
    }
}
