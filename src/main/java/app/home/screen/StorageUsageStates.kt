package app.home.screen

import app.vm.model.StorageUsageSnapshot

private typealias UsageState = StorageUsageUiState

/**
 * The storage screen's state as the usage load builds it: [phase] is the release build's mask of the fields left at
 * their defaults (3: loaded with [snapshot], 5: the read failed, 6: loading).
 */
fun StorageUsageUiState(snapshot: StorageUsageSnapshot?, phase: Int): StorageUsageUiState = UsageState(snapshot, phase)
