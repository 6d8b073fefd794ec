package io.sentry

/**
 * Obfuscated name of Sentry's JsonObjectReader, as app.vm2.FileHelpers' copy of the event field
 * reader calls it: each member hands on to the wrapped reader's own.
 */
class v1_2(@JvmField val reader: ObjectReader) {
    /** nextOrNull. */
    fun N(logger: ILogger, deserializer: JsonDeserializer<*>): Any? = reader.nextOrNull(logger, deserializer)

    /** nextStringOrNull. */
    fun R(): String? = reader.nextStringOrNull()

    /** nextListOrNull. */
    fun <T> A(logger: ILogger, deserializer: JsonDeserializer<T>): List<T>? = reader.nextListOrNull(logger, deserializer)

    /** nextObjectOrNull. */
    fun M(): Any? = reader.nextObjectOrNull()
}
