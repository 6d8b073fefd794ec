package app.gallarel;

/** A process's line of /proc/[pid]/stat: fields after the command name in parentheses, the session id sixth of all. */
public final class ProcessStat {
    private ProcessStat() {
    }

    /** Whether the process pid leads its session: its stat line's session id (field 6) is pid. */
    public static boolean isSessionLeader(int pid, String statLine) {
        if (statLine == null) {
            return false;
        }
        int end = statLine.lastIndexOf(')');
        if (end < 0) {
            return false;
        }
        // After the command: state, ppid, pgrp, session ...
        String[] fields = statLine.substring(end + 1).trim().split("\\s+");
        return fields.length > 3 && fields[3].equals(String.valueOf(pid));
    }
}
