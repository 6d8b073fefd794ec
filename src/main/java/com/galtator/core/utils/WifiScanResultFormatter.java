/*
 * Turns a list of scan entries into a text report in either of two layouts, with keyed lines per
 * network separated by marker lines. buildScanReport drops malformed entries, keeps the strongest
 * entry per SSID and optionally forces in the current network. It then sorts and writes at most 20
 * networks, and the other format methods delegate to it with nulls. Each written network reports
 * the fixed RSSI rather than its own level, which only decides duplicates. The non-legacy layout
 * adds a header, a current-network block, a synthetic ie hex field and a closing marker.
 */
package com.galtator.core.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/** Formats Wi-Fi scan results into a text report. */
final class WifiScanResultFormatter {

    private static final int MAX_SCAN_RESULTS = 20;
    private static final int DEFAULT_RSSI = -38;
    private static final int VENDOR_IE_LENGTH = 4;
    private static final String FIXED_IE_HEX =
            "010882848b962430486c0301060706434e20010d14200100230211002a01002f010032040c1218602d1a2d1117ff000000000000000000000000000000000000000000003d16060800000000000000000000000000000000000000007f080400000000000040dd090010180200001c0000dd180050f2020101800003a4000027a4000042435e0062322f00dd0f00a0c600010000d500000003a2d7dc";
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String formatScanResults(List<ScanResultEntry> results, boolean legacyFormat) {
        return formatScanResultsFor(results, legacyFormat, null);
    }

    public static final class ScanResultEntry {
        final String ssid;
        final String bssid;
        final int frequency;
        final int level;
        final long timestamp;
        final int quality;
        final boolean preferred;
        final String flags;

        public ScanResultEntry(String ssid, String bssid, int frequency, int level,
                long timestamp) {
            // Quality maps level into 0..4: -100 or below gives 0, -55 or above gives 4, and -70
            // gives (30 * 4) / 45 = 2.
            this(ssid, bssid, frequency, level, timestamp,
                    level <= -100 ? 0 : level >= -55 ? 4 : ((level + 100) * 4) / 45,
                    false, "[ESS]");
        }

