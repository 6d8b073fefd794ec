/*
 * Resolves the device identity snapshot, keeps the privacy state file, and guards the identity
 * directory. resolveIdentity runs a resolver and turns any failure into a logged null.
 * loadPrivacyState reads or creates a "flag:uuid" file through writeAtomically. withIdentityLock
 * holds an in-process lock and a cross-process file lock around a block.
 */
package app.binder;

import android.content.Context;

import app.vmos.ui.UiHelpers;
import app.solvoza.StateAction;

import com.galtator.logger.VMOSLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Resolves the device identity and keeps the stored privacy state.
 */
public final class DeviceIdentity {
    public static final DeviceIdentity INSTANCE = new DeviceIdentity();
    /**
     * Guards the directory within this process; the file lock covers other processes. It must be
     * taken first, because two threads of one JVM locking the same file make tryLock throw
     * OverlappingFileLockException instead of waiting.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();

    /** resolveIdentity under its defaults-taking name, as the crash-report start calls it. */
    public static IdentitySnapshot resolveIdentity$default(DeviceIdentity instance, Context context,
            boolean ensureUsageAccess, Function0 idProvider, int defaults) {
        return resolveIdentity(instance, context, ensureUsageAccess, idProvider, defaults);
    }

    /**
     * Resolves the identity snapshot; a failure is logged and yields null.
     *
     * Bit 2 of defaults selects the default usage access flag, bit 4 the default provider.
     */
    public static IdentitySnapshot resolveIdentity(DeviceIdentity instance, Context context,
            boolean ensureUsageAccess, Function0 idProvider, int defaults) {
        // Example: defaults 2 forces ensure to true whatever the argument, so the event client's
        // false becomes true. Defaults 4 swaps in a provider that returns null, and 6 does both.
        boolean ensure = (defaults & 2) != 0 ? true : ensureUsageAccess;
        Function0 provider = (defaults & 4) != 0 ? NullProvider.INSTANCE : idProvider;
        Function0 resolver = new StateAction(context, provider, ensure, 2);
        Object result;
        try {
            result = resolver.invoke();
        } catch (Throwable e) {
            VMOSLogger.wt("EventApi", "device identity unavailable; identity omitted", e);
            return null;
        }
        // The cast sits outside the try, so a result of another type throws ClassCastException
        // straight to the caller.
        return (IdentitySnapshot) result;
    }

    /**
     * With no file, consent defaults to granted under a fresh random generation, which is saved as
     * "1:" plus the UUID. Example: a file holding "0:" and a canonical UUID gives granted false
     * with that UUID.
     */
    public static ConsentState loadPrivacyState(File directory) {
        File file = new File(directory, "privacy_state");
        if (!file.exists()) {
            String generation = UUID.randomUUID().toString();
            ConsentState state = new ConsentState(true, generation);
            writeAtomically(directory, "privacy_state", "1:".concat(generation));
            return state;
        }
        List parts = StringsKt.split(FilesKt.readText(file, Charsets.UTF_8), new char[]{':'}, false, 0);
        // readText keeps any trailing newline, so such a file fails here. Malformed UUID text
        // throws IllegalArgumentException from fromString. Parseable but non-canonical text, such
        // as uppercase hex, fails the round-trip equals and reaches the IllegalStateException.
        if (parts.size() != 2 || !UiHelpers.setOf(new String[]{"0", "1"}).contains(parts.get(0))
                || !UUID.fromString((String) parts.get(1)).toString().equals(parts.get(1))) {
            throw new IllegalStateException("Stored privacy state is invalid");
        }
        return new ConsentState("1".equals(parts.get(0)), (String) parts.get(1));
    }

    public static void writeAtomically(File directory, String name, String content) {
        try {
            File destination = new File(directory, name);
            // Identical content is left alone, which skips the temp file, fsync and rename.
            if (destination.isFile() && FilesKt.readText(destination, Charsets.UTF_8).equals(content)) {
                return;
            }
            // The temp file is created in the target directory, so renameTo stays within one
            // filesystem. There it replaces the destination in a single step.
            File temporary = File.createTempFile(name, null, directory);
            try {
                try (FileOutputStream output = new FileOutputStream(temporary)) {
                    output.write(content.getBytes(Charsets.UTF_8));
                    // The sync runs before the rename, so the destination name never points at
                    // bytes not yet on disk.
                    output.getFD().sync();
                }
                if (!temporary.renameTo(destination)) {
                    throw new IllegalStateException("Device identity atomic write failed");
                }
            } finally {
                // Always runs. After a successful rename the temp path is gone and delete does
                // nothing; after a failure it removes the leftover.
                temporary.delete();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Accepts 1 to 64 characters, each an ASCII letter or digit or one of . _ -. Example:
     * "abc-1.2" passes, "é" fails (a letter but not below 0x80), and "a b" fails on the space.
     */
    public static boolean isValidId(String id) {
        if (!StringsKt.isBlank(id) && id.length() <= 64) {
            for (int i = 0; i < id.length(); i++) {
                char character = id.charAt(i);
                if ((!Character.isLetterOrDigit(character) || character >= '\u0080') && "._-".indexOf(character) < 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the block while holding both the in-process lock and the file lock in the directory.
     */
    public static Object withIdentityLock(File directory, Function1 block) {
        try {
            // Each wait gets its own 250 ms budget, so the worst case before the block runs is
            // about 500 ms plus sleep slack.
            if (!LOCK.tryLock(250L, TimeUnit.MILLISECONDS)) {
                throw new IllegalStateException("Device identity local lock wait exceeded the startup budget");
            }
            try {
                // isDirectory is checked first because mkdirs returns false when the directory
                // already exists.
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IllegalStateException("Device identity directory unavailable");
                }
                File lockFile = new File(directory, "identity.lock");
                // Mode "rw" creates the lock file if it is absent. Only its lock is used, never
                // its contents.
                try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw")) {
                    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(250L);
                    while (true) {
                        FileLock lock = null;
                        try {
                            lock = file.getChannel().tryLock();
                        } catch (OverlappingFileLockException ignored) {
                            // held by this process; retry until the deadline
                        }
                        // A null lock means another process holds it. The loop polls every 5 ms
                        // until the deadline passes.
                        if (lock == null) {
                            if (System.nanoTime() >= deadline) {
                                throw new IllegalStateException("Device identity lock wait exceeded the startup budget");
                            }
                            Thread.sleep(5L);
                            continue;
                        }
                        // The file lock is released before the RandomAccessFile closes, and the
                        // finally below releases the in-process lock after both.
                        try (FileLock held = lock) {
                            return block.invoke(directory);
                        }
                    }
                }
            } finally {
                // Only reached after tryLock succeeded, because the failed-wait throw sits outside
                // this try.
                LOCK.unlock();
            }
        } catch (IOException | InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
