package model

import app.vm.model.ScreenSpec

/** What probing a backup archive found (TransferContinuation kind 2). */
sealed interface BackupProbeResult

/** A readable backup, with its summary. */
data class BackupProbeValid(val summary: BackupSummary) : BackupProbeResult

/** A backup's size, name and version, with the manifest's details once read. */
data class BackupSummary(val sizeBytes: Long, val name: String?, val version: String?, val details: BackupDetails?)

/** The manifest's details of a backup: display, system image, API level, ROM variant, root switch and the device identity. */
data class BackupDetails(
    val display: ScreenSpec?,
    val systemImage: String?,
    val apiLevel: Int,
    val romVariant: String?,
    val rootEnabled: Boolean,
    val identity: Any?,
)

/** A ROM package file to import (TransferContinuation kind 6). */
data class RomPackage(val path: String)
