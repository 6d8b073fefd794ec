/*
 * Switches the system wallpaper to the app's transparent live wallpaper and later restores what
 * was there, keeping a JSON snapshot and, for image wallpapers, a copy of the image in app
 * storage. apply with enabled captures the current wallpaper as live, static or default and saves
 * it through AtomicFile. It then checks nothing changed meanwhile, installs the transparent
 * component and waits for its service to report a frame. apply with enabled false reads the
 * snapshot back, restores by type, then polls until the component and wallpaper id stop changing.
 * Long steps call Deadline.check, and every validation failure is an IOException carrying a short
 * error code.
 */
package com.galtator.exsocket.rom.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.AtomicFile;

import id.HashMixer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class GuestWallpaperStore {
    /**
     * Result handed back to the caller: the flattened component now active (empty for an image or
     * default wallpaper), a restore label, and the snapshot UUID, with empty strings where a field
     * does not apply.
     */
    public static final class Outcome {
        final String component;
        final String restoredType;
        final String snapshotId;

        public Outcome(String component, String restoredType, String snapshotId) {
            this.component = component;
            this.restoredType = restoredType;
            this.snapshotId = snapshotId;
        }
    }

    /**
     * Checked before blocking or looping steps. An implementation throws IOException to abort the
     * whole operation.
     */
    public interface Deadline {
        void check() throws IOException;
    }

    /**
     * 64 × 1024 × 1024 = 67,108,864 bytes, applied both when copying and when re-hashing the saved
     * image.
     */
    private static final long MAX_IMAGE_BYTES = 64L * 1024L * 1024L;

    private final WallpaperManager manager;
    private final GuestWallpaperApi api;
    private final ComponentName transparent;
    private final File snapshotFile;
    private final File imageFile;

    public GuestWallpaperStore(Context context) {
        manager = WallpaperManager.getInstance(context);
        api = new GuestWallpaperApi(context, manager);
        transparent = new ComponentName(context, TransparentWallpaperService.class);
        // Both files live under getFilesDir(). AtomicFile may leave a .bak file beside each, and
        // snapshotExists and the delete check take it into account.
        snapshotFile = new File(context.getFilesDir(), "host-wallpaper-snapshot.json");
        imageFile = new File(context.getFilesDir(), "host-wallpaper-original.bin");
    }

    public Outcome apply(boolean enabled, Deadline deadline) throws IOException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException, NoSuchAlgorithmException, JSONException {
        api.requireSupported();
        deadline.check();
        ComponentName current = currentComponent();
        if (enabled) {
            JSONObject snapshot;
            // If the transparent wallpaper is already active, nothing is captured again. The
            // existing snapshot must still be present, and for a static one the saved image must
            // still match its hash.
            if (transparent.equals(current)) {
                require(snapshotExists(), "active_without_snapshot");
                snapshot = readSnapshot();
                if ("static".equals(snapshot.getString("type")))
                    require(snapshot.getString("sha256").equals(hashImage(deadline)), "snapshot_image_corrupt");
                awaitTransparentReady(deadline);
                return new Outcome(current.flattenToString(), "already_enabled", snapshot.getString("snapshotId"));
            }
            if (snapshotExists()) {
                snapshot = readSnapshot();
                // A leftover snapshot is reused only while both the system wallpaper id and the
                // current component still match it. Otherwise its image and JSON are deleted and a
                // fresh capture replaces them.
                if (snapshot.getInt("systemId") != manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
                        || !componentString(current).equals(snapshot.getString("component"))) {
                    clearSnapshotChecked();
                    snapshot = capture(current, deadline);
                    writeJson(snapshotFile, snapshot);
                }
            } else {
                snapshot = capture(current, deadline);
                writeJson(snapshotFile, snapshot);
            }
            deadline.check();
            // Re-reads the wallpaper after capture. If it changed while the image was being
            // copied, the snapshot no longer describes it, so the switch is refused.
            require(componentString(currentComponent()).equals(snapshot.getString("component"))
                            && manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
                            == snapshot.getInt("systemId"),
                    "wallpaper_changed_during_snapshot");
            // Readiness is reset before the switch, and awaitTransparentReady then waits until the
            // service reports an active frame.
            TransparentWallpaperService.resetFrameReadiness();
            setComponent(transparent, WallpaperManager.FLAG_SYSTEM);
            awaitTransparentReady(deadline);
            return new Outcome(transparent.flattenToString(), "", snapshot.getString("snapshotId"));
        }

        // When disabling and the transparent wallpaper is not active, both the user's wallpaper
        // and any snapshot are left untouched.
        if (!transparent.equals(current)) {
            return new Outcome(componentString(current), "user_wallpaper_preserved", "");
        }
        require(snapshotExists(), "active_without_snapshot");
        JSONObject snapshot = readSnapshot();
        String type = snapshot.getString("type");
        if ("live".equals(type)) {
            ComponentName original =
                    ComponentName.unflattenFromString(snapshot.getString("component"));
            require(original != null && !transparent.equals(original), "invalid_original_component");
            deadline.check();
            // Only at VANILLA_ICE_CREAM can the flags reach the hidden setter. For example,
            // hadSeparateLock false and a current lock id of -1 give FLAG_SYSTEM | FLAG_LOCK.
            int flags = Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM
                    ? restoreFlags(snapshot) : WallpaperManager.FLAG_SYSTEM;
            setComponent(original, flags);
            awaitComponent(original, deadline);
            // Matching once is not enough: the system id must also hold steady over consecutive
            // polls.
            awaitComponentSettled(original, deadline);
        } else if ("static".equals(type)) {
            // The image is re-hashed first, so an altered or truncated copy is never set as the
            // wallpaper.
            require(snapshot.getString("sha256").equals(hashImage(deadline)), "snapshot_image_corrupt");
            Rect crop = cropFrom(snapshot);
            int flags = restoreFlags(snapshot);
            deadline.check();
            int restoredId;
            try (FileInputStream input = new AtomicFile(imageFile).openRead()) {
                // setStream returns the new wallpaper id, and a non-positive id counts as
                // rejected. The id is later compared with the live system id to confirm this
                // stream took effect.
                restoredId = manager.setStream(input, crop, snapshot.getBoolean("allowBackup"), flags);
            }
            require(restoredId > 0, "static_restore_rejected");
            // A static wallpaper has no live component, so the wait expects null.
            awaitComponent(null, deadline);
            awaitComponentSettled(null, deadline);
            require(manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) == restoredId,
                    "static_restore_id_mismatch");
            try (ParcelFileDescriptor descriptor = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
                require(descriptor != null && descriptor.getStatSize() > 0, "static_restore_image_missing");
            }
            // When the lock screen was meant to share the restored image, a lock id below zero
            // confirms no separate lock wallpaper remains.
            if ((flags & WallpaperManager.FLAG_LOCK) != 0)
                require(manager.getWallpaperId(WallpaperManager.FLAG_LOCK) < 0, "shared_lock_restore_failed");
        } else if ("default".equals(type)) {
            deadline.check();
            int flags = restoreFlags(snapshot);
            // At other levels the system and lock wallpapers are cleared by separate calls, with a
            // deadline check between them.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                api.clear(flags);
            } else {
                api.clear(WallpaperManager.FLAG_SYSTEM);
                if ((flags & WallpaperManager.FLAG_LOCK) != 0) {
                    deadline.check();
                    api.clear(WallpaperManager.FLAG_LOCK);
                }
            }
            awaitComponent(null, deadline);
            awaitComponentSettled(null, deadline);
        } else {
            throw new IOException("invalid_snapshot_type");
        }
        deadline.check();
        ComponentName restored = currentComponent();
        String componentValue = componentString(restored);
        // The label is built from the snapshot type through HashMixer.mix. _cropped_fallback is
        // appended when fallbackCropped is set, which every static capture here sets.
        return new Outcome(componentValue, HashMixer.mix(type)
                .append(snapshot.optBoolean("fallbackCropped") ? "_cropped_fallback" : "")
                .toString(), snapshot.getString("snapshotId"));
    }

    /**
     * Records the component and both wallpaper ids before choosing the type. A live component ends
     * the capture there; otherwise an image file from getWallpaperFile makes it static (copied and
     * hashed), and no file makes it default. A lock id of 0 or more is recorded as a separate lock
     * wallpaper.
     */
    private JSONObject capture(ComponentName component, Deadline deadline) throws IOException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException,
            NoSuchAlgorithmException, JSONException {
        JSONObject snapshot = new JSONObject();
        snapshot.put("version", 1);
        snapshot.put("snapshotId", UUID.randomUUID().toString());
        snapshot.put("component", componentString(component));
        snapshot.put("systemId", manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM));
        int lockId = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
        snapshot.put("lockId", lockId);
        snapshot.put("hadSeparateLock", lockId >= 0);
        if (component != null) {
            snapshot.put("type", "live");
            return snapshot;
        }
        // Only image and default snapshots store backup eligibility, which setStream reuses when
        // restoring.
        snapshot.put("allowBackup", api.allowBackup());
        try (ParcelFileDescriptor descriptor = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM)) {
            if (descriptor == null) {
                snapshot.put("type", "default");
            } else {
                try (InputStream input = new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
                    snapshot.put("sha256", copyImage(input, deadline));
                }
                snapshot.put("type", "static");
                // No crop bounds are stored; the restore uses the full image.
                snapshot.put("fallbackCropped", true);
            }
        }
        return snapshot;
    }

    /**
     * Writes into an AtomicFile and hashes the same bytes, so the returned digest describes
     * exactly what was saved. Any failure, including the size cap or a deadline abort, calls
     * failWrite so a partial copy is not committed.
     */
    private String copyImage(InputStream input, Deadline deadline)
            throws IOException, NoSuchAlgorithmException {
        AtomicFile file = new AtomicFile(imageFile);
        FileOutputStream output = null;
        try {
            output = file.startWrite();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[32 * 1024];
            long total = 0L;
            int count;
            while ((count = input.read(buffer)) != -1) {
                deadline.check();
                total += count;
                require(total <= MAX_IMAGE_BYTES, "wallpaper_image_too_large");
                output.write(buffer, 0, count);
                digest.update(buffer, 0, count);
            }
            // An empty stream is rejected rather than saved as a zero-byte image.
            require(total > 0L, "wallpaper_image_empty");
            file.finishWrite(output);
            return hex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException | RuntimeException failure) {
            if (output != null) file.failWrite(output);
            throw failure;
        }
    }

    /**
     * Recomputes the digest of the saved image under the same size cap, for comparison with the
     * snapshot's sha256.
     */
    private String hashImage(Deadline deadline) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (FileInputStream input = new AtomicFile(imageFile).openRead()) {
            byte[] buffer = new byte[32 * 1024];
            long total = 0L;
            int count;
            while ((count = input.read(buffer)) != -1) {
                deadline.check();
                total += count;
                require(total <= MAX_IMAGE_BYTES, "snapshot_image_too_large");
                digest.update(buffer, 0, count);
            }
            require(total > 0L, "snapshot_image_empty");
        }
        return hex(digest.digest());
    }

    /**
     * Adds FLAG_LOCK only when the snapshot had no separate lock and the lock now has no wallpaper
     * of its own (id below 0) or carries the recorded system id. For example, hadSeparateLock
     * false with systemId 12 and lock id 12 gives FLAG_SYSTEM | FLAG_LOCK, while lock id 15 gives
     * FLAG_SYSTEM alone.
     */
    private int restoreFlags(JSONObject snapshot) throws JSONException {
        int lockId = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
        boolean expectedShared = !snapshot.getBoolean("hadSeparateLock")
                && (lockId < 0 || lockId == snapshot.getInt("systemId"));
        return WallpaperManager.FLAG_SYSTEM
                | (expectedShared ? WallpaperManager.FLAG_LOCK : 0);
    }

    /**
     * A null crop means the whole image. It is returned for fallback snapshots and for a rectangle
     * equal to new Rect(). Any other rectangle must have non-negative left and top and positive
     * width and height.
     */
    private static Rect cropFrom(JSONObject snapshot) throws IOException, JSONException {
        if (snapshot.optBoolean("fallbackCropped")) return null;
        Rect crop = new Rect(snapshot.getInt("cropLeft"), snapshot.getInt("cropTop"),
                snapshot.getInt("cropRight"), snapshot.getInt("cropBottom"));
        if (crop.equals(new Rect())) return null;
        require(crop.left >= 0 && crop.top >= 0 && !crop.isEmpty(), "invalid_snapshot_crop");
        return crop;
    }

    private ComponentName currentComponent() {
        WallpaperInfo info = manager.getWallpaperInfo();
        return info == null ? null : info.getComponent();
    }

    private void setComponent(ComponentName component, int flags) throws IOException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        api.setComponent(component, flags);
    }

    /**
     * Works in two phases: the component must first become current, then this loop also waits for
     * the service to report an active frame. It polls every 50 ms until the deadline throws.
     */
    private void awaitTransparentReady(Deadline deadline) throws IOException {
        awaitComponent(transparent, deadline);
        while (true) {
            deadline.check();
            if (transparent.equals(currentComponent()) && TransparentWallpaperService.hasActiveTransparentFrame())
                return;
            SystemClock.sleep(50);
        }
    }

    /**
     * Compares flattened strings, so a null expected component matches exactly when
     * getWallpaperInfo reports no live wallpaper.
     */
    private void awaitComponent(ComponentName expected, Deadline deadline) throws IOException {
        while (true) {
            deadline.check();
            if (componentString(expected).equals(componentString(currentComponent()))) return;
            SystemClock.sleep(50);
        }
    }

    /**
     * previousId starts at Integer.MIN_VALUE, so the first poll never counts, and any change in
     * component or id resets the count. With 100 ms sleeps, returning takes at least four polls,
     * about 300 ms.
     */
    private void awaitComponentSettled(ComponentName expected, Deadline deadline)
            throws IOException {
        int stableCount = 0;
        int previousId = Integer.MIN_VALUE;
        while (true) {
            deadline.check();
            int currentId = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            if (componentString(expected).equals(componentString(currentComponent()))
                    && currentId == previousId) {
                stableCount++;
                if (stableCount >= 3) return;
            } else {
                stableCount = 0;
            }
            previousId = currentId;
            SystemClock.sleep(100);
        }
    }

    private static String componentString(ComponentName component) {
        return component == null ? "" : component.flattenToString();
    }

    private boolean snapshotExists() {
        // A snapshot counts as present when only the .bak file exists, because AtomicFile.openRead
        // can read from the backup.
        return snapshotFile.exists() || new File(snapshotFile.getPath() + ".bak").exists();
    }

    private JSONObject readSnapshot() throws IOException, JSONException {
        try (FileInputStream input = new AtomicFile(snapshotFile).openRead()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                // Stops before the buffered snapshot passes 64 × 1024 = 65,536 bytes, before any
                // parsing.
                require(bytes.size() + count <= 64 * 1024, "snapshot_too_large");
                bytes.write(buffer, 0, count);
            }
            JSONObject snapshot = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            require(snapshot.getInt("version") == 1, "unsupported_snapshot_version");
            // The id must survive a round trip through UUID unchanged, which rejects non-canonical
            // forms such as upper-case hex.
            require(UUID.fromString(snapshot.getString("snapshotId"))
                    .toString().equals(snapshot.getString("snapshotId")), "invalid_snapshot_id");
            String type = snapshot.getString("type");
            require("live".equals(type) || "static".equals(type)
                    || "default".equals(type), "invalid_snapshot_type");
            // These bare getters only throw if a field is missing or mistyped, so a malformed
            // snapshot fails here, before any wallpaper changes.
            snapshot.getInt("systemId");
            snapshot.getBoolean("hadSeparateLock");
            if ("live".equals(type)) {
                ComponentName component = ComponentName.unflattenFromString(snapshot.getString("component"));
                require(component != null && !transparent.equals(component), "invalid_original_component");
            } else if ("static".equals(type)) {
                // Called only to validate the stored crop; the result is discarded.
                cropFrom(snapshot);
                require(snapshot.getString("sha256").matches("[0-9a-f]{64}"), "invalid_snapshot_hash");
                snapshot.getBoolean("allowBackup");
            }
            return snapshot;
        }
    }

    /**
     * Synchronized on the class, so writers using this static method never interleave. The bytes
     * are committed by finishWrite or discarded by failWrite.
     */
    public static synchronized void writeJson(File file, JSONObject value) throws IOException {
        AtomicFile atomic = new AtomicFile(file);
        FileOutputStream output = null;
        try {
            output = atomic.startWrite();
            output.write(value.toString().getBytes(StandardCharsets.UTF_8));
            atomic.finishWrite(output);
        } catch (IOException | RuntimeException failure) {
            if (output != null) atomic.failWrite(output);
            throw failure;
        }
    }

    /**
     * Deletes the image first, then the snapshot, and checks each deletion including its .bak
     * sibling.
     */
    public void clearSnapshotChecked() throws IOException {
        deleteAtomicChecked(imageFile);
        deleteAtomicChecked(snapshotFile);
    }

    private static void deleteAtomicChecked(File file) throws IOException {
        new AtomicFile(file).delete();
        require(!existsStrict(file) && !existsStrict(new File(file.getPath() + ".bak")),
                "snapshot_cleanup_failed:" + file.getName());
    }

    private static boolean existsStrict(File file) {
        return file.exists();
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first; for example, byte 0xA7 becomes
     * a7. A 32-byte SHA-256 therefore yields the 64 characters that readSnapshot checks for.
     */
    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            builder.append(Character.forDigit((value >> 4) & 0xF, 16));
            builder.append(Character.forDigit(value & 0xF, 16));
        }
        return builder.toString();
    }

    private static void require(boolean value, String error) throws IOException {
        if (!value) throw new IOException(error);
    }
}
