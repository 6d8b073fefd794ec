/*
 * Packs many unrelated suspend blocks into one two-argument suspend lambda class, so a caller can
 * start any of them as a coroutine body with a receiver such as a flow collector, a coroutine
 * scope or a task state. Each secondary constructor builds a block in the companion from its
 * captured arguments and hands it to the private constructor. invoke goes through create, which
 * copies the block into a fresh instance that holds the receiver, and invokeSuspend then starts
 * that block exactly once. The blocks cover snackbar feedback, task state handling, image decoding
 * and caching, attachment import, animation scale updates, backup staging, mutex-guarded mutation,
 * layout observation, VM size totals and relay forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.solvoza

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.snapshotFlow
import app.backup.BackupDownloader
import app.backup.InsufficientStorageException
import app.backup.StagedBackup
import app.backup.copyBackup
import app.backup.sourceOf
import app.collect.CallbackCollector
import app.feedback.ImportResult
import app.feedback.ReportAttachment
import app.layout.LayoutProbe
import app.relay.RelayClosed
import app.relay.RelayEntry
import app.relay.RelayRegistry
import app.relay.events
import app.relay.collect.RelayForwarder
import app.relay.wait.RelayReadyWait
import app.feedback.ReportStorage
import app.vm.model.SavedScreenshot
import app.vm.model.TaskCancelled
import app.vm.model.TaskFailed
import app.vm.model.TaskFinished
import app.vm.model.TaskState
import app.vmlist.VmListViewModel
import app.vmlist.size.MultiVmSize
import app.vmlist.size.SingleVmSize
import app.vmlist.size.VmSizeTarget
import de.b
import coil.ComponentRegistry
import coil.EventListener
import coil.RealImageLoader
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.util.toImmutableMap
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.CopyProgressListener
import com.galtator.plus.core.vmsdk.internal.StreamCopier
import com.galtator.plus.core.vmsdk.internal.TaskStateHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Two-argument suspend lambda; every constructor captures its arguments in a block
 * that runs with the invocation's first argument as receiver.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class ActionContinuation private constructor(
    private val block: suspend Any?.() -> Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Continuation<Any?>) -> Any? {

    /**
     * Set only by create, so an instance built straight from a constructor runs its block with a
     * null receiver unless it is started through invoke.
     */
    private var receiver: Any? = null
    /**
     * Tells the first call, which starts the block, apart from later resumptions, which only pass
     * the block's result through to completion.
     */
    private var started = false

    /**
     * The block expects a FlowCollector<Float> as its receiver.
     */
    constructor(
        resolver: ContentResolver,
        animationScaleUri: Uri,
        contentObserver: ContentObserver,
        channel: Channel<Unit>,
        context: Context,
        completion: Continuation<*>?
    ) : this(emitAnimationScale(resolver, animationScaleUri, contentObserver, channel, context), completion)

    /**
     * Chooses the block by kind: 2 decodes a source, 3 executes and caches, and any other value
     * observes layout. Arguments that do not match the kind fail with ClassCastException during
     * construction.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : this(
        when (kind) {
            // The refs are read only when the block runs, so values stored into them after
            // construction are the ones decoded.
            2 -> decodeSource(
                first as EngineInterceptor,
                second as Ref.ObjectRef<*>,
                third as Ref.ObjectRef<*>,
                fourth as ImageRequest,
                fifth as Any,
                sixth as Ref.ObjectRef<*>,
                seventh as EventListener
            )
            // chain may be null, and then the result is not marked with its flag.
            3 -> executeAndCache(
                first as EngineInterceptor,
                second as ImageRequest,
                third as Any,
                fourth as Options,
                fifth as EventListener,
                sixth as MemoryCache.Key?,
                seventh as de.e_2?
            )
            else -> collectLayout(
                first as androidx.compose.foundation.lazy.LazyListState,
                second as androidx.compose.foundation.lazy.LazyListState,
                third as androidx.compose.foundation.lazy.LazyListState,
                fourth as androidx.compose.foundation.lazy.LazyListState,
                fifth as androidx.compose.runtime.MutableIntState,
                sixth as androidx.compose.runtime.MutableState<Any?>,
                seventh as Function1<Any?, Any?>
            )
        },
        completion
    )

    /**
     * Kind 4 imports attachments, kind 6 stages a backup, and any other value updates the VM size.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(
        when (kind) {
            // existing must hold the attachments already in the session, because the size and
            // count limits are computed from it.
            4 -> importAttachments(first as ReportStorage, second as List<ReportAttachment>, third as List<Uri>)
            // The uri must use the content scheme, or the block throws before touching storage.
            6 -> stageBackup(first as Uri, second as BackupDownloader, third as CopyProgressListener)
            else -> updateVmSize(first as List<Int>, second as VmListViewModel, third as VmSizeTarget)
        },
        completion
    )

    /**
     * The block expects the TaskState being reported as its receiver.
     */
    constructor(
        taskName: String,
        bootError: Ref.ObjectRef<String?>,
        handled: kotlin.jvm.internal.Ref.BooleanRef,
        stateRef: Ref.ObjectRef<Any?>,
        notify: () -> Unit,
        cleanup: () -> Unit,
        completion: Continuation<*>?
    ) : this(handleTaskState(taskName, bootError, handled, stateRef, notify, cleanup), completion)

    /**
     * The receiver must be a CoroutineScope whose context contains a Job, or the block fails on
     * the non-null assertion.
     */
    constructor(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        mutation: suspend () -> Any?,
        completion: Continuation<*>?
    ) : this(mutate(priority, mutatorMutex, mutation), completion)

    /**
     * key and entry must be the pair stored in registry.entries, since cleanup removes the entry
     * only while that exact mapping remains.
     */
    constructor(
        flow: Flow<Any?>,
        registry: RelayRegistry,
        key: String,
        entry: RelayEntry,
        primaryHandler: Function1<Any?, Any?>,
        secondaryHandler: Function1<Any?, Any?>,
        completion: Continuation<*>?
    ) : this(relay(flow, registry, key, entry, primaryHandler, secondaryHandler), completion)

    /**
     * onDone runs after the snackbar work unless showSnackbar throws, for example on cancellation.
     */
    constructor(
        hostState: SnackbarHostState,
        message: String,
        actionLabel: String?,
        screenshot: SavedScreenshot?,
        context: Context,
        viewerFailedMessage: String,
        onDone: () -> Unit,
        completion: Continuation<*>?
    ) : this(
        showScreenshotMessage(hostState, message, actionLabel, screenshot, context, viewerFailedMessage, onDone),
        completion
    )

    /**
     * Each call yields a new instance with started false that shares the same block, so every
     * invocation runs the block from the beginning on its own.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ActionContinuation(block, completion).also { it.receiver = value }

    /**
     * The Unit passed here is ignored, because the first invokeSuspend call only starts the block.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ActionContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows here, so an exception from the block reaches completion
        // through the base class.
        val value = result.getOrThrow()
        // Once started, a resumption carries the outcome of the block
        if (started) return value
        // Set before starting so that the block's own later resumption of this continuation
        // returns its value and does not restart it.
        started = true
        // Returns the block's result at once, or COROUTINE_SUSPENDED; in that case the block
        // resumes this continuation later with its result.
        return block.startCoroutineUninterceptedOrReturn(receiver, this)
    }

    private companion object {

        /**
         * The snackbar is long when a screenshot exists and short otherwise, and the viewer opens
         * only when the action was performed and a screenshot exists.
         */
        fun showScreenshotMessage(
            hostState: SnackbarHostState,
            message: String,
            actionLabel: String?,
            screenshot: SavedScreenshot?,
            context: Context,
            viewerFailedMessage: String,
            onDone: () -> Unit
        ): suspend Any?.() -> Any? = {
            val result = hostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = if (screenshot == null) SnackbarDuration.Short else SnackbarDuration.Long
            )
            if (result == SnackbarResult.ActionPerformed && screenshot != null) {
                // Failures from parsing or launching are RuntimeExceptions,
                // ActivityNotFoundException and SecurityException among them; each is logged and
                // answered with a second short snackbar.
                try {
                    val uri = Uri.parse(screenshot.uri)
                    val intent = Intent("android.intent.action.VIEW").setDataAndType(uri, "image/png")
                    // The clip data carries the uri so the read grant flag added below applies to
                    // it.
                    intent.clipData = ClipData.newRawUri("Screenshot", uri)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(268435457)
                    // The new-task flag lets this start from a non-activity context.
                    context.startActivity(intent)
                } catch (e: RuntimeException) {
                    VMOSLogger.wt("SolvoZaMessage", "screenshot viewer could not be opened", e)
                    // This call suspends until the second snackbar is dismissed, so onDone runs
                    // only afterwards.
                    hostState.showSnackbar(message = viewerFailedMessage, duration = SnackbarDuration.Short)
                }
            }
            onDone()
            Unit
        }

        /**
         * A failed, finished or cancelled state is passed to the terminal handler along with the
         * shared refs. A failure of the "vm_boot" task also records its message, and a null or
         * blank message such as "  " stores null.
         */
        fun handleTaskState(
            taskName: String,
            bootError: Ref.ObjectRef<String?>,
            handled: kotlin.jvm.internal.Ref.BooleanRef,
            stateRef: Ref.ObjectRef<Any?>,
            notify: () -> Unit,
            cleanup: () -> Unit
        ): suspend Any?.() -> Any? = {
            val state = this as TaskState
            if (state is TaskFailed || state is TaskFinished || state is TaskCancelled) {
                // Runs for every terminal state, before the boot error is recorded.
                TaskStateHandler.handleTerminalState(handled, stateRef, notify, cleanup)
            }
            if (taskName == "vm_boot" && state is TaskFailed) {
                val message = state.message
                bootError.element = if (message != null && !message.isBlank()) message else null
            }
            Unit
        }

        /**
         * Hands the captured values to the interceptor's decode and returns its result unchanged.
         */
        fun decodeSource(
            interceptor: EngineInterceptor,
            fetchResult: Ref.ObjectRef<*>,
            components: Ref.ObjectRef<*>,
            request: ImageRequest,
            mappedData: Any,
            options: Ref.ObjectRef<*>,
            eventListener: EventListener
        ): suspend Any?.() -> Any? = {
            interceptor.decode(
                fetchResult.element as SourceResult,
                components.element as ComponentRegistry,
                request,
                mappedData,
                options.element as Options,
                eventListener
            )
        }

        /**
         * Executes the request, makes sure the loader's component callbacks are registered, and
         * then writes the bitmap to the strong memory cache only when the write policy allows it,
         * a cache and key exist and the drawable is a BitmapDrawable. The returned memory cache
         * key is non-null only when that write took place.
         */
        fun executeAndCache(
            interceptor: EngineInterceptor,
            request: ImageRequest,
            mappedData: Any,
            options: Options,
            eventListener: EventListener,
            cacheKey: MemoryCache.Key?,
            chain: de.e_2?
        ): suspend Any?.() -> Any? = {
            val result = interceptor.execute(request, mappedData, options, eventListener)

            // Register for memory pressure callbacks while the image loader is alive
            val callbacks = interceptor.systemCallbacks
            synchronized(callbacks) {
                // The loader is held weakly; once it has been collected, the callbacks are shut
                // down.
                val imageLoader = callbacks.imageLoader.get()
                if (imageLoader != null) {
                    // A null application means the callbacks are not yet registered, so
                    // registration happens at most once while the lock is held.
                    if (callbacks.application == null) {
                        val application = imageLoader.context
                        callbacks.application = application
                        application.registerComponentCallbacks(callbacks)
                    }
                } else {
                    callbacks.shutdown()
                }
            }

            // Write the bitmap to the memory cache
            var isCached = false
            if (request.memoryCachePolicy.writeEnabled) {
                // Reading the lazy value creates the memory cache if it does not exist yet.
                val memoryCache = (interceptor.memoryCacheService.imageLoader as RealImageLoader)
                    .memoryCacheLazy.value as RealMemoryCache?
                if (memoryCache != null && cacheKey != null) {
                    val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                    if (bitmap != null) {
                        val extras = LinkedHashMap<String, Any>()
                        // The extras keep the sampled flag and the disk cache key with the cached
                        // bitmap.
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        // The key is rebuilt with an immutable copy of its extras before it is
                        // stored.
                        memoryCache.strongMemoryCache.set(
                            MemoryCache.Key(cacheKey.key, cacheKey.extras.toImmutableMap()),
                            bitmap,
                            extras.toImmutableMap()
                        )
                        isCached = true
                    }
                }
            }

            SuccessResult(
                result.drawable,
                request,
                result.dataSource,
                if (isCached) cacheKey else null,
                result.diskCacheKey,
                result.isSampled,
                chain != null && chain.b
            )
        }

        /**
         * Runs under the storage mutex. It waits for loading, rejects a closed session, makes sure
         * the directory exists and then copies image uris within a shared count and byte budget.
         * It returns how many files were skipped for size, the files added and whether any import
         * failed.
         */
        fun importAttachments(
            storage: ReportStorage,
            existing: List<ReportAttachment>,
            uris: List<Uri>
        ): suspend Any?.() -> Any? = {
            storage.mutex.withLock {
                // Waits for the loader so the closed flag and directory are read only after
                // loading has finished.
                storage.loader.await()
                if (storage.closed) {
                    throw IllegalStateException("Report session is closed")
                }
                val context = storage.context
                val directory = storage.directory
                // mkdirs returns false when the directory already exists, and isDirectory tells
                // that case apart from a real failure.
                if (!directory.mkdirs() && !directory.isDirectory) {
                    throw IllegalStateException("Cannot create report directory")
                }
                val added = ArrayList<ReportAttachment>()
                // All attachments share a budget of 20 MiB
                var remaining = 20971520L - existing.sumOf { it.file.length() }
                // Any single failure sets this flag, while the loop goes on with the remaining
                // uris.
                var failed = false
                // Counts only uris refused by the byte budget; uris past the count cap are neither
                // counted nor reported.
                var skipped = 0
                for (uri in uris) {
                    // At most five attachments; further ones are ignored
                    if (existing.size + added.size >= 5) continue
                    // Stays null until a target is chosen, so a failure before that point has no
                    // file to delete.
                    var file: File? = null
                    try {
                        // A null type becomes empty and then fails the image check.
                        val type = context.contentResolver.getType(uri) ?: ""
                        if (!type.startsWith("image/")) {
                            throw IllegalArgumentException("Unsupported attachment type")
                        }
                        // The extension must be 1 to 8 lowercase letters or digits, or "bin" is
                        // used; for example image/png gives "png".
                        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                            ?.takeIf { Regex("[a-z0-9]{1,8}").matches(it) }
                            ?: "bin"
                        // A random name is used, so two imports never share a path and the source
                        // name is not part of it.
                        file = directory.resolve(UUID.randomUUID().toString() + "." + extension)
                        val stream = context.contentResolver.openInputStream(uri)
                            ?: throw IllegalStateException("Cannot read attachment")
                        // A false result counts as skipped rather than failed.
                        if (StreamCopier.copyWithinLimit(stream, file, remaining)) {
                            added.add(ReportAttachment(file, type))
                            // The budget drops by the bytes actually written; with 15 MiB already
                            // attached, a 4 MiB image leaves 1 MiB for later uris.
                            remaining -= file.length()
                        } else {
                            skipped++
                        }
                    } catch (e: Exception) {
                        // Removes the partial file for any exception raised after a target was
                        // chosen.
                        file?.delete()
                        VMOSLogger.wt("UserReport", "attachment import failed", e)
                        failed = true
                    }
                }
                VMOSLogger.it(
                    "UserReport",
                    "attachment import completed added=%s skipped=%s failed=%s bytes=%s",
                    added.size, skipped, failed, added.sumOf { it.file.length() }
                )
                // Returned from inside withLock, so the mutex is released only after the result is
                // built.
                ImportResult(skipped, added, failed)
            }
        }

        /**
         * Registers the observer, then rereads the global animator duration scale (default 1.0)
         * and emits it once for each element received from the channel. Nothing is emitted before
         * the first element arrives.
         */
        fun emitAnimationScale(
            resolver: ContentResolver,
            animationScaleUri: Uri,
            contentObserver: ContentObserver,
            channel: Channel<Unit>,
            context: Context
        ): suspend Any?.() -> Any? = {
            val collector = this as FlowCollector<Float>
            resolver.registerContentObserver(animationScaleUri, false, contentObserver)
            try {
                // The loop ends when the channel is closed; cancellation leaves it through the
                // finally block.
                for (change in channel) {
                    val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                    collector.emit(scale)
                }
            } finally {
                // Unregisters on normal end, on cancellation and on failure.
                resolver.unregisterContentObserver(contentObserver)
            }
            Unit
        }

        /**
         * Accepts only content uris and reads the display name and size. It checks free space when
         * the size is known and copies the document into restore-staging as backup-<uuid> with a
         * validated extension. Any failure deletes the staged file and rethrows.
         */
        fun stageBackup(
            uri: Uri,
            downloader: BackupDownloader,
            progress: CopyProgressListener
        ): suspend Any?.() -> Any? = {
            val context = downloader.context
            if (uri.scheme != "content") {
                // Thrown before the staging directory is created or the uri is queried.
                throw IllegalArgumentException("backup must come from the document picker")
            }
            val stagingDir = File(context.filesDir, "restore-staging")
            check(stagingDir.mkdirs() || stagingDir.isDirectory)
            val info = context.contentResolver
                .query(uri, arrayOf("_display_name", "_size"), null, null, null)
                ?.use { cursor ->
                    if (!cursor.moveToFirst()) {
                        // An empty cursor, like a null one, falls back to an empty name and size
                        // -1.
                        null
                    } else {
                        // A null name becomes "" and a null size becomes -1, and -1 skips the
                        // space check.
                        val name = (if (cursor.isNull(0)) null else cursor.getString(0)) ?: ""
                        val size = if (cursor.isNull(1)) -1L else cursor.getLong(1)
                        // Keeps only the last path segment, for example "dir/b.zip" becomes
                        // "b.zip".
                        name.substringAfterLast('/') to size
                    }
                }
                ?: ("" to -1L)
            val displayName = info.first
            val size = info.second
            if (size > 0L) {
                // Keep 1 GiB free on top of the backup itself
                val usableSpace = stagingDir.usableSpace
                // A 500 MiB backup needs 1.5 GiB of usable space; an unknown or zero size skips
                // the check.
                val required = 1073741824L + size
                if (usableSpace < required) {
                    // Thrown before the staged file is created, so there is nothing to clean up.
                    throw InsufficientStorageException(usableSpace, required)
                }
            }
            val uuid = UUID.randomUUID()
            val extension = displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
                .takeIf { Regex("[a-z0-9]{1,10}").matches(it) }
            val suffix = extension?.let { ".$it" } ?: ".zip"
            val staged = File(stagingDir, "backup-$uuid$suffix")
            try {
                // The uri was already queried above, yet opening can still return null, which is
                // reported as an IOException.
                val input = context.contentResolver.openInputStream(uri)
                    ?: throw IOException("document unavailable")
                input.use {
                    FileOutputStream(staged).use { output ->
                        downloader.copyBackup(input, output, size, stagingDir, progress)
                    }
                }
                // Returned only after both streams are closed by use.
                StagedBackup(staged, displayName, downloader.sourceOf(uri))
            } catch (e: Throwable) {
                // Throwable also catches cancellation, so an interrupted copy leaves no staged
                // file behind.
                staged.delete()
                throw e
            }
        }

        /**
         * Builds a mutator from the priority and the receiver scope's Job and lets
         * tryMutateOrCancel settle it against the current mutator. The mutation then runs under
         * the mutex.
         */
        fun mutate(
            priority: MutatePriority,
            mutatorMutex: MutatorMutex,
            mutation: suspend () -> Any?
        ): suspend Any?.() -> Any? = {
            val scope = this as CoroutineScope
            val mutator = MutatorMutex.Mutator(priority, scope.coroutineContext[Job]!!)
            mutatorMutex.tryMutateOrCancel(mutator)
            mutatorMutex.mutex.withLock {
                try {
                    mutation()
                } finally {
                    // Compare-and-set clears the slot only if it still holds this mutator, so a
                    // newer mutator that replaced it stays in place.
                    mutatorMutex.currentMutator.compareAndSet(mutator, null)
                }
            }
        }

        /**
         * snapshotFlow reruns the probe whenever the snapshot state it reads changes, and passes
         * each new value to the collector wrapping onChange. The flow never completes, so the
         * block runs until it is cancelled.
         */
        fun collectLayout(
            firstState: androidx.compose.foundation.lazy.LazyListState,
            secondState: androidx.compose.foundation.lazy.LazyListState,
            thirdState: androidx.compose.foundation.lazy.LazyListState,
            fourthState: androidx.compose.foundation.lazy.LazyListState,
            sizeState: androidx.compose.runtime.MutableIntState,
            offsetState: androidx.compose.runtime.MutableState<Any?>,
            onChange: Function1<Any?, Any?>
        ): suspend Any?.() -> Any? = {
            snapshotFlow(LayoutProbe(firstState, secondState, thirdState, fourthState, sizeState, offsetState, 3))
                .collect(CallbackCollector(7, onChange))
            Unit
        }

        /**
         * Measures each id in turn, adds the sizes into a total, and stores it only if the UI
         * still targets the same VM or VMs.
         */
        fun updateVmSize(
            ids: List<Int>,
            viewModel: VmListViewModel,
            request: VmSizeTarget
        ): suspend Any?.() -> Any? = {
            val sizes = ids.map { viewModel.storage.measureVmSize(it) }
            // Unknown sizes and overflow leave the total unknown
            val total: Long? = run {
                // An empty id list gives a total of 0.
                var sum = 0L
                for (size in sizes) {
                    // One unknown size, as in [10, null], makes the whole total null.
                    if (size == null) return@run null
                    sum = try {
                        // addExact throws on overflow, for example Long.MAX_VALUE plus 1, and that
                        // also yields null.
                        Math.addExact(sum, size)
                    } catch (e: ArithmeticException) {
                        return@run null
                    }
                }
                sum
            }
            viewModel.uiState.update { state ->
                val current = state.storageSize
                // Drops a result measured for a target that is no longer shown; update retries the
                // lambda if the state changes at the same moment.
                if (current is SingleVmSize && request is SingleVmSize && current.id == request.id) {
                    state.copy(storageSize = current.copy(size = total))
                } else if (current is MultiVmSize && request is MultiVmSize && current.ids == request.ids) {
                    // The id lists are compared as lists, so the same ids in a different order do
                    // not match.
                    state.copy(storageSize = MultiVmSize(current.ids, total))
                } else {
                    // State is returned as it is, leaving a stale measurement out.
                    state
                }
            }
            Unit
        }

        /**
         * Waits up to 1000 ms for the entry to become ready, then collects the flow through a
         * forwarder that records the last id it handled. The wait goes on even after a timeout,
         * because its result is ignored.
         */
        fun relay(
            flow: Flow<Any?>,
            registry: RelayRegistry,
            key: String,
            entry: RelayEntry,
            primaryHandler: Function1<Any?, Any?>,
            secondaryHandler: Function1<Any?, Any?>
        ): suspend Any?.() -> Any? = {
            withTimeoutOrNull(1000L, RelayReadyWait(entry, null, 7) as suspend CoroutineScope.() -> Any?)
            val lastId = Ref.ObjectRef<Int?>()
            var failure: Throwable? = null
            try {
                // Collection lasts until the flow completes or throws.
                flow.collect(RelayForwarder(primaryHandler, entry, lastId, registry, secondaryHandler))
            } catch (e: CancellationException) {
                // On cancellation the last id is released and the exception rethrown, so
                // RelayClosed is not emitted.
                lastId.element?.let { registry.release(it) }
                throw e
            } catch (e: Throwable) {
                // Any other error releases the last id and is kept, so RelayClosed carries it; a
                // normal end carries null.
                lastId.element?.let { registry.release(it) }
                failure = e
            } finally {
                // Removes the mapping only while key still maps to this entry, which leaves a
                // newer entry under the same key untouched.
                registry.entries.remove(key, entry)
            }
            entry.events.emit(RelayClosed(failure))
            Unit
        }
    }
}
