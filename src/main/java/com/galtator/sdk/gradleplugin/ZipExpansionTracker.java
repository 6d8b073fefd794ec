package com.galtator.sdk.gradleplugin;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ZipExpansionTracker {

    public interface ProgressListener {

        void onProgress(int percent);
    }

    // receives a processed/total byte count
    public interface ByteProgressListener {

        void update(long processed, long total);
    }

    private final ProgressListener progressListener;
    /**
     * Starts at -1 so that a first report of 0 still reaches the listener.
     */
    private int lastPercent = -1;

    public ZipExpansionTracker(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    // report a percentage only if it advanced; clamped to 0..100, never regressing
    // and never re-firing the same value.
    public synchronized void reportProgress(int percent) {
        // Callers may pass any int, and fractions from several callbacks may share one tracker.
        int clamped = Math.max(0, Math.min(100, percent));
        if (clamped <= lastPercent) {
            return;
        }
        lastPercent = clamped;
        if (progressListener != null) {
            progressListener.onProgress(clamped);
        }
    }

    // map a fractional [0,1] progress onto the [start,end] percentage span; ignores
    // non-positive totals and negative current values.
    private void reportFraction(int start, int end, long current, long total) {
        if (total <= 0 || current < 0) {
            return;
        }
        // Caps overshoot when current exceeds total. Example: span 10..50 with 30 of 60 bytes
        // gives 10 + (int) (40 * 0.5) = 30.
        double fraction = Math.min(1.0, (double) current / total);
        reportProgress(start + (int) ((end - start) * fraction));
    }

    // sum the uncompressed sizes, rejecting unknown sizes and totals above 512 MiB.
    public static long computeExpandedSize(File zipFile) throws IOException {
        long total = 0L;
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                long size = entry.getSize();
                // Written as a subtraction so the running sum cannot overflow. An unknown entry
                // size (-1) is rejected. The cap, 536870912, is 512 MiB.
                if (size < 0 || size > 536870912L - total) {
                    throw new IOException("Invalid plugin expanded size");
                }
                total += size;
            }
        }
        return total;
    }

    // build a byte-progress callback that maps processed bytes onto the
    // [rangeStart,rangeEnd] percentage span.
    public ByteProgressListener progressCallback(int rangeStart, int rangeEnd) {
        return (current, total) -> reportFraction(rangeStart, rangeEnd, current, total);
    }
}
