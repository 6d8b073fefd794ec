/*
 * Parcelable snapshot of one process: its pid, optional parent pid, uid, memory figures and name.
 * It can be built from a ProcessUtils.ProcessStatus or read back from a Parcel. Every field except
 * pid is a boxed or reference type, so a missing value stays null across the parcel round trip.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.utils.ProcessUtils;

public class ProcessInfo implements Parcelable {
    /**
     * pid is the only primitive field, so it always has a value; the no-argument constructor
     * leaves it 0.
     */
    public int pid;
    public Integer ppid;
    public Integer uid;
    public Long rss;
    public Long pss;
    public String processName;

    public ProcessInfo() {
    }

    /**
     * Copies every field from the status except pss, which remains null for instances built this
     * way.
     */
    public ProcessInfo(ProcessUtils.ProcessStatus processStatus) {
        this.pid = processStatus.pid;
        this.ppid = processStatus.ppid;
        this.uid = processStatus.uid;
        this.rss = processStatus.rss;
        this.processName = processStatus.processName;
    }

    public ProcessInfo(Parcel in) {
        this.pid = in.readInt();
        // readValue returns null when null was written, so an unknown ppid, uid, rss or pss stays
        // null instead of becoming 0.
        this.ppid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rss = (Long) in.readValue(Long.class.getClassLoader());
        this.pss = (Long) in.readValue(Long.class.getClassLoader());
        this.processName = in.readString();
    }

    public static final Parcelable.Creator<ProcessInfo> CREATOR = new Parcelable.Creator<ProcessInfo>() {
        public ProcessInfo createFromParcel(Parcel in) {
            return new ProcessInfo(in);
        }

        public ProcessInfo[] newArray(int size) {
            return new ProcessInfo[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all six fields in the same order the Parcel constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.pid = source.readInt();
        this.ppid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rss = (Long) source.readValue(Long.class.getClassLoader());
        this.pss = (Long) source.readValue(Long.class.getClassLoader());
        this.processName = source.readString();
    }

    /**
     * Write order must match both readers: pid, ppid, uid, rss, pss, then processName.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pid);
        dest.writeValue(this.ppid);
        dest.writeValue(this.uid);
        dest.writeValue(this.rss);
        dest.writeValue(this.pss);
        dest.writeString(this.processName);
    }
}
