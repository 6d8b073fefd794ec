package app.vm2

import app.vm.model.KeyedResource
import app.vm.model.OperationError
import app.vm.model.VmStatusCode

/**
 * The failed result of a repository operation: [code] with its [args] as the message, the
 * [cause] if any, and [expected] (true unless given) as its retryable flag.
 */
internal fun createErrorEvent(
    code: VmStatusCode,
    vararg args: Any?,
    cause: Throwable? = null,
    expected: Boolean = true,
): OperationError = OperationError(KeyedResource(code, args.toList()), cause, null, expected)
