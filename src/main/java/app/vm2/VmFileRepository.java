package app.vm2;

import app.vm.model.ConflictResolution;
import app.vm.model.TransferDirection2;
import app.vm.setup.FileRepository;
import app.vm.setup.SharedDirectory;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.GuestHandle;
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle;
import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * File transfer between the host and the virtual machine, backed by {@link GuestHandle} and
 * {@link VmSdkHandle}.
 */
public final class VmFileRepository implements FileRepository {
    public final GuestHandle engine;
    public final kotlinx.coroutines.CoroutineDispatcher transferScope;
    public final VmSdkHandle appEngine;

    /**
     * Default shared folders; each entry pairs a path with the same path on the other side.
     */
    public static final List DEFAULT_SHARED_DIRS = la.m_2.U(new SharedDirectory[]{
            new SharedDirectory("/sdcard/Download", "/sdcard/Download"),
            new SharedDirectory("/sdcard/Pictures", "/sdcard/Pictures"),
            new SharedDirectory("/sdcard/DCIM", "/sdcard/DCIM"),
            new SharedDirectory("/sdcard/Music", "/sdcard/Music")});

    public VmFileRepository(final GuestHandle engine, final kotlinx.coroutines.CoroutineDispatcher transferScope, final VmSdkHandle appEngine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(appEngine, "appEngine");
        this.engine = engine;
        this.transferScope = transferScope;
        this.appEngine = appEngine;
    }

    /**
     * Size of the regular file at {@code path}, or null when it is not a readable regular file.
     */
    public static final Long readFileLength(final VmFileRepository repository, final String path) {
        try {
            File file = new File(path);
            // Directories, missing paths and other non-regular files give null rather than 0.
            if (!file.isFile()) {
                file = null;
            }
            if (file != null) {
                return file.length();
            }
            return null;
        } catch (final SecurityException e) {
            VMOSLogger.wt("VmFileRepository", "read transfer event metadata failed", e);
            return null;
        }
    }

    /**
     * Size of the regular file at {@code path}, or null; the form the import flow calls.
     */
    public final Long readFileLength(final String path) {
        return readFileLength(this, path);
    }

    /**
     * Starts exporting {@code paths} of the given user into {@code targetDir}.
     *
     * @param userId user id to transfer.
     * @param paths file paths to transfer.
     * @param targetDir target directory path.
     * @param conflictPolicy conflict policy.
     */
    @NotNull
    public final kotlinx.coroutines.flow.Flow startExport(final int userId, final List paths, @NotNull final String targetDir, @NotNull final ConflictResolution conflictPolicy) {
        Intrinsics.checkNotNullParameter(targetDir, "targetDir");
        Intrinsics.checkNotNullParameter(conflictPolicy, "conflictPolicy");
        // The direction is fixed to EXPORT whatever the caller passes; userId, paths, targetDir
        // and conflictPolicy go to the task unchanged.
        final ImportExportTask task = new ImportExportTask(paths, TransferDirection2.EXPORT, this, userId, targetDir, conflictPolicy, false, null);
        return kotlinx.coroutines.flow.FlowKt.flow(task);
    }
}
