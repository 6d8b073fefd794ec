/*
 * Finds and inspects processes by reading the Linux /proc tree and by asking ActivityManager, and
 * kills other processes that share this app's uid. getProcessesByUid merges both sources into
 * ProcessStatus records, deduplicated by pid and uid, and the kill methods and the recursive child
 * search build on it. readProcStatus and getProcessStatus instead parse each /proc/<pid>/status
 * file to also fill parent pid and resident memory. The recursive child search keeps its process
 * list in a static field, so getAllChildPidByParent must run before getChildPids or
 * collectChildPids, and concurrent calls share that list.
 */
package com.galtator.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.galtator.logger.VMOSLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class ProcessUtils {
    /**
     * Log tag for the debug output of getNativeProcessesByUid.
     */
    private static String TAG = "ProcessUtils";
    /**
     * Snapshot of this uid's processes that getChildPids scans. Only getAllChildPidByParent writes
     * it, so it is null until that runs and goes stale until it runs again.
     */
    private static List<ProcessStatus> myProcesses;

    public static String getProcessName(int i) {
        return getProcessName(String.valueOf(i));
    }

    /**
     * Kills every process with this app's uid except the calling process and the pids in the keep
     * list. Pids come from the merged ActivityManager and /proc listing, and killProcess is called
     * once per pid without checking the outcome.
     */
    public static void killAnotherPid(Context context, List<Integer> list) {
        int myPid = Process.myPid();
        for (ProcessStatus processStatus : getMyPidListByUid(context, Process.myUid())) {
            int pid = processStatus.pid;
            if (pid != myPid && !list.contains(Integer.valueOf(pid))) {
                Process.killProcess(processStatus.pid);
            }
        }
    }

    /**
     * The File argument is not consulted; only the name is tested.
     */
    private static boolean matchesPidEntry2(File file, String str) {
        return matchesDigits(str);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, where arguments are separated by NUL
     * characters. trim strips NULs at the ends because NUL sorts below space, so a single-argument
     * command comes back as just its name. A vanished process gives null without a stack trace. An
     * empty cmdline, as kernel threads have, also gives null because readLine returns null.
     */
    public static String getProcessName(String str) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + str + "/cmdline"));
            String processName = bufferedReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requires at least one character, so unlike isAllDigits an empty string does not match.
     */
    private static boolean matchesDigits(String str) {
        return Pattern.matches("^\\d+$", str);
    }

    /**
     * Finds direct children only by rereading each cached process's status file for its parent pid
     * and comparing it as text. A process that exited since the snapshot yields null and is
     * skipped.
     */
    private static List<Integer> getChildPids(int i) {
        ArrayList arrayList = new ArrayList();
        String parentPid = String.valueOf(i);
        for (ProcessStatus processStatus : myProcesses) {
            if (TextUtils.equals(parentPid, getPpidByPid("" + processStatus.pid))) {
                arrayList.add(Integer.valueOf(processStatus.pid));
            }
        }
        return arrayList;
    }

    /**
     * Kills every same-uid process other than the caller whose name equals none of the given
     * names; null names are ignored. With no names at all, every other process of the uid is
     * killed. Matching is exact, so a process listed through /proc must match its cmdline text.
     */
    public static void killAnotherPid(Context context, String... strArr) {
        int myPid = Process.myPid();
        for (ProcessStatus processStatus : getMyPidListByUid(context, Process.myUid())) {
            if (processStatus.pid != myPid) {
                boolean shouldKill = true;
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (strArr[i] != null && strArr[i].equals(processStatus.processName)) {
                        shouldKill = false;
                        break;
                    } else {
                        i++;
                    }
                }
                if (shouldKill) {
                    Process.killProcess(processStatus.pid);
                }
            }
        }
    }

    public static boolean matchesPidEntry(File file, String str) {
        return matchesPidEntry2(file, str);
    }

    /**
     * Refreshes the static snapshot first, then collects descendants depth first: all direct
     * children, then each child's own descendants in turn. Only processes of this app's uid are
     * considered, so a chain passing through another uid stops there.
     */
    public static List<Integer> getAllChildPidByParent(Context context, int i) {
        ArrayList arrayList = new ArrayList();
        myProcesses = getMyPidListByUid(context, Process.myUid());
        collectChildPids(arrayList, i);
        return arrayList;
    }

    /**
     * Unlike getMyPidListByUid, this path fills ppid and rss from each status file.
     */
    public static List<ProcessStatus> getAppProcessStatus() {
        return getProcessStatus(Integer.valueOf(Process.myUid()));
    }

    /**
     * Returns only two generations below pid i. Example: with 200 a child of 100, 300 a child of
     * 200 and 400 a child of 300, asking for 100 gives 200 and 300. Entries keep the /proc listing
     * order rather than being grouped by generation.
     */
    public static List<ProcessStatus> getChildProcessesByPid(int i) {
        List<ProcessStatus> appProcessStatus = getAppProcessStatus();
        ArrayList childPids = new ArrayList();
        for (ProcessStatus processStatus : appProcessStatus) {
            Integer ppid = processStatus.ppid;
            if (ppid != null && ppid.intValue() == i) {
                childPids.add(Integer.valueOf(processStatus.pid));
            }
        }
        ArrayList result = new ArrayList();
        for (ProcessStatus processStatus : appProcessStatus) {
            if (childPids.contains(Integer.valueOf(processStatus.pid))) {
                result.add(processStatus);
            } else {
                Integer ppid = processStatus.ppid;
                if (ppid != null && childPids.contains(ppid)) {
                    result.add(processStatus);
                }
            }
        }
        return result;
    }

    /**
     * Packs the major and minor kernel version from the os.version property into a three-digit
     * number; 46 is the character code of '.'. Falls back to 100 when the property is empty, has
     * no dot or cannot be parsed.
     */
    public static int getFormattedKernelVersion() {
        String property = System.getProperty("os.version");
        if (!TextUtils.isEmpty(property)) {
            int indexOf = property.indexOf(46);
            if (indexOf != -1) {
                try {
                    // Cuts at the second dot so the patch level and any suffix drop out.
                    int secondDot = property.indexOf(46, indexOf + 1);
                    if (secondDot != -1) {
                        property = property.substring(0, secondDot);
                    }
                    // Four or more characters means a two-digit minor: "4.14.117-x" becomes
                    // "4.14", then 414. Shorter text has a one-digit minor whose dot becomes a
                    // zero: "5.4.0" becomes "5.4", then 504. Input like "4." becomes "40", which
                    // is too short for substring(0, 3), so it lands in the catch.
                    if (property.length() >= 4) {
                        return Integer.parseInt(property.replace(".", "").substring(0, 3));
                    }
                    return Integer.parseInt(property.replace(".", "0").substring(0, 3));
                } catch (Exception e) {
                    e.printStackTrace();
                    return 100;
                }
            }
        }
        return 100;
    }

    /**
     * Delegates to getProcessesByUid, so no ppid or rss are filled on this path.
     */
    public static List<ProcessStatus> getMyPidListByUid(Context context, int i) {
        return getProcessesByUid(context, i);
    }

    /**
     * Scans numeric /proc entries and keeps those whose status "Uid:" line ends in i. Only the
     * last tab-separated field of that line, the filesystem uid, is compared. Matches get pid, uid
     * and cmdline name, but no ppid or rss. A process that exits mid-scan, or a line that fails to
     * parse, is logged through VMOSLogger and that entry is skipped.
     */
    public static List<ProcessStatus> getNativeProcessesByUid(int i) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File("/proc").listFiles();
        if (listFiles == null) {
            return arrayList;
        }
        for (File file : listFiles) {
            if (isAllDigits(file.getName())) {
                File statusFile = new File("/proc/" + file.getName() + "/status");
                if (statusFile.exists()) {
                    BufferedReader bufferedReader = null;
                    try {
                        bufferedReader = new BufferedReader(new FileReader(statusFile));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            // Stops at the first Uid line that matches; a non-matching Uid line
                            // lets reading run to the end of the file.
                            if (readLine.substring(0, 3).equalsIgnoreCase("Uid") && Integer.parseInt(readLine.substring(readLine.lastIndexOf("\t") + 1).trim()) == i) {
                                ProcessStatus processStatus = new ProcessStatus();
                                processStatus.pid = Integer.parseInt(file.getName());
                                processStatus.uid = Integer.valueOf(i);
                                processStatus.processName = getProcessName(processStatus.pid);
                                arrayList.add(processStatus);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        VMOSLogger.e(e);
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                                // close failures are ignored
                            }
                        }
                    }
                }
            }
        }
        Log.d(TAG, "getNativeProcessesByUid() returned: \n" + arrayList);
        return arrayList;
    }

    /**
     * Returns the untrimmed text after the last tab of the "PPid:" line. It returns null when the
     * file cannot be opened, has no such line or a read fails. getChildPids compares this text
     * with a decimal pid string.
     */
    public static String getPpidByPid(String str) {
        BufferedReader bufferedReader;
        File file = new File("/proc/" + str + "/status");
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
        } catch (Exception e) {
            return null;
        }
        try {
            String readLine;
            do {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return null;
                }
            } while (!readLine.substring(0, 4).equalsIgnoreCase("Ppid"));
            String ppid = readLine.substring(readLine.lastIndexOf("\t") + 1);
            return ppid;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                // close failures are ignored
            }
        }
    }

    /**
     * Works like getPpidByPid, but with a case-sensitive prefix and a numeric pid. The first line
     * starting with the key wins, so "Vm" would return whichever Vm line comes first. The value is
     * the untrimmed text after the last tab.
     */
    public static String getProcStatusByKey(int i, String str) {
        BufferedReader bufferedReader;
        File file = new File("/proc/" + i + "/status");
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
        } catch (Exception e) {
            return null;
        }
        try {
            String readLine;
            do {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return null;
                }
            } while (!readLine.startsWith(str));
            String value = readLine.substring(readLine.lastIndexOf("\t") + 1);
            return value;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                // close failures are ignored
            }
        }
    }

    /**
     * A null uid keeps every process readProcStatus could parse; otherwise only those whose parsed
     * uid equals it are kept. Directory names are parsed as pids, so any name the filter passes
     * must be an int or parseInt throws.
     */
    public static List<ProcessStatus> getProcessStatus(Integer num) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File("/proc").listFiles(new ProcessFileFilter());
        if (listFiles != null) {
            for (File file : listFiles) {
                ProcessStatus readProcStatus = readProcStatus(Integer.parseInt(file.getName()));
                Integer uid;
                if (readProcStatus != null && (num == null || ((uid = readProcStatus.uid) != null && uid.intValue() == num.intValue()))) {
                    arrayList.add(readProcStatus);
                }
            }
        }
        return arrayList;
    }

    /**
     * The HashSet dedupes by pid and uid through ProcessStatus.equals. ActivityManager results go
     * in first and add never replaces, so their names win for processes seen by both. An exception
     * in the first call also skips the /proc scan. The result follows HashSet order, not pid
     * order.
     */
    public static List<ProcessStatus> getProcessesByUid(Context context, int i) {
        HashSet hashSet = new HashSet();
        try {
            hashSet.addAll(getZygoteForkedProcessesByUid(context, i));
            hashSet.addAll(getNativeProcessesByUid(i));
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
        return new ArrayList(hashSet);
    }

    /**
     * Takes the first field of the first ps line containing the quoted text; with ps -ef that
     * column is the user. String.valueOf turns a null argument into the text "null".
     */
    public static String getUsername(String str) {
        // quote the pattern so it cannot inject shell commands
        String quoted = "'" + String.valueOf(str).replace("'", "'\\''") + "'";
        return ShellUtils.execForResult("ps -ef|grep " + quoted + "|awk 'NR==1{print $1}'");
    }

    /**
     * "activity" is the ActivityManager service name. Only processes the system reports as running
     * app processes appear, each with pid, uid and system-given name but no ppid or rss.
     */
    public static List<ProcessStatus> getZygoteForkedProcessesByUid(Context context, int i) {
        ArrayList arrayList = new ArrayList();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses()) {
            if (runningAppProcessInfo.uid == i) {
                ProcessStatus processStatus = new ProcessStatus();
                processStatus.pid = runningAppProcessInfo.pid;
                processStatus.uid = Integer.valueOf(runningAppProcessInfo.uid);
                processStatus.processName = runningAppProcessInfo.processName;
                arrayList.add(processStatus);
            }
        }
        return arrayList;
    }

    /**
     * Returns null only when the status file is missing. Otherwise the record holds pid and
     * cmdline name, plus whatever of PPid, Uid and VmRSS parsed before any read or parse failure.
     * Reading stops once all three are found. Processes without a VmRSS line, such as kernel
     * threads, are read to the end.
     */
    public static ProcessStatus readProcStatus(int i) {
        File file = new File("/proc/" + i + "/status");
        if (file.exists()) {
            ProcessStatus processStatus = new ProcessStatus();
            String processName = getProcessName(i);
            processStatus.pid = i;
            processStatus.processName = processName;
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                boolean foundPpid = false;
                boolean foundUid = false;
                boolean foundRss = false;
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    String lowerCase = readLine.toLowerCase();
                    if (lowerCase.startsWith("ppid:")) {
                        processStatus.ppid = Integer.valueOf(Integer.parseInt(readLine.substring(readLine.lastIndexOf("\t") + 1)));
                        foundPpid = true;
                    } else if (lowerCase.startsWith("uid:")) {
                        processStatus.uid = Integer.valueOf(Integer.parseInt(readLine.substring(readLine.lastIndexOf("\t") + 1).trim()));
                        foundUid = true;
                    } else if (lowerCase.startsWith("vmrss:")) {
                        // VmRSS is reported in kB: "VmRSS:\t  2048 kB" yields 2048, and times 1024
                        // gives 2097152 bytes.
                        processStatus.rss = Long.valueOf(Long.parseLong(readLine.split(":")[1].trim().split(" ")[0]) * 1024);
                        foundRss = true;
                    }
                    if (foundPpid && foundUid && foundRss) {
                        break;
                    }
                }
            } catch (IOException e) {
                // read errors keep the fields parsed so far
            } catch (Exception e) {
                VMOSLogger.w(e);
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        // close failures are ignored
                    }
                }
            }
            return processStatus;
        }
        return null;
    }

    /**
     * Recursion depth equals the depth of the process tree. Each level rereads the status file of
     * every cached process, so cost grows with depth times process count.
     */
    private static void collectChildPids(List<Integer> list, int i) {
        List<Integer> childPids = getChildPids(i);
        if (childPids.size() > 0) {
            list.addAll(childPids);
            for (Integer num : childPids) {
                collectChildPids(list, num.intValue());
            }
        }
    }

    /**
     * Walks from the end and returns false at the first non-digit. Character.isDigit also accepts
     * non-ASCII digits, and an empty name returns true.
     */
    private static boolean isAllDigits(String str) {
        int length = str.length();
        while (true) {
            length--;
            if (length < 0) {
                return true;
            }
            if (!Character.isDigit(str.charAt(length))) {
                return false;
            }
        }
    }

    /**
     * Plain record whose filling depends on the source: /proc status parsing can set every field,
     * while the ActivityManager and uid-scan paths leave ppid and rss null.
     */
    public static class ProcessStatus implements Comparable {
        public int pid;
        public Integer ppid;
        public String processName;
        public Long rss;
        public Integer uid;

        /**
         * Orders by pid. Anything that is not a ProcessStatus, including null, is compared as pid
         * 0.
         */
        @Override
        public int compareTo(Object obj) {
            return Integer.compare(this.pid, obj != null && (obj instanceof ProcessStatus) ? ((ProcessStatus) obj).pid : 0);
        }

        /**
         * Identity is pid plus uid only. Name, ppid and rss are ignored, so records for one
         * process from different sources count as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ProcessStatus processStatus = (ProcessStatus) obj;
            return this.pid == processStatus.pid && Objects.equals(this.uid, processStatus.uid);
        }

        /**
         * Hashes the same two fields that equals compares, which keeps HashSet deduplication
         * consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(Integer.valueOf(this.pid), this.uid);
        }

        @Override
        public String toString() {
            return "ProcessInfo{pid=" + this.pid + ", ppid=" + this.ppid + ", uid=" + this.uid + ", rss=" + this.rss + ", processName='" + this.processName + "'}";
        }
    }
}
