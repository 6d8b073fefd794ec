@file:Suppress("UNCHECKED_CAST")

package app.vm.model

import java.util.LinkedHashSet

/*
 * The settings editor's Kotlin view model (synotix.SettingsViewModel) names these model classes
 * under names of its own; each stands for the class in the same place of the screen model.
 */

/** A VM's status. */
typealias VmStatus = VmState

/** The VM's capability settings (sharing, appearance, network, root/logcat/adb). */
typealias BasicSettings = VmCapabilities

fun BasicSettings(): VmCapabilities = VmCapabilities.DEFAULT

/** The capability fields waiting for a restart, and the adb address. */
typealias ExtraSettings = VmCapabilityRuntime

fun ExtraSettings(): VmCapabilityRuntime = VmCapabilityRuntime(LinkedHashSet<Any?>(), 1)

/** The screen orientation setting. */
typealias GraphicsSetting = BackupSpec

/** A message naming a status code, with its format arguments. */
fun LocalizedText(code: VmStatusCode, args: List<Any?>): KeyedResource = KeyedResource(code, args)

/** A status code whose text a message shows. */
typealias TextRes = VmStatusCode

/** The resolution editor's text input (name, width, height, density). */
typealias ResolutionInput = ScreenDraft

