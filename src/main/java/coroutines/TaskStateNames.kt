package coroutines

/** A task center entry (its value, the value's generation and whether it was emitted, its progress), as kind 0 of [VmVisualPropertySuspendArguments] reads it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias VmActionState<T> = app.coroutines.TaskState
