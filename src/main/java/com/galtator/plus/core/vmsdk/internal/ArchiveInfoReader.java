/*
 * Classifies a file as a VM backup archive and, when its metadata is usable, turns it into a
 * backup manifest. readBackupInfo passes the reader's context to every SevenZUtils call, parses
 * the backup_info.json and guestOSInfo entries as JSON maps, and builds the manifest from their
 * length, guest system version and ROM version. It returns empty for files that are not archives,
 * invalid for archives lacking usable metadata, and a valid result otherwise.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

import app.json.JsonCodec;
import app.vm.model.DeviceResult;
import app.vm.model.ValidResult;
import app.vm.model.VmBackupEmpty;
import app.vm.model.VmBackupInvalid;
import app.vm.model.VmBackupManifest;
import com.galtator.utils.SevenZUtils;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import text.match.StringsKt;

import java.io.File;
import java.util.Map;

/**
 * Reads the metadata stored in a backup archive.
 */
public final class ArchiveInfoReader {

    /** Context used to open archives. */
    public final Context context;

    /** Coroutine dispatcher context. */
    public final CoroutineDispatcher dispatcher;

    public ArchiveInfoReader(Context context, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /**
     * Reads and parses backup archive metadata. Unreadable or unknown files give an empty result,
     * archives without usable metadata an invalid one.
     */
    public static final DeviceResult readBackupInfo(ArchiveInfoReader reader, File file) {
        Context context = reader.context;
        // Missing, unreadable or zero-length files are rejected before any archive call, so
        // SevenZUtils is only given a non-empty readable file.
        if (!file.isFile() || !file.canRead() || file.length() <= 0) return VmBackupEmpty.INSTANCE;
        
        String filePath = file.getAbsolutePath();
        // Only an archive holding backup_info.json can yield a valid result; every failed check
        // inside this branch falls through to the invalid result below.
        if (SevenZUtils.checkZipContainsSubfile(context, filePath, "backup_info.json")) {
            String backupInfoJson = SevenZUtils.readFileStringFromArchive(context, filePath, "backup_info.json");
            String guestOsJson = SevenZUtils.readFileStringFromArchive(context, filePath, "guestOSInfo");
            
            Object aliases = BootPropertyAliases.ALIASES;
            
            // Both JSON texts must be non-null and non-blank; guestOSInfo is checked first, so a
            // blank guest entry yields invalid without parsing backup_info.json.
            if (guestOsJson != null && !StringsKt.isBlank(guestOsJson)) {
                Object parsedGuestOs;
                try {
                    parsedGuestOs = JsonCodec.fromJsonMap(guestOsJson);
                } catch (Throwable e) {
                    parsedGuestOs = ResultKt.createFailure(e);
                }
                // A parse exception becomes a Failure, mapped to null here, so malformed JSON ends
                // in the invalid result rather than escaping the method.
                Map<String, Object> guestOsMap = (Map<String, Object>) (parsedGuestOs instanceof Failure ? null : parsedGuestOs);
                if (guestOsMap != null) {
                    if (backupInfoJson != null && !StringsKt.isBlank(backupInfoJson)) {
                        Object parsedInfo;
                        try {
                            parsedInfo = JsonCodec.fromJsonMap(backupInfoJson);
                        } catch (Throwable e) {
                            parsedInfo = ResultKt.createFailure(e);
                        }
                        Map<String, Object> infoMap = (Map<String, Object>) (parsedInfo instanceof Failure ? null : parsedInfo);
                        if (infoMap != null) {
                            Object lengthObj = infoMap.get("length");
                            // The length must be a JSON number above zero after truncation to
                            // long; for example 2.7 becomes 2 and passes, while 0.4 becomes 0 and
                            // yields invalid.
                            if (lengthObj instanceof Number) {
                                Long lengthLong = ((Number) lengthObj).longValue();
                                if (lengthLong > 0) {
                                    long unpackedBytes = lengthLong;
                                    
                                    Object androidVersionObj = guestOsMap.get("guestSystemVersion");
                                    String androidVersionStr = androidVersionObj instanceof String ? (String) androidVersionObj : null;
                                    // Trimming precedes the alias lookup, so " 12 " is looked up
                                    // as "12"; a version absent from the alias map leaves the
                                    // manifest's Android version null.
                                    String normalizedAndroidVersion = androidVersionStr != null ? StringsKt.trim(androidVersionStr).toString() : null;
                                    String mappedAndroidVersion = (String) ((Map) aliases).get(normalizedAndroidVersion);
                                    
                                    Object romVersionObj = guestOsMap.get("romVersion");
                                    Integer romVersion = null;
                                    if (romVersionObj instanceof Number) {
                                        romVersion = ((Number) romVersionObj).intValue();
                                    }
                                    
                                    VmBackupManifest manifest = new VmBackupManifest(unpackedBytes, mappedAndroidVersion, romVersion, null);
                                    return new ValidResult(manifest);
                                }
                            }
                        }
                    }
                }
            }
            return VmBackupInvalid.INSTANCE;
        } else if (SevenZUtils.getArchiveLengthInfo(context, filePath) != null) {
            return VmBackupInvalid.INSTANCE;
        } else {
            return VmBackupEmpty.INSTANCE;
        }
    }
}
