package app.common

/** Required fields of the content server's JSON records; a record without one is malformed. */
object JsonFields {
    /** The value of [name] in [record]. */
    @JvmStatic
    fun field(name: String, record: Map<*, *>): Any =
        record[name] ?: throw IllegalArgumentException("Content field $name is missing")

    /** The object under [name] in [record]. */
    @JvmStatic
    fun objectField(name: String, record: Map<*, *>): Map<*, *> =
        field(name, record) as? Map<*, *> ?: throw IllegalArgumentException("Content field $name must be an object")
}
