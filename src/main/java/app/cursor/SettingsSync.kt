/*
 * Carries one of two preference-update tasks chosen by the constructor: kind 0 rewrites a plugin's
 * rules, selected kinds, dirty kinds and flags in MutablePreferences, and kind 1 bumps a shared
 * version counter, runs a write block in the given scope and optionally caches the new data.
 * Fields a kind does not use hold null or empty values, and the matching branch unwraps its own
 * with !!.
 */
package app.cursor

import app.mapping.MappingFunction
import app.sync.CachedData
import androidx.datastore.preferences.core.MutablePreferences
import app.sync.SyncStore
import app.sync.WriteBlock
import app.sync.WriteScope
import app.vm.model.PluginKind
import device.PluginStateHolder
import app.vm2.FileHelpers
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

class SettingsSync private constructor(
    private val kind: Int,
    private val scope: PluginStateHolder?,
    private val id: Int,
    private val ruleMap: Map<Any, Any?>,
    private val dirtyKinds: Set<Any>,
    private val currentKinds: Set<Any>,
    private val versionRef: Ref.IntRef?,
    private val store: SyncStore?,
    private val newData: Any?,
    private val flag: Boolean,
) {

  constructor(
      state: PluginStateHolder,
      pluginId: Int,
      currentRuleMap: Map<Any, Any?>,
      dirtyKinds: Set<Any>,
      currentKinds: Set<Any>,
      enhanced: Boolean,
  ) : this(0, state, pluginId, currentRuleMap, dirtyKinds, currentKinds, null, null, null, enhanced)

  constructor(
      versionRef: Ref.IntRef,
      store: SyncStore,
      newData: Any?,
      updateCache: Boolean,
  ) : this(1, null, 0, emptyMap(), emptySet(), emptySet(), versionRef, store, newData, updateCache)

  suspend operator fun invoke(receiver: Any?): Any {
    return when (kind) {
      0 -> {
        saveRules(receiver as MutablePreferences)
        Unit
      }
      else -> writeAndCache(receiver as WriteScope)
    }
  }

  private fun saveRules(flowCollector: MutablePreferences) {
    val holder = scope!!
    // The old rules entry is removed first, so rules for kinds no longer selected do not survive
    // the rewrite; every key of ruleMap must be a PluginKind or the cast throws.
    flowCollector.remove(PluginStateHolder.rulesKey(id))
    val rules = linkedMapOf<Any, Any?>()
    for (entry in ruleMap.entries) {
      if (currentKinds.contains(entry.key as PluginKind)) {
        rules[entry.key] = entry.value
      }
    }
    PluginStateHolder.writeRules(holder, flowCollector, id, rules)
    val configuredKey = PluginStateHolder.configuredKey(id)
    flowCollector.set(configuredKey, true)
    // Empty sets remove their keys rather than storing empty strings.
    if (currentKinds.isEmpty()) {
      flowCollector.remove(PluginStateHolder.selectedKindsKey(id))
    } else {
      flowCollector.set(
          PluginStateHolder.selectedKindsKey(id),
          currentKinds.joinToString(",", transform = MappingFunction(6) as (Any) -> CharSequence),
      )
    }
    if (dirtyKinds.isEmpty()) {
      flowCollector.remove(PluginStateHolder.dirtyKindsKey(id))
    } else {
      flowCollector.set(
          PluginStateHolder.dirtyKindsKey(id),
          (dirtyKinds - currentKinds).joinToString(",", transform = MappingFunction(7) as (Any) -> CharSequence),
      )
    }
    // flag true sets the enhanced marker; false removes it.
    if (flag) {
      flowCollector.set(PluginStateHolder.enhancedKey(id), true)
      return
    }
    flowCollector.remove(PluginStateHolder.enhancedKey(id))
  }

  private suspend fun writeAndCache(writeScope: WriteScope): Any {
    val store = store!!
    val versionRef = versionRef!!
    // The version is bumped before the write so readers never miss a change.
    versionRef.element = (store.versionCounter().shared.value as AtomicInteger).incrementAndGet()
    if (writeScope.closed.get()) {
      throw IllegalStateException("This scope has already been closed.")
    }
    FileHelpers.runWith(writeScope.context, WriteBlock(writeScope, newData, null))
    if (flag) {
      // The cache is refreshed only when flag is true, tagged with the same version; null data
      // gets hash 0.
      store.cache.tryUpdate(CachedData(newData, newData?.hashCode() ?: 0, versionRef.element))
    }
    return Unit
  }
}
