package app.gallarel

import app.backup2.HostBackupCatalog
import kotlin.coroutines.Continuation

/** The host backup scan of [catalog] (TransferContinuation kind 3), in the release build's (subject, completion) form. */
fun TransferContinuation(catalog: HostBackupCatalog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): TransferContinuation =
    TransferContinuation(catalog)
