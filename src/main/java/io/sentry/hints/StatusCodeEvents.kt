package io.sentry.hints

import app.vm.model.Failed
import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.VmStatusCode

// The app's own builders of a status code's failure events, which the release build moved into this
// package under the names o and n; i_2.o and i_2.n are their Java-side forms.

/**
 * The failed state of a task for this status code: the code's message with its arguments, an
 * optional technical detail, whether a retry may help (yes unless told otherwise) and the bytes a
 * resumed transfer keeps.
 */
fun VmStatusCode.o(vararg args: Any?, detail: String? = null, retryable: Boolean = true, resumableBytes: Long? = null): Failed =
    Failed(KeyedResource(this, args.toList()), detail, retryable, null, null, null, resumableBytes)

/** The same failed state, for callers that name the code first and call the retry flag recoverable. */
@JvmName("failedOf")
fun o(code: VmStatusCode, vararg args: Any?, detail: String? = null, recoverable: Boolean = true, resumableBytes: Long? = null): Failed =
    code.o(*args, detail = detail, retryable = recoverable, resumableBytes = resumableBytes)

/** The error result of an operation for this status code, with the exception that caused it, if any. */
fun VmStatusCode.n(vararg args: Any?, cause: Throwable? = null, retryable: Boolean = true): OperationError =
    OperationError(KeyedResource(this, args.toList()), cause, null, retryable, null, 16)