        public ScanResultEntry(String ssid, String bssid, int frequency, int level,
                long timestamp, int quality, boolean preferred, String flags) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.frequency = frequency;
            this.level = level;
            this.timestamp = timestamp;
            this.quality = quality;
            this.preferred = preferred;
            // Flags that are too long or contain characters outside the allowed set become null,
            // which makes buildScanReport skip the entry.
            this.flags = flags == null || flags.length() > 512
                    || !flags.matches("[A-Za-z0-9_+./\\[\\]\\-]*")
                    ? null : flags;
        }
    }

    public static final class CurrentWifiInfo {
        final ScanResultEntry scanEntry;
        final int linkSpeed;
        final String source;

        public CurrentWifiInfo(ScanResultEntry scanEntry, int linkSpeed, String source) {
            this.scanEntry = scanEntry;
            this.linkSpeed = linkSpeed;
            this.source = source;
        }
    }

    public static String formatScanResultsFor(List<ScanResultEntry> results,
            boolean legacyFormat, String currentSsid) {
        return buildScanReport(results, legacyFormat, currentSsid, null);
    }

    public static String buildScanReport(List<ScanResultEntry> results,
            boolean legacyFormat, String currentSsid, CurrentWifiInfo current) {
        LinkedHashMap<String, ScanResultEntry> byName = new LinkedHashMap<>();
        for (ScanResultEntry entry : results) {
            // An entry is kept only with a non-empty SSID of at most 32 UTF-8 bytes, valid flags,
            // and a BSSID of six colon-separated hex pairs in either case.
            if (entry == null || entry.ssid == null || entry.ssid.isEmpty()
                    || entry.flags == null
                    || entry.ssid.getBytes(StandardCharsets.UTF_8).length > 32
                    || entry.bssid == null
                    || !entry.bssid.matches("(?i)[0-9a-f]{2}(:[0-9a-f]{2}){5}")) {
                continue;
            }
            ScanResultEntry previous = byName.get(entry.ssid);
            // When levels are equal, the earlier entry for that SSID stays.
            if (previous == null || entry.level > previous.level) {
                byName.put(entry.ssid, entry);
            }
        }
        // The current entry replaces any scanned entry with its SSID without passing the filters
        // above, unless its source is the string fallback.
        if (current != null && !"fallback".equals(current.source)) {
            byName.put(current.scanEntry.ssid, current.scanEntry);
        }
        ArrayList<ScanResultEntry> sorted = new ArrayList<>(byName.values());
        Collections.sort(sorted, new Comparator<ScanResultEntry>() {
            /** Current SSID first, then preferred entries, then higher quality, then by SSID. */
            @Override public int compare(ScanResultEntry left, ScanResultEntry right) {
                // A null currentSsid makes no entry current, so ordering falls to preferred, then
                // quality, then SSID.
                boolean leftCurrent = left.ssid.equals(currentSsid);
                boolean rightCurrent = right.ssid.equals(currentSsid);
                if (leftCurrent != rightCurrent) return leftCurrent ? -1 : 1;
                if (left.preferred != right.preferred) return left.preferred ? -1 : 1;
                int byQuality = Integer.compare(right.quality, left.quality);
                if (byQuality != 0) return byQuality;
                return left.ssid.compareTo(right.ssid);
            }
        });
        StringBuilder builder = new StringBuilder(12 * 1024);
        if (!legacyFormat) builder.append("vmos_wifi_scan=1\n");
        if (!legacyFormat && current != null) {
            builder.append("vmos_current_ssid_hex=");
            // The current SSID is written as lowercase hex of its UTF-8 bytes.
            byte[] currentBytes = current.scanEntry.ssid.getBytes(StandardCharsets.UTF_8);
            for (byte value : currentBytes) appendHexByte(builder, value & 0xFF);
            builder.append("\nvmos_current_bssid=")
                    .append(current.scanEntry.bssid)
                    .append("\nvmos_current_rssi=").append(DEFAULT_RSSI)
                    .append("\nvmos_current_frequency=").append(current.scanEntry.frequency)
                    .append("\nvmos_current_link_speed=").append(current.linkSpeed)
                    .append("\nvmos_current_source=").append(current.source)
                    .append('\n');
        }
        // Ids are 1-based positions after sorting, so a network's id can change between reports.
        for (int index = 0, count = Math.min(MAX_SCAN_RESULTS, sorted.size());
                index < count; index++) {
            ScanResultEntry entry = sorted.get(index);
            byte[] ssidBytes = entry.ssid.getBytes(StandardCharsets.UTF_8);
            if (legacyFormat) builder.append("ie=\n");
            builder.append("id=").append(index + 1).append('\n')
                    .append("bssid=").append(entry.bssid).append('\n')
                    .append("freq=").append(entry.frequency).append('\n')
                    .append("level=").append(DEFAULT_RSSI).append('\n')
                    .append("tsf=").append(entry.timestamp).append('\n');
            if (!legacyFormat) {
                // The ie value is 00, the SSID length and SSID bytes, then the fixed block, a
                // fixed vendor prefix, the zero-based index and VENDOR_IE_LENGTH, each number as
                // one hex byte.
                builder.append("ie=00");
                appendHexByte(builder, ssidBytes.length);
                for (byte value : ssidBytes) appendHexByte(builder, value & 0xFF);
                builder.append(FIXED_IE_HEX).append("dd0702564d0101");
                appendHexByte(builder, index);
                appendHexByte(builder, VENDOR_IE_LENGTH);
                builder.append('\n');
            }
            builder.append("flags=").append(entry.flags).append("\nssid=");
            for (byte value : ssidBytes) {
                int unsigned = value & 0xFF;
                // Non-printable bytes, backslash and double quote are written as \xNN; a UTF-8 é
                // (c3 a9) becomes \xc3\xa9.
                if (unsigned < 0x20 || unsigned > 0x7e || unsigned == '\\' || unsigned == '"') {
                    builder.append("\\x");
                    appendHexByte(builder, unsigned);
                } else {
                    builder.append((char) unsigned);
                }
            }
            // Legacy blocks start with ie= and end with #### without a newline; the other layout
            // ends blocks with ==== and adds one #### after the list.
            builder.append(legacyFormat ? "\n####" : "\n====\n");
        }
        if (!legacyFormat) builder.append("####\n");
        // Legacy output is empty only when no entry survived; the other layout always has its
        // header.
        if (legacyFormat && builder.length() == 0) return "CantGetWifi";
        return builder.toString();
    }

    private static void appendHexByte(StringBuilder builder, int value) {
        // Expects 0..255 and writes two lowercase hex digits, high nibble first, so 171 gives ab.
        builder.append(HEX_DIGITS[value >>> 4]).append(HEX_DIGITS[value & 0xF]);
    }

    public WifiScanResultFormatter() { }
}
