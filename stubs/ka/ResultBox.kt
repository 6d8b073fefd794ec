package ka

/**
 * Java's way to a boxed kotlin.Result (the release build's new Result(value)): Result.success keeps
 * the value as it is, a Result.Failure inside it included, and the cast to Any boxes it.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    /** The raw value of a boxed kotlin.Result: the value, or a Result.Failure holding the exception. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun unbox(box: Any): Any? = (box as Result<Any?>).fold({ it }, { ResultFailures.of(it) })
}
