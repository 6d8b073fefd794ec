/*
 * Gathers diagnostics for failure reports and does some host-side chores. collectFailureLogs
 * builds the xlog archive on the calling thread while logcat is read on a daemon thread. It then
 * merges both into a redacted text report and gzips it, shrinking the logcat tail until the report
 * fits 256 KiB. The report is returned with the xlog zip as two Sentry attachments. listLogFiles
 * describes the files in a log folder and in the xlog folder under the default log directory. The
 * other methods read the host Wi-Fi SSID and IPv4 address, and delete a VM slot's thumbnail and
 * frame files.
 */
package app.diagnostics;

import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;
import app.logcat.LogcatTail;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import app.vm2.FileHelpers;
import app.vmos.ui.CollectionSizesKt;
import app.vmos.ui.EmptyLists;
import app.vmos.ui.ListFactory;
import kotlin.collections.CollectionsKt;
import app.solvoza.StartupValueProvider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.galtator.logger.VMOSLogger;
import com.galtator.logger.mars.MarsLogger;

import io.sentry.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.zip.GZIPOutputStream;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import xlog.logs.ArchiveListing;
import xlog.logs.ComputeTask;
import xlog.logs.FailureLogRequest;
import xlog.logs.LogFileInfo;
import xlog.logs.SensitiveDataRedactor;
import xlog.logs.XlogArchiveTask;
import xlog.logs.XlogPick;
import xlog.logs.XlogPlan;

