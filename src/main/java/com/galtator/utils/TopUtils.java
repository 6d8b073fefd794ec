/*
 * Reads per-process statistics for one package's user by running top once through the shell and
 * parsing each output line into a PidInfo. getPidInfoList builds the command, splits the output
 * into lines and columns, and maps the columns in order to pid, memory, CPU and name, with
 * parseSize turning the memory column into bytes. PidInfo is a Parcelable holder whose parcel
 * constructor, readFromParcel and writeToParcel must keep one field order. Any exception ends
 * parsing and returns the entries collected so far.
 */
package com.galtator.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
class TopUtils {

    public TopUtils() {
    }

    public static class PidInfo implements Parcelable {

        /**
         * Android's Parcelable factory; it rebuilds instances through the Parcel constructor, so
         * reads follow the write order.
         */
        public static final Creator<PidInfo> CREATOR = new Creator<PidInfo>() {

            @Override
            public PidInfo createFromParcel(Parcel source) {
                return new PidInfo(source);
            }

            @Override
            public PidInfo[] newArray(int size) {
                return new PidInfo[size];
            }

        };
        private int pid;
        private float cpu;
        /**
         * Bytes from parseSize of the SHR column, or -1 when that column could not be parsed.
         */
        private long memory;
        private String name;
        /**
         * getPidInfoList never sets this, so it stays 0 unless setTime is called.
         */
        private long time;

        public PidInfo(int pid) {
            this.pid = pid;
        }

        public PidInfo() {
        }

        /**
         * Reads pid, memory, cpu, time, name in the order writeToParcel writes them; a mismatch
         * would shift every later field.
         */
        public PidInfo(Parcel parcel) {
            pid = parcel.readInt();
            memory = parcel.readLong();
            cpu = parcel.readFloat();
            time = parcel.readLong();
            name = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public float getCpu() {
            return cpu;
        }

        public long getMemory() {
            return memory;
        }

        public String getName() {
            return name;
        }

        public int getPid() {
            return pid;
        }

        public long getTime() {
            return time;
        }

        /**
         * Same read order as the Parcel constructor, for refilling an existing instance.
         */
        public void readFromParcel(Parcel parcel) {
            pid = parcel.readInt();
            memory = parcel.readLong();
            cpu = parcel.readFloat();
            time = parcel.readLong();
            name = parcel.readString();
        }

        public void setCpu(float cpu) {
            this.cpu = cpu;
        }

        public void setMemory(long memory) {
            this.memory = memory;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * This write order defines the parcel layout that both readers rely on.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(pid);
            parcel.writeLong(memory);
            parcel.writeFloat(cpu);
            parcel.writeLong(time);
            parcel.writeString(name);
        }

    }

    // Converts a size column of top such as "12M" into bytes; returns -1 on failure.
    private static long parseSize(String value) {
        try {
            long size;
            // Takes the first number in the value, the decimal form winning at the same position,
            // so "1.5M" gives 1.5 and "12M" gives 12.
            Matcher matcher = Pattern.compile("(\\d+\\.\\d+)|(\\d+)").matcher(value);
            if (matcher.find()) {
                String group = matcher.group(0);
                if (group != null) {
                    float parseFloat = Float.parseFloat(group);
                    String[] units = new String[]{"B", "K", "M", "G", "T"};
                    int unitIndex = 0;
                    // Finds which unit letter ends the value; with none, unitIndex stays 0.
                    for (int i = 0; i < 5; i++) {
                        if (value.endsWith(units[i])) {
                            unitIndex = i;
                        }
                    }
                    // A unit scales by 1024 per step, so "1.5M" gives 1.5 × 1048576 = 1572864.
                    // Without a unit, or with "B", the whole string goes to Long.parseLong: "512"
                    // gives 512, while "512B" throws and ends at -1.
                    if (unitIndex > 0) {
                        size = (long) (Math.pow(1024, unitIndex) * parseFloat);
                    } else {
                        size = Long.parseLong(value);
                    }
                    return size;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static long zeroSize(String value) {
        return 0;
    }

    public static List<PidInfo> getPidInfoList(String packageName) {
        ArrayList<PidInfo> list = new ArrayList<>();
        try {
            // Asks top for a single pass (-n 1) with up to 10000 tasks, no header lines (-q), only
            // the package's user, and the columns PID, SHR, %CPU, CMDLINE in that order, which the
            // column indexes below depend on.
            String command = "top -m 10000 -n 1 -q -u " + ProcessUtils.getUsername(packageName) + " -o PID,SHR,%CPU,CMDLINE";
            VMOSLogger.d("get pid info list command > " + command);
            String result = ShellUtils.execForResult(command);
            VMOSLogger.d("get pid info list result > \n" + result);
            // Splitting on single spaces leaves empty tokens between padded columns; dropping them
            // makes indexes count real columns, e.g. "  123  4.0M 1.5 app" gives [123, 4.0M, 1.5,
            // app].
            for (String line : result.split("\n")) {
                List<String> columns = new ArrayList<>();
                for (String column : line.split(" ")) {
                    String trimmed = column.trim();
                    if (!TextUtils.isEmpty(trimmed)) {
                        columns.add(trimmed);
                    }
                }
                if (!columns.isEmpty()) {
                    PidInfo info = new PidInfo();
                    // A non-numeric first token throws here, and the catch returns the list so
                    // far, dropping this and every later line.
                    info.setPid(Integer.parseInt(columns.get(0)));
                    if (columns.size() > 1) {
                        info.setMemory(parseSize(columns.get(1)));
                    }
                    if (columns.size() > 2) {
                        info.setCpu(Float.parseFloat(columns.get(2)));
                    }
                    // The name is set only when a fourth token exists; otherwise it stays null.
                    if (columns.size() > 3) {
                        // Only the first space-separated token of CMDLINE becomes the name.
                        info.setName(columns.get(3));
                    }
                    list.add(info);
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

}
