/*
 * Persists crash records and per-VM contexts as one JSON document on disk, capped at 256 records
 * and 2097152 bytes. Every read goes through readDocument, which validates and normalizes each
 * context and record. Every write goes through writeDocument, which trims acknowledged records to
 * fit and swaps the file in atomically. attachReceipt, pendingRecords and replaceContexts run
 * their read-modify-write under a monitor that a static map shares among all stores opened on the
 * same canonical path, so concurrent updates to one file do not overwrite each other.
 */
package app.crash;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.SwitchFunction;
import app.gallarel.PluginDialogs;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsDocument;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;

import kotlin.text.Charsets;

import id.HashMixer;

import la.m_2;
import la.n_2;
import la.o_2;
import la.z_2;

import kotlin.jvm.functions.Function0;
import za.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashDiagnosticsStore {
    public static final ConcurrentHashMap locks = new ConcurrentHashMap();
    public final Object lock;
    public final Function0 clock;
    public final int maxRecords;
    public final int maxBytes;
    public final File file;

    public CrashDiagnosticsStore(File file) {
        try {
            this.maxRecords = 256;
            this.maxBytes = 2097152;
            this.clock = ClockMillis.instance;
            // Canonicalizing maps different spellings of one file (relative paths, '..' segments,
            // symlinks) to the same lock key. getCanonicalFile may throw IOException, which
            // sneakyThrow rethrows unchecked.
            this.file = file.getCanonicalFile();
            String path = this.file.getPath();
            Object lockObject = locks.get(path);
            if (lockObject == null) {
                Object newLock = new Object();
                // putIfAbsent settles a race between two constructors: the loser adopts the
                // winner's lock, so both synchronize on one object.
                Object existing = locks.putIfAbsent(path, newLock);
                lockObject = existing == null ? newLock : existing;
            }
            this.lock = lockObject;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static String buildReceipt(VmEvent$Crashed crashed, String keyHex) throws NoSuchAlgorithmException {
        // A null session id or an empty key makes the digest input a random UUID, so the receipt
        // cannot be rebuilt later. Otherwise the input starts from HashMixer.q over the 'v1:'
        // prefix, separators, VM id and key length, followed by keyHex, ':' and the session id.
        String source = (crashed.getSessionId() == null || keyHex.length() <= 0) ? UUID.randomUUID().toString() : HashMixer.q("v1:", ":", ":", crashed.getVmId(), keyHex.length()).append(keyHex).append(":").append(crashed.getSessionId()).toString();
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        Intrinsics.f(bytes, "getBytes(...)");
        byte[] digest = digester.digest(bytes);
        Intrinsics.f(digest, "digest(...)");
        return m_2.r0(digest, "", new SwitchFunction(1), 30);
    }

    public final boolean attachReceipt(String key, String eventId) {
        Intrinsics.g(key, "key");
        Intrinsics.g(eventId, "id");
        synchronized (this.lock) {
            // eventId must pass normalizeNonZeroHex and key must match sha256Pattern before the
            // file is read. If either fails, the method returns false without touching disk.
            String validated = CrashDiagnosticsMapper.normalizeNonZeroHex(eventId);
            if (validated != null && CrashDiagnosticsMapper.sha256Pattern.matches(key)) {
                CrashDiagnosticsDocument doc = readDocument();
                int index = -1;
                for (int idx = 0; idx < doc.getRecords().size(); idx++) {
                    if (Intrinsics.b(doc.getRecords().get(idx).getKey(), key)) {
                        index = idx;
                        break;
                    }
                }
                if (index < 0) {
                    return false;
                }
                CrashDiagnosticsRecord record = doc.getRecords().get(index);
                // A receipt is set only once. A repeat call with the same normalized id reports
                // true; a different id reports false and the stored id is kept.
                if (record.getEventId() != null) {
                    return Intrinsics.b(record.getEventId(), validated);
                }
                List updated = n_2.W0(doc.getRecords());
                updated.set(index, CrashDiagnosticsRecord.withEventId(record, validated));
                // Passing key as keepKey means trimming in writeDocument cannot drop the record
                // that just got its receipt, even though that record now counts as acknowledged.
                writeDocument(CrashDiagnosticsDocument.copy(doc, null, updated, 3), key);
                return true;
            }
            return false;
        }
    }

    public final ArrayList pendingRecords() {
        synchronized (this.lock) {
            List allRecords = readDocument().getRecords();
            ArrayList pending = new ArrayList();
            for (Object item : allRecords) {
                if (((CrashDiagnosticsRecord) item).getEventId() == null) {
                    pending.add(item);
                }
            }
            return pending;
        }
    }

    /**
     * This method takes no lock; callers in this class hold this.lock so that a read and the write
     * after it see the same file. A missing file returns a freshly constructed document, so first
     * use needs no file.
     */
    public final CrashDiagnosticsDocument readDocument() {
        try {
            if (!this.file.exists()) {
                return new CrashDiagnosticsDocument(null, null, 7);
            }
            // Size is checked before reading. A file larger than maxBytes, or a directory or other
            // non-regular path, is refused without being loaded into memory.
            if (!this.file.isFile() || this.file.length() > this.maxBytes) {
                throw new IOException("Crash diagnostics file exceeds limits or is not regular");
            }
            byte[] raw = Files.readAllBytes(this.file.toPath());
            Intrinsics.f(raw, "readAllBytes(...)");
            CrashDiagnosticsDocument result;
            try {
                JsonObject root = JsonParser.parseString(new String(raw, Charsets.UTF_8)).getAsJsonObject();
                JsonElement version = root.get("schemaVersion");
                // The version must be a JSON number whose text is exactly '1'. The string "1"
                // fails isNumber, and 1.0 fails because its text is '1.0'.
                if (version == null || !version.isJsonPrimitive() || !version.getAsJsonPrimitive().isNumber() || !Intrinsics.b(version.getAsString(), "1")) {
                    throw new IllegalArgumentException("Unsupported crash diagnostics document");
                }
                JsonElement ctxs = root.get("contexts");
                if (ctxs == null || !ctxs.isJsonArray()) {
                    throw new IllegalArgumentException("Unsupported crash diagnostics document");
                }
                JsonElement recs = root.get("records");
                if (recs == null || !recs.isJsonArray()) {
                    throw new IllegalArgumentException("Unsupported crash diagnostics document");
                }
                // Gson maps the tree only after the field shapes are checked. Each list below is
                // rebuilt from what the normalizers return, so the returned document does not
                // carry the raw parsed objects.
                CrashDiagnosticsDocument rawDoc = CrashDiagnosticsMapper.gson.fromJson(root, CrashDiagnosticsDocument.class);
                if (rawDoc == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                List rawContexts = rawDoc.getContexts();
                if (rawContexts == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Iterable contextSource = rawContexts;
                ArrayList normalized = new ArrayList(o_2.h0(contextSource, 10));
                for (CrashDiagnosticsContext ctx : (Iterable<CrashDiagnosticsContext>) contextSource) {
                    if (ctx == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    CrashDiagnosticsContext validated = CrashDiagnosticsMapper.normalizeContext(ctx);
                    normalized.add(validated);
                }
                ArrayList vmIds = new ArrayList(o_2.h0(normalized, 10));
                for (int idx = 0; idx < normalized.size(); idx++) {
                    vmIds.add(Integer.valueOf(((CrashDiagnosticsContext) normalized.get(idx)).getVmId()));
                }
                // Allows at most 1024 contexts, the same cap replaceContexts enforces. It also
                // compares the size of n_2.u0 over the VM ids with the context count.
                if (normalized.size() > 1024 || n_2.u0(vmIds).size() != normalized.size()) {
                    throw new IllegalArgumentException("Invalid crash diagnostics contexts");
                }
                List recordList = rawDoc.getRecords();
                if (recordList == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Iterable recordSource = recordList;
                ArrayList normalizedRecords = new ArrayList(o_2.h0(recordSource, 10));
                for (CrashDiagnosticsRecord rec : (Iterable<CrashDiagnosticsRecord>) recordSource) {
                    if (rec == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    kotlin.text.Regex enc = CrashDiagnosticsMapper.sha256Pattern;
                    String recKey = rec.getKey();
                    if (recKey == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // A key must match sha256Pattern and the creation time must be positive. One
                    // record with createdAtMillis 0 makes the whole file invalid.
                    if (!enc.matches(recKey) || rec.getCreatedAtMillis() <= 0) {
                        throw new IllegalArgumentException("Invalid crash diagnostics record");
                    }
                    String recUuid = rec.getUuid();
                    if (recUuid == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String normUuid = CrashDiagnosticsMapper.validateUuid(recUuid);
                    VmEvent$Crashed evt = rec.getEvent();
                    if (evt == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    VmEvent$Crashed validatedEvt = CrashDiagnosticsMapper.normalizeCrashed(evt);
                    String rawReceipt = rec.getEventId();
                    String normReceipt;
                    // A receipt is optional, but one that is present must survive
                    // normalizeNonZeroHex. The normalized form is what gets kept.
                    if (rawReceipt != null) {
                        String validatedReceipt = CrashDiagnosticsMapper.normalizeNonZeroHex(rawReceipt);
                        if (validatedReceipt == null) {
                            throw new IllegalArgumentException("Invalid crash diagnostics receipt");
                        }
                        normReceipt = validatedReceipt;
                    } else {
                        normReceipt = null;
                    }
                    String recKey2 = rec.getKey();
                    VmDiagnosticsContext recCtx = rec.getContext();
                    if (recCtx == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The context is rebuilt from the record's validated uuid and the normalized
                    // event's session id, so those values come from checked fields rather than
                    // from the stored context.
                    VmDiagnosticsContext normCtx = CrashDiagnosticsMapper.withBootSnapshot(recCtx, normUuid, validatedEvt.getSessionId());
                    long createdAt = rec.getCreatedAtMillis();
                    CrashDiagnosticsRecord normalizedRec = new CrashDiagnosticsRecord(recKey2, validatedEvt, normCtx, normUuid, createdAt, normReceipt);
                    normalizedRecords.add(normalizedRec);
                }
                ArrayList recordKeys = new ArrayList(o_2.h0(normalizedRecords, 10));
                for (int idx = 0; idx < normalizedRecords.size(); idx++) {
                    recordKeys.add(((CrashDiagnosticsRecord) normalizedRecords.get(idx)).getKey());
                }
                if (n_2.u0(recordKeys).size() != normalizedRecords.size()) {
                    throw new IllegalArgumentException("Duplicate crash diagnostics keys");
                }
                result = new CrashDiagnosticsDocument(normalized, normalizedRecords, 1);
            } catch (Exception e) {
                throw new IOException("Invalid crash diagnostics document", e);
            }
            if (result.getRecords().size() <= this.maxRecords) {
                return result;
            }
            throw new IOException("Crash diagnostics record limit exceeded");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Callers hold this.lock. keepKey names a record that trimming must keep; when it is null,
     * every acknowledged record can be dropped.
     */
    public final void writeDocument(CrashDiagnosticsDocument document, String keepKey) {
        CrashDiagnosticsDocument doc = document;
        try {
            String json = CrashDiagnosticsMapper.gson.toJson(doc);
            Intrinsics.f(json, "toJson(...)");
            byte[] data = json.getBytes(Charsets.UTF_8);
            Intrinsics.f(data, "getBytes(...)");
            // Drop the first acknowledged record other than keepKey until the document fits the limits.
            while (doc.getRecords().size() > this.maxRecords || data.length > this.maxBytes) {
                // Example: 257 records, with index 0 pending and index 1 acknowledged, lose index
                // 1 and end at 256. The byte size is recomputed after each removal, because one
                // drop may not bring the JSON under 2097152.
                int dropIdx = -1;
                for (int idx = 0; idx < doc.getRecords().size(); idx++) {
                    CrashDiagnosticsRecord rec = doc.getRecords().get(idx);
                    if (rec.getEventId() == null || Intrinsics.b(rec.getKey(), keepKey)) {
                        continue;
                    } else {
                        dropIdx = idx;
                        break;
                    }
                }
                if (dropIdx < 0) {
                    // When every remaining record is pending or is the keepKey record, nothing can
                    // go, and the write is refused before the file is touched.
                    throw new IllegalStateException("Crash diagnostics pending capacity exceeded");
                }
                List remaining = new ArrayList();
                int i = 0;
                for (Object item : doc.getRecords()) {
                    if (i < 0) {
                        ErrorHelper.throwIndexOverflow();
                        throw null;
                    }
                    CrashDiagnosticsRecord entry = (CrashDiagnosticsRecord) item;
                    if (i != dropIdx) {
                        remaining.add(item);
                    }
                    i++;
                }
                doc = CrashDiagnosticsDocument.copy(doc, null, remaining, 3);
                String reJson = CrashDiagnosticsMapper.gson.toJson(doc);
                Intrinsics.f(reJson, "toJson(...)");
                data = reJson.getBytes(Charsets.UTF_8);
                Intrinsics.f(data, "getBytes(...)");
            }
            File parentDir = this.file.getParentFile();
            if (parentDir == null) {
                throw new IOException("Crash diagnostics parent directory unavailable");
            }
            Files.createDirectories(parentDir.toPath());
            // Write to a temp file first, then atomically replace the target.
            Path temp = Files.createTempFile(parentDir.toPath(), ".crash-diagnostics-", ".tmp");
            try {
                FileOutputStream fos = new FileOutputStream(temp.toFile());
                try {
                    fos.write(data);
                    // force(true) pushes data and metadata to storage before the rename. After a
                    // crash, the target therefore holds either the old document or the complete
                    // new one.
                    fos.getChannel().force(true);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable finallyThrowable) {
                        PluginDialogs.closeWithSuppressed(fos, throwable);
                        throw finallyThrowable;
                    }
                }
                try {
                    fos.close();
                    Files.move(temp, this.file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                } catch (Throwable throwable2) {
                    Files.deleteIfExists(temp);
                    throw throwable2;
                }
                Files.deleteIfExists(temp);
            } catch (Throwable throwable3) {
                // A failure at any step, including write or force, removes the temp file before
                // rethrowing and leaves the target unchanged. After a successful move, the delete
                // above finds nothing.
                Files.deleteIfExists(temp);
                throw throwable3;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every new context is validated before the file is read, so a bad list fails without touching
     * disk.
     */
    public final void replaceContexts(List contexts) {
        synchronized (this.lock) {
            if (contexts.size() > 1024) {
                throw new IllegalArgumentException("Too many crash diagnostics contexts");
            }
            Iterable ctxSource = contexts;
            ArrayList validated = new ArrayList(o_2.h0(ctxSource, 10));
            for (Object item : ctxSource) {
                CrashDiagnosticsContext ctx = (CrashDiagnosticsContext) item;
                CrashDiagnosticsContext validatedCtx = CrashDiagnosticsMapper.normalizeContext(ctx);
                validated.add(validatedCtx);
            }
            ArrayList vmIds = new ArrayList(o_2.h0(validated, 10));
            for (int idx = 0; idx < validated.size(); idx++) {
                vmIds.add(Integer.valueOf(((CrashDiagnosticsContext) validated.get(idx)).getVmId()));
            }
            // Applies the same n_2.u0 size comparison readDocument applies, so a list that
            // readDocument would reject on reading back is refused before it is written.
            if (n_2.u0(vmIds).size() != validated.size()) {
                throw new IllegalArgumentException("Duplicate crash diagnostics VM id");
            }
            CrashDiagnosticsDocument current = readDocument();
            LinkedHashMap uuidLookup = new LinkedHashMap(z_2.N(o_2.h0(validated, 10)) < 16 ? 16 : z_2.N(o_2.h0(validated, 10)));
            for (Object item2 : validated) {
                CrashDiagnosticsContext entry = (CrashDiagnosticsContext) item2;
                uuidLookup.put(entry.getVmId(), entry.getUuid());
            }
            List filteredRecords = new ArrayList();
            for (Object item3 : current.getRecords()) {
                CrashDiagnosticsRecord rec = (CrashDiagnosticsRecord) item3;
                // Pending records are always kept. An acknowledged record stays only if its
                // event's VM maps to a context with the same uuid. Example: VM 3 now has uuid A,
                // so an acknowledged record for VM 3 with uuid B is dropped. A record for a VM
                // with no context gets null from the lookup and is dropped too.
                if (rec.getEventId() == null || Intrinsics.b(uuidLookup.get(rec.getEvent().getVmId()), rec.getUuid())) {
                    filteredRecords.add(item3);
                }
            }
            // keepKey is null here, so if the new contexts push the document over a limit, any
            // acknowledged record may be trimmed.
            writeDocument(CrashDiagnosticsDocument.copy(current, validated, filteredRecords, 1), null);
            return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write 'throw sneakyThrow(e)', so the
        // compiler sees that path end. The cast to T is erased, so the original exception, checked
        // or not, propagates unchanged and the method never returns.
        throw (T) thrown;
    }
}
