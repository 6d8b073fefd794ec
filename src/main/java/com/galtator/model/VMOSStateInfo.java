/*
 * Defines the lifecycle status codes of a virtual machine and static tests that group them, and
 * holds one status snapshot with boot and uptime values read from a Cursor row. The groups
 * overlap: STATUS_DELETING counts both as in progress and as deletion pending. STATUS_UNKNOWN and
 * STATUS_NOT_INSTALLED fall into none of the groups. valueToString maps a code back to its
 * constant name.
 */
package com.galtator.model;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class VMOSStateInfo {
    /**
     * True for the five transitional states; STATUS_DELETE_FAILED is excluded, so a failed
     * deletion is not reported as in progress.
     */
    public static boolean isProgress(int status) {
        return STATUS_INSTALLING == status
                || STATUS_UPGRADING == status
                || STATUS_STARTING == status
                || STATUS_SHUTTING_DOWN == status
                || STATUS_DELETING == status;
    }

    public static boolean isRunning(int status) {
        return STATUS_RUNNING == status;
    }

    /**
     * Both a normal and an abnormal shutdown count as shut down.
     */
    public static boolean isShutdown(int status) {
        return STATUS_SHUTDOWN == status
                || STATUS_ABNORMAL_SHUTDOWN == status;
    }

    public static boolean isDeletionPending(int status) {
        return STATUS_DELETING == status
                || STATUS_DELETE_FAILED == status;
    }

    /**
     * 未知状态
     */
    public static final int STATUS_UNKNOWN = 0;
    /**
     * 未安装状态
     */
    public static final int STATUS_NOT_INSTALLED = 1;
    /**
     * 安装中
     */
    public static final int STATUS_INSTALLING = 2;
    /**
     * 升级中
     */
    public static final int STATUS_UPGRADING = 3;
    /**
     * 启动中
     */
    public static final int STATUS_STARTING = 4;
    /**
     * 运行中
     */
    public static final int STATUS_RUNNING = 5;
    /**
     * 关机中
     */
    public static final int STATUS_SHUTTING_DOWN = 6;
    /**
     * 已关机
     */
    public static final int STATUS_SHUTDOWN = 7;
    /**
     * 异常关机或退出
     */
    public static final int STATUS_ABNORMAL_SHUTDOWN = 8;
    /**
     * 删除中
     */
    public static final int STATUS_DELETING = 9;
    /**
     * 删除失败
     */
    public static final int STATUS_DELETE_FAILED = 10;

    /**
     * STATUS_UNKNOWN is 0, so this matches the int default; a cursor with no status column leaves
     * the status unknown.
     */
    private int status = STATUS_UNKNOWN;
    private long bootTimestamp;
    private long bootUptimeTimestamp;
    private long uptime;

    /**
     * Each column is looked up by name and copied only if present (index above -1); missing long
     * columns stay 0. Values come from the cursor's current row, so it must already be positioned.
     */
    public static VMOSStateInfo newInstance(Cursor cursor) {
        VMOSStateInfo info = new VMOSStateInfo();
        {
            int index = cursor.getColumnIndex("status");
            if (index > -1) {
                info.setStatus(cursor.getInt(index));
            }
        }
        {
            int index = cursor.getColumnIndex("boot_timestamp");
            if (index > -1) {
                info.setBootTimestamp(cursor.getLong(index));
            }
        }
        {
            int index = cursor.getColumnIndex("boot_uptime_timestamp");
            if (index > -1) {
                info.setBootUptimeTimestamp(cursor.getLong(index));
            }
        }
        {
            int index = cursor.getColumnIndex("uptime");
            if (index > -1) {
                info.setUptime(cursor.getLong(index));
            }
        }
        return info;
    }

    public long getBootTimestamp() {
        return bootTimestamp;
    }

    public long getBootUptimeTimestamp() {
        return bootUptimeTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public long getUptime() {
        return uptime;
    }

    public void setBootTimestamp(long bootTimestamp) {
        this.bootTimestamp = bootTimestamp;
    }

    public void setBootUptimeTimestamp(long bootUptimeTimestamp) {
        this.bootUptimeTimestamp = bootUptimeTimestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    @Override
    public String toString() {
        return "VMOSStateInfo{" +
                "status=" + status +
                ", bootTimestamp=" + bootTimestamp +
                ", bootUptimeTimestamp=" + bootUptimeTimestamp +
                ", uptime=" + uptime +
                '}';
    }

    /**
     * Returns the name of the public field whose value, as text, equals the argument's text: 5 and
     * "5" both give "STATUS_RUNNING". null gives "null", and an unmatched value such as 42 gives
     * "42". An error reading one field is printed and the scan goes on.
     */
    public static String valueToString(Object status) {
        if (null == status) {
            return String.valueOf(status);
        }
        try {
            Field[] fields = VMOSStateInfo.class.getFields();
            for (Field field : fields) {
                try {
                    if (Modifier.isPublic(field.getModifiers())
                            && String.valueOf(field.get(null)).equals(String.valueOf(status))) {
                        return field.getName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            //Shield exception
        }
        return String.valueOf(status);
    }
}
