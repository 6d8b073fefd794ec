/*
 * Packs many small suspend jobs into one function type: the constructor stores a case number, a
 * captured object and an optional index, and invoke switches on the case number to cast the
 * capture and run the matching job. The argument passed to invoke is never read, so the capture
 * alone supplies each job's input. A caller must pair each case number with a capture of the
 * matching type, or the cast fails with a ClassCastException. Results are Unit, a value produced
 * by the job, or null when an item is skipped or a failure is logged.
 */
package app.rom.task

import androidx.lifecycle.q_2
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.system.BackgroundStateProvider as ActionHandler
import app.gartemex.TaskDispatcher
import app.common.RomUtils
import background.readBackgroundState
import app.content.ContentApi
import app.content.ContentTask
import app.coroutines.AnimatableFloat
import app.flow.FlowTask
import app.monitor.NotificationMonitor
import app.telsaro.SettingsStore
import app.tasks.MonitorTask
import app.vm.JobHolder
import app.vm.model.RomCatalogEntry
import app.vm.overlay.ListState
import app.cursor.VmMetadataStore
import app.vm2.PluginEntryCache
import app.vm2.load
import app.vm2.VmRepository
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.VmConfigLoadAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.Call
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Only cases 8 and 9 read index, and the two shorter constructors set it to 0.
 */
class RepositoryTask private constructor(
	val caseId: Int,
	val capture: Any?,
	val index: Int
) : suspend (Any?) -> Any? {

	constructor(capture: Any?, caseId: Int) : this(caseId, capture, 0)

	/** The release build's form with the (unused) completion, as the background status probes build it. */
	constructor(capture: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(caseId, capture, 0)

	constructor(state: IndexedState, index: Int, caseId: Int) : this(caseId, state, index)

	override suspend fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> coroutineScope(FlowTask((capture as UiState).busyKeys, 3))
		1 -> {
			(capture as AnimatableFloat).value.animateTo(0f)
			Unit
		}
		2 -> {
			(capture as TaskDispatcher).collectTasks()
			Unit
		}
		3 -> {
			val api = capture as ContentApi
			// Loads the "roms" collection, then mapNotNull drops each item whose payload abi
			// differs from the client's abi.
			val items = api.fetchAll("roms", ContentTask(api, 1))
			items.mapNotNull { item ->
				val clientInfo = api.clientInfo
				val alternateSource = api.alternateSource
				val payload = RomUtils.requireMap("payload", item)
				val abi = RomUtils.requireString("abi", payload)
				if (abi == clientInfo.abi) {
					val minAppVersion = RomUtils.requireLong("min_app_version_code", payload)
					// A negative value throws and ends the whole fetch instead of skipping just
					// this item.
					if (minAppVersion < 0L) {
						throw IllegalArgumentException("Content minimum version is invalid")
					}
					// Entries that need a newer app version are skipped.
					if (minAppVersion <= 11406L) {
						val catalogId = RomUtils.requireId("catalog_id", payload)
						// catalog_id must be one or more letters, digits, underscores or hyphens,
						// so "rom_1-a" passes and "rom.1" throws.
						if (!Regex("[A-Za-z0-9_-]+").matches(catalogId)) {
							throw IllegalArgumentException("Content catalog ID is invalid")
						}
						val romVersion = RomUtils.requireLong("rom_version", payload)
						val sizeBytes = RomUtils.requireLong("size_bytes", payload)
						// The upper bound keeps toInt below lossless; for example, 2147483648
						// throws instead of wrapping to a negative Int.
						if (1L > romVersion || romVersion > 2147483647L || sizeBytes <= 0L) {
							throw IllegalArgumentException("Content ROM version or size is invalid")
						}
						val id = RomUtils.requireId("id", item)
						val name = RomUtils.requireString("name", item)
						val androidVersion = RomUtils.requireString("android_version", payload)
						val source = RomUtils.resolveSource(payload, alternateSource)
						// supported is true only for the two listed ABIs, even though abi has
						// already matched the client's.
						val supported = setOf("arm64-v8a", "x86_64").contains(abi)
						val checksum = RomUtils.readChecksum(payload)
						val version = romVersion.toInt()
						// Reads the same "id" key as above, so the entry's first and thirteenth
						// arguments always hold equal values.
						val entryId = RomUtils.requireId("id", item)
						val fileId = RomUtils.requireId("file_id", payload)
						// A missing key gives null, a non-string value throws, and a blank string
						// such as "  " also becomes null.
						val description = when (val raw = payload["description"]) {
							null -> null
							!is String -> throw IllegalArgumentException("Content field description must be a string")
							else -> raw.takeUnless { it.isBlank() }
						}
						RomCatalogEntry(
							id,
							name,
							androidVersion,
							sizeBytes,
							source,
							supported,
							emptySet(),
							false,
							null,
							checksum,
							version,
							emptySet(),
							entryId,
							fileId,
							description,
							catalogId
						)
					} else {
						null
					}
				} else {
					null
				}
			}
		}
		// Cases 4 to 6 read a named background state with the same 1500L argument; case 6 wraps
		// the monitor in MonitorTask first.
		4 -> readBackgroundState("subprocess", 1500L, capture as ActionHandler)
		5 -> readBackgroundState("battery", 1500L, capture as ActionHandler)
		6 -> readBackgroundState("notifications", 1500L, MonitorTask(capture as NotificationMonitor, 2))
		// Suspends until the started flow emits an element accepted by the VmConfigLoadAction
		// predicate, and returns that element.
		7 -> (capture as JobHolder).scope.start().first(VmConfigLoadAction(2, 3))
		8 -> {
			(capture as ListState).remove(index)
			Unit
		}
		9 -> {
			val store = capture as SettingsStore
			val preferences = store.preferences
			// Pending state is dropped only when the position really changes.
			if (preferences.selectedIndex.intValue != index || preferences.scrollOffset.intValue != 0) {
				val metadata = store.metadata
				metadata.clear()
				metadata.current = null
				metadata.currentIndex = -1
			}
			// The check above runs first because it compares against the old values; after this
			// call the new position has an offset of 0.
			preferences.update(index, 0)
			preferences.lastKey = null
			store.observer?.notifyChanged()
			Unit
		}
		// Returns the deferred's result, or rethrows its failure in this coroutine.
		10 -> (capture as Deferred<*>).await()
		11 -> try {
			// Never returns normally, so the finally block runs only once the coroutine is
			// cancelled.
			awaitCancellation()
		} finally {
			// The pending HTTP call is cancelled together with the coroutine.
			@Suppress("UNCHECKED_CAST")
			(capture as AtomicReference<Call?>).get()?.cancel()
		}
		// The loaded entries are cached on the store before they are returned; cancellation is
		// rethrown so the coroutine still stops, while any other exception is logged by class name
		// only and yields null.
		12 -> try {
			val store = capture as PluginEntryCache
			val entries = store.metadata.load()
			store.cachedEntries = entries
			entries
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			VMOSLogger.wt("RomNotes", "system notes unavailable category=%s", e.javaClass.simpleName)
			null
		}
		else -> {
			// Any caseId not listed above, including a negative one, lands here; failures other
			// than cancellation are logged and swallowed, so this case returns Unit.
			try {
				val migrator = (capture as VmRepository).metadata
				migrator.dataStore.edit(q_2(migrator, null, 1) as suspend (MutablePreferences) -> Unit)
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				VMOSLogger.et("VmRepository", "legacy host wallpaper migration failed", e)
			}
			Unit
		}
	}
}
