package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The VM name of the restore form: [reader] reads the current text, [writer] replaces it. */
class NameStore(val reader: NameReader, val writer: NameWriter) {
    /** A name kept by the store itself, starting as [initial]. */
    constructor(initial: String = "") : this(MutableStateFlow(initial))

    private constructor(name: MutableStateFlow<String>) : this(NameReader { name.value }, NameWriter { name.value = it })
}

fun interface NameReader {
    fun read(): String
}

fun interface NameWriter {
    fun update(value: String)
}