public final class FailureLogCollector {
    /**
     * Application context used for system services, the files directory and the default log
     * directory; set once in the constructor.
     */
    public final Context context;
    /**
     * Static and takes the collector explicitly. Only the collector's context is used, to locate
     * the xlog folder under the default log directory, which need not be logRoot. The scan does
     * not recurse, and subdirectories are skipped. Files directly in logRoot keep their bare name;
     * files in the xlog folder get "xlog/" plus their name as the entry path. Root entries come
     * first, then xlog entries, each in the order listFiles returns them.
     */
    public static ArrayList<LogFileInfo> listLogFiles(FailureLogCollector failureLogCollector, File logRoot) {
        File defaultLogDir = MarsLogger.defaultLogDir(failureLogCollector.context);
        final File xlogRoot = new File(defaultLogDir, "xlog");
        File[] rootListing = logRoot.listFiles();
        // listFiles returns null for a missing or unreadable folder; an empty array keeps the
        // later loops uniform.
        if (rootListing == null) {
            rootListing = new File[0];
        }
        ArrayList rootFiles = new ArrayList();
        for (File file : rootListing) {
            if (file.isFile()) {
                rootFiles.add(file);
            }
        }
        ArrayList rootEntries = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(rootFiles, 10));
        Iterator iterator = rootFiles.iterator();
        while (iterator.hasNext()) {
            File rootFile = (File) iterator.next();
            rootEntries.add(new Pair(rootFile, rootFile.getName()));
        }
        File[] xlogListing = xlogRoot.listFiles();
        // Same null guard, so a missing xlog folder just adds no entries.
        if (xlogListing == null) {
            xlogListing = new File[0];
        }
        ArrayList xlogFiles = new ArrayList();
        for (File xlogFile : xlogListing) {
            if (xlogFile.isFile()) {
                xlogFiles.add(xlogFile);
            }
        }
        ArrayList xlogEntries = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(xlogFiles, 10));
        Iterator iterator2 = xlogFiles.iterator();
        while (iterator2.hasNext()) {
            File xlogFile = (File) iterator2.next();
            xlogEntries.add(new Pair(xlogFile, xlogRoot.getName() + "/" + xlogFile.getName()));
        }
        List allEntries = CollectionsKt.plus(rootEntries, xlogEntries);
        ArrayList<LogFileInfo> logFiles = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(allEntries, 10));
        Iterator iterator3 = allEntries.iterator();
        while (iterator3.hasNext()) {
            Pair pair = (Pair) iterator3.next();
            File entryFile = (File) pair.getFirst();
            String relativePath = (String) pair.getSecond();
            // Size and timestamp are read here, after listing, so a file deleted in between
            // reports 0 for both through File's own semantics.
            logFiles.add(new LogFileInfo(entryFile.length(), entryFile.lastModified(), relativePath));
        }
        return logFiles;
    }
    public FailureLogCollector(Context appContext) {
        this.context = appContext;
    }
    /**
     * Rounds up to whole kilobytes: 0 gives "0 KB", 1 and 1024 give "1 KB", 1025 gives "2 KB".
     */
    public static String formatKilobytes(long bytes) {
        return ((bytes + 1023) / 1024) + " KB";
    }

    /**
     * Returns an SSID only when the supplicant state is COMPLETED, so a network still associating
     * or authenticating yields null. A missing WifiManager or a SecurityException also yields null
     * rather than failing the caller.
     */
    public String getWifiSsid() {
        String ssid = null;
        try {
            Object systemService = this.context.getApplicationContext().getSystemService(WifiManager.class);
            WifiManager wifiManager = (WifiManager) systemService;
            WifiInfo connectionInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
            if ((connectionInfo != null ? connectionInfo.getSupplicantState() : null) == SupplicantState.COMPLETED) {
                ssid = connectionInfo.getSSID();
            }
        } catch (SecurityException unused) {
        }
        return ssid;
    }

    /** The host's Wi-Fi SSID, under the name the VM device-info provider reads. */
    public final String hostWifiSsid() {
        return getWifiSsid();
    }

    /** The host's Wi-Fi IPv4 address, under the name the VM device-info provider reads. */
    public final String hostWifiIp() {
        return getLocalIpv4Address();
    }

    /**
     * Walks networks in getAllNetworks order and returns the first usable address. A network
     * qualifies only if it has transport 1 and lacks transport 4. Within it, the first IPv4 link
     * address that is neither loopback nor link-local wins. Null means no network matched, or
     * there is no ConnectivityManager.
     */
    public final String getLocalIpv4Address() {
        Object systemService = this.context.getSystemService(ConnectivityManager.class);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager == null) {
            return null;
        }
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            String hostAddress = null;
            if (networkCapabilities != null && networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(4)) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                    if (linkAddresses != null) {
                        Object found;
                        Iterator it = linkAddresses.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                LinkAddress linkAddress = (LinkAddress) next;
                                // Only IPv4 passes the instanceof check; IPv6 addresses are
                                // skipped even when they are routable.
                                if (linkAddress.getAddress() instanceof Inet4Address && !linkAddress.getAddress().isLoopbackAddress() && !linkAddress.getAddress().isLinkLocalAddress()) {
                                    found = next;
                                    break;
                                }
                            } else {
                                found = null;
                                break;
                            }
                        }
                        LinkAddress foundAddress = (LinkAddress) found;
                        if (foundAddress != null) {
                            InetAddress address = foundAddress.getAddress();
                            if (address != null) {
                                hostAddress = address.getHostAddress();
                            }
                        }
                    }
                }
            }
            if (hostAddress != null) {
                return hostAddress;
            }
        }
        return null;
    }

    /**
     * Runs two independent cleanup steps for one VM slot. The first deletes the slot's thumbnail,
     * vm_<slot>.jpg under files/thumbnails. The second deletes the last-frame and partial-frame
     * files named by FileHelpers. Only the second step's outcome is logged.
     */
    public final void clearLastFrame(int slot) {
        Object untouched;
        try {
            File file = new File(this.context.getFilesDir(), "thumbnails");
            // Creates the thumbnails folder even when there is nothing to delete.
            file.mkdirs();
            File thumbnail = new File(file, "vm_" + slot + ".jpg");
            File existing = thumbnail.exists() ? thumbnail : null;
            if (existing != null) {
                existing.delete();
            }
        } catch (Throwable th) {
            // The failure value is discarded, so a throwable from the thumbnail step neither stops
            // the frame cleanup nor gets logged.
            ResultKt.createFailure(th);
        }
        try {
            File filesDir = this.context.getFilesDir();
            File lastFrameFile = FileHelpers.lastFrameFile(filesDir, slot);
            File partialFrameFile = FileHelpers.partialFrameFile(filesDir, slot);
            List frameFiles = ListFactory.listOf(new File[]{lastFrameFile, partialFrameFile});
            // leftOver is cleared only when the loop checks every file. The loop breaks early,
            // with leftOver still true, at the first file that exists but cannot be deleted. Files
            // that are already absent count as cleaned.
            boolean leftOver = true;
            if ((frameFiles instanceof Collection) && frameFiles.isEmpty()) {
                leftOver = false;
            } else {
                Iterator it = frameFiles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        leftOver = false;
                        break;
                    }
                    File frameFile = (File) it.next();
                    if (frameFile.exists() && !frameFile.delete()) {
                        break;
                    }
                }
            }
            if (leftOver) {
                // Turns an undeleted frame into a failure value so it reaches the same logging
                // path as an I/O exception.
                throw new IllegalStateException("last frame still on disk");
            }
            untouched = Unit.INSTANCE;
        } catch (Throwable th2) {
            untouched = ResultKt.createFailure(th2);
        }
        Throwable cleanupError = ka.l_2.a(untouched);
        if (cleanupError != null) {
            VMOSLogger.wt("VmRepository", "last frame cleanup incomplete vmId=%s", Integer.valueOf(slot), cleanupError);
        }
    }

    /**
     * Control flow runs as follows. Start the logcat read and build the archive. Wait for logcat.
     * Filter the archive plan against what was actually zipped. Write a header of build, device
     * and request facts plus notes. Append the newest logcat lines and compress. Every throwable,
     * checked or not, propagates to the caller unchanged.
     */
    public final List<Attachment> collectFailureLogs(final FailureLogRequest request) {
        try {
            // Starts as the shared empty list. It is replaced only if the redacted logcat has a
            // non-empty line, and it also fills the placeholder line lists of failed logcat
            // results.
            List logLines = EmptyLists.EMPTY;
            List<XlogPick> pickList;
            Object logcatResult;
            String truncatedNote;
            final String operation = request.operation;
            final ArrayList archiveNotes = new ArrayList();
            final long collectedAt = System.currentTimeMillis();
            File logRoot = MarsLogger.defaultLogDir(this.context);
            final StartupValueProvider startupValueProvider = new StartupValueProvider(8);
            final XlogArchiveTask xlogArchiveTask = new XlogArchiveTask(this, logRoot, request, collectedAt, archiveNotes, 0);
            // Logcat is read on its own thread while the xlog archive is built here.
            FutureTask logcatTask = new FutureTask(new ComputeTask(0, startupValueProvider));
            Thread thread = new Thread(logcatTask, "vmos-failure-logcat");
            thread.setDaemon(true);
            thread.start();
            // Runs concurrently with the logcat thread; the result is a Pair of XlogPlan and
            // ArchiveListing.
            Object archiveResult = xlogArchiveTask.run();
            try {
                // Blocks until the logcat task finishes; no timeout is passed here.
                logcatResult = (LogcatTail) logcatTask.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // A failed logcat read becomes an empty, non-truncated, non-timed-out tail whose
                // error is the underlying cause's text. The report is still produced, with a
                // "logcat unavailable" note.
                logcatResult = new LogcatTail("", false, false, (cause == null ? e : cause).toString(), logLines);
            } catch (InterruptedException e2) {
                // Restores the interrupt flag that get() cleared, so code further up can still see
                // the interruption.
                Thread.currentThread().interrupt();
                logcatResult = new LogcatTail("", false, false, e2.toString(), logLines);
            }
            final Pair pair = (Pair) archiveResult;
            XlogPlan xlogPlan = (XlogPlan) pair.getFirst();
            ArchiveListing archiveListing = (ArchiveListing) pair.getSecond();
            String manufacturer = Build.MANUFACTURER;
            String model = "";
            if (manufacturer == null) {
                manufacturer = "";
            }
            String buildModel = Build.MODEL;
            if (buildModel != null) {
                model = buildModel;
            }
            final int sdkInt = Build.VERSION.SDK_INT;
            final String vmosSdkVersion = "2.3.0-beta50";
            final String channel = "official";
            final int versionCode = 11406;
            final String versionName = "1.1.4";
            Object vmId = request.vmId;
            String failureKind = request.failureKind;
            String technicalDetail = request.technicalDetail;
            Iterable<XlogPick> iterable = (Iterable) xlogPlan.entries;
            pickList = new ArrayList();
            for (XlogPick xlogPick : iterable) {
                // Keeps only planned files that the archive did not exclude, so the listing
                // matches the zip contents.
                if (!((List) archiveListing.excludedNames).contains(xlogPick.file.zipEntryFilesDir)) {
                    pickList.add(xlogPick);
                }
            }
            ArrayList pickLines = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(pickList, 10));
            for (XlogPick pick : pickList) {
                long size = pick.file.sizeBytes;
                long keepBytes = pick.keepBytes;
                String suffix = "";
                // For example, a 3000-byte file kept at 1024 bytes prints "(3 KB, last 1 KB)". A
                // fully kept file whose charged size is below its size prints a "~N KB compressed"
                // suffix instead. Otherwise there is no suffix.
                if (keepBytes < size) {
                    suffix = ", last " + formatKilobytes(keepBytes);
                } else {
                    long chargedBytes = pick.chargedBytes;
                    if (chargedBytes < keepBytes) {
                        suffix = ", ~" + formatKilobytes(chargedBytes) + " compressed";
                    }
                }
                pickLines.add(pick.file.zipEntryFilesDir + " (" + formatKilobytes(size) + suffix + ")");
            }
            Iterable<LogFileInfo> droppedFiles = (Iterable) xlogPlan.dropped;
            ArrayList droppedLines = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(droppedFiles, 10));
            for (LogFileInfo logFileInfo : droppedFiles) {
                droppedLines.add(logFileInfo.zipEntryFilesDir + " (" + formatKilobytes(logFileInfo.sizeBytes) + ")");
            }
            ZoneId zoneId = ZoneId.systemDefault();
            final LogcatTail logcat = (LogcatTail) logcatResult;
            if (logcat.truncated) {
                truncatedNote = "logcat exceeded the read cap, oldest bytes dropped";
            } else {
                truncatedNote = null;
            }
            // Order is archive notes, then logcat's timeout, truncation and error notes with
            // absent ones removed, then the notes the logcat tail carries itself.
            List notes = CollectionsKt.plus(archiveNotes, CollectionsKt.plus(ListFactory.listOfNotNull(new String[]{logcat.timedOut ? "logcat timed out, output is partial" : null, truncatedNote, logcat.error != null ? "logcat unavailable: ".concat(logcat.error) : null}), logcat.notes));
            StringBuilder sb = new StringBuilder("VMOS+ failure log\n");
            StringBuilder timeLine = new StringBuilder("time: ");
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
            timeLine.append(dateTimeFormatter.format(Instant.ofEpochMilli(collectedAt).atZone(zoneId).toOffsetDateTime()));
            sb.append(timeLine.toString());
            sb.append("\napp: " + versionName + " (" + versionCode + ")\n");
            sb.append("channel: ".concat(channel));
            sb.append('\n');
            sb.append("device: " + manufacturer + " " + model);
            sb.append('\n');
            sb.append("android_sdk: " + sdkInt);
            sb.append('\n');
            sb.append("vmos_sdk: ".concat(vmosSdkVersion));
            sb.append('\n');
            // A missing vm id prints as "none".
            sb.append("vm_id: " + String.valueOf(vmId == null ? "none" : vmId));
            sb.append('\n');
            sb.append("operation: ".concat(operation));
            sb.append('\n');
            sb.append("failure_kind: ".concat(failureKind));
            sb.append('\n');
            String detail = "none";
            // A null or whitespace-only detail also prints as "none".
            if (technicalDetail != null && !StringsKt.isBlank(technicalDetail)) {
                detail = technicalDetail;
            }
            sb.append("technical_detail: ".concat(detail));
            sb.append("\nxlog files (vmos-xlog.zip, by priority: engine, server, main):\n");
            if (pickLines.isEmpty()) {
                sb.append("  none\n");
            }
            Iterator it = pickLines.iterator();
            while (it.hasNext()) {
                sb.append("  " + ((String) it.next()));
                sb.append('\n');
            }
            Iterator it2 = droppedLines.iterator();
            while (it2.hasNext()) {
                sb.append("  dropped: " + ((String) it2.next()));
                sb.append('\n');
            }
            sb.append("notes:\n  other processes' xlog may lag up to ~15 min; their unflushed buffer is the .mmap3 file\n");
            Iterator it3 = notes.iterator();
            while (it3.hasNext()) {
                sb.append("  " + ((String) it3.next()));
                sb.append('\n');
            }
            // The header and the logcat text are each redacted before anything is compressed, so
            // the attachment bytes hold only redacted text.
            String header = SensitiveDataRedactor.redact(sb.toString());
            List<String> rawLines = StringsKt.lines(SensitiveDataRedactor.redact(logcat.text));
            // Drop trailing empty lines.
            if (!rawLines.isEmpty()) {
                // Scans backward from the end. After previous() returns the last non-empty line,
                // nextIndex() is that line's index, so index + 1 lines are kept. If every line is
                // empty, logLines stays empty.
                ListIterator<String> listIterator = rawLines.listIterator(rawLines.size());
                while (listIterator.hasPrevious()) {
                    if (listIterator.previous().length() != 0) {
                        logLines = CollectionsKt.take(rawLines, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // keptLines counts the newest lines to include; the loop drops lines from the oldest
            // end.
            int keptLines = logLines.size();
            // Halve the kept logcat tail until the gzipped log fits the upload cap.
            while (true) {
                StringBuilder logText = new StringBuilder(header);
                logText.append("---- logcat (own uid, newest last) ----\n");
                // For example, 1000 lines that are still too large after one pass become 500 kept
                // and 500 skipped. The marker then reports "[500 older logcat lines dropped …]".
                int skippedLines = logLines.size() - keptLines;
                if (skippedLines > 0) {
                    logText.append("[" + skippedLines + " older logcat lines dropped to fit the upload cap]");
                    logText.append('\n');
                }
                // subList keeps the newest keptLines lines, in their original order.
                Iterator it4 = logLines.subList(skippedLines, logLines.size()).iterator();
                while (it4.hasNext()) {
                    logText.append((String) it4.next());
                    logText.append('\n');
                }
                String string = logText.toString();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                try {
                    byte[] bytes = string.getBytes(Charsets.UTF_8);
                    gzipOutputStream.write(bytes);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On a write failure the stream is closed with the error attached as
                        // context, then the original throwable propagates out of the method.
                        CloseableKt.closeFinally(gzipOutputStream, th);
                    }
                }
                // Closing finishes the gzip stream and writes its trailer. Without it, the
                // captured bytes would not be a complete gzip file.
                gzipOutputStream.close();
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Accepts when the compressed report is at most 262144 bytes, or when no logcat
                // lines remain. Ending at zero lines guarantees the loop terminates, so a header
                // that is too large on its own is still returned.
                if (byteArray.length <= 262144 || keptLines == 0) {
                    // Logs the counts and byte sizes of what is returned, not the report text
                    // itself.
                    VMOSLogger.it("FailureLogs", "failure logs collected operation=%s xlogFiles=%s zipBytes=%s logBytes=%s", operation, Integer.valueOf(pickLines.size()), Integer.valueOf(archiveListing.bytes.length), Integer.valueOf(byteArray.length));
                    // Returns exactly two attachments: the xlog zip bytes as built by the archive
                    // task, and the gzipped report.
                    return ListFactory.listOf(new Attachment[]{new Attachment(archiveListing.bytes, "vmos-xlog.zip", "application/zip", false), new Attachment(byteArray, "vmos-log.txt.gz", "application/gzip", false)});
                }
                // Integer halving reaches 0 after finitely many steps, for example 5, 2, 1, 0.
                keptLines /= 2;
            }
        } catch (Throwable undeclared) {
            // The throw keyword satisfies the compiler; sneakyThrow itself throws before
            // returning.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is, with its type
        // and stack trace intact.
        throw (T) thrown;
    }
}
