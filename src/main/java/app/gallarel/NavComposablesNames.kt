package app.gallarel

import app.vm.model.VmInstance

/** The version of a VM's thumbnail, its update time: a new thumbnail at the same path gets a new cache key. */
val VmInstance.thumbnailVersion: Long get() = thumbnailUpdatedAtMillis

