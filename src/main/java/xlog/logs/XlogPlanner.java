/*
 * Chooses which log files go into the failure-log archive under a byte budget. Recently modified
 * files become ranked candidates if their names match the xlog or mmap pattern and their prefix is
 * main, server or a VM directory. After sorting, each candidate is kept whole, kept truncated, or
 * dropped as the budget shrinks.
 */
package xlog.logs;

import app.core.DispatchFunction2;
import app.crashreport.RecordComparator;
import app.ui.SwitchFunction;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import hb.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import la.n_2;


import ya.c_2;

public final class XlogPlanner {

    public static final Regex XLOG_NAME_PATTERN;
    public static final Regex MMAP_NAME_PATTERN;
    public static final Regex VMS_DIR_PATTERN;

    static {
        // The name is letters and digits, '_', exactly eight digits, an optional '_' counter, then
        // .xlog. For example, main_12345678_2.xlog yields the prefix main.
        XLOG_NAME_PATTERN = new Regex("^([A-Za-z0-9]+)_\\d{8}(?:_\\d+)?\\.xlog$");
        MMAP_NAME_PATTERN = new Regex("^([A-Za-z0-9]+)\\.mmap3$");
        // Used only when no vmId is given: 'vms' followed by at least two lowercase hex digits.
        VMS_DIR_PATTERN = new Regex("^vms[0-9a-f]{2,}$");
    }

    public static final XlogPlan plan(ArrayList files, Integer vmId, long nowMillis, DispatchFunction2 getSizeBytes) {
        // only files modified within the last 24 hours are considered
        ArrayList recent = new ArrayList();
        int size = files.size();
        int index = 0;
        while (index < size) {
            Object file = files.get(index);
            index++;
            if (nowMillis - ((LogFileInfo) file).lastModifiedMillis <= 86400000L) {
                recent.add(file);
            }
        }
        ArrayList source = new ArrayList();
        int recentSize = recent.size();
        index = 0;
        while (index < recentSize) {
            LogFileInfo fileInfo = (LogFileInfo) recent.get(index);
            index++;
            String str = fileInfo.relativePath;
            // The xlog pattern is tried first, and the mmap pattern only when it fails; isServer
            // later records which one matched.
            MatchResult xlogMatch = XLOG_NAME_PATTERN.matchEntire(i_2.x0(str, '/', str));
            MatchResult match;
            if (xlogMatch == null) {
                String str2 = fileInfo.relativePath;
                match = MMAP_NAME_PATTERN.matchEntire(i_2.x0(str2, '/', str2));
            } else {
                match = xlogMatch;
            }
            XlogCandidate candidate = null;
            if (match != null) {
                String prefix = (String) ((List) match.getGroupValues()).get(1);
                if (prefix != null) {
                    // "main" ranks highest, then "server", then the log of the requested (or any) VM
                    Integer priority = null;
                    if (prefix.equals("main")) {
                        priority = 2;
                    } else if (prefix.equals("server")) {
                        priority = 1;
                    } else if ((vmId != null && prefix.equals(String.format(Locale.ROOT, "vms%02x", Arrays.copyOf(new Object[]{vmId}, 1))))
                            || (vmId == null && VMS_DIR_PATTERN.matches(prefix))) {
                        // Reached when the prefix equals vmId formatted as vms plus at least two
                        // lowercase hex digits (5 gives vms05, 26 gives vms1a), or, with no vmId,
                        // when it matches VMS_DIR_PATTERN. Any other prefix leaves priority null,
                        // and the file is left out.
                        priority = 0;
                    }
                    if (priority != null) {
                        candidate = new XlogCandidate(fileInfo, priority, xlogMatch != null);
                    }
                }
            }
            if (candidate != null) {
                source.add(candidate);
            }
        }
        kotlin.jvm.functions.Function1[] selectors = {new SwitchFunction(8), new DispatchFunction2(17, vmId)};
        // Candidates are ordered by a comparator built from the two selectors, and that order
        // decides which files claim the budget first.
        List candidates = n_2.Q0(source, new RecordComparator(2, kotlin.comparisons.ComparisonsKt.compareBy(selectors)));
        Integer topPriority = null;
        Iterator iterator = candidates.iterator();
        // topPriority ends as the highest rank present, for example 1 when no main file is recent.
        // It stays null only for an empty list, in which case the loop below does nothing.
        if (iterator.hasNext()) {
            topPriority = ((XlogCandidate) iterator.next()).priority;
            while (iterator.hasNext()) {
                Integer nextPriority = ((XlogCandidate) iterator.next()).priority;
                if (topPriority.compareTo(nextPriority) < 0) {
                    topPriority = nextPriority;
                }
            }
        }
        ArrayList kept = new ArrayList();
        ArrayList dropped = new ArrayList();
        // Total budget of 1,572,864 bytes (1.5 MiB), reduced by each kept file's charge.
        long budget = 1572864L;
        for (XlogCandidate candidate : (List<XlogCandidate>) candidates) {
            LogFileInfo fileInfo = candidate.file;
            boolean isServer = candidate.isServer;
            int priority = candidate.priority;
            // files below the top priority may use only half of the remaining budget
            long limit;
            if (topPriority == null || priority != topPriority.intValue()) {
                limit = budget / 2;
            } else {
                limit = budget;
            }
            long charged;
            // xlog files are charged their listed size; mmap files are charged whatever
            // getSizeBytes returns for them.
            if (isServer) {
                charged = fileInfo.sizeBytes;
            } else {
                charged = ((Number) getSizeBytes.g(fileInfo)).longValue();
            }
            // Example: a top-priority file of 1,000,000 bytes fits the full budget and leaves
            // 572,864. A lower-priority xlog file of 400,000 bytes then faces a limit of 286,432,
            // so it is kept truncated to that limit, leaving 286,432.
            if (charged <= limit) {
                kept.add(new XlogPick(fileInfo, fileInfo.sizeBytes, charged));
                budget -= charged;
                continue;
            }
            // an oversized xlog file is kept truncated if at least 64 KiB fit
            if (isServer && limit >= 65536L) {
                kept.add(new XlogPick(fileInfo, limit, limit));
                budget -= limit;
                continue;
            }
            // Reached by an oversized mmap file, or by an xlog file whose limit is under 65536.
            // Neither case changes the budget.
            dropped.add(fileInfo);
        }
        return new XlogPlan(kept, dropped);
    }
}
