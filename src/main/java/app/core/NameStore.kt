package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The VM name of the restore form: [reader] reads the current text, [writer] replaces it. */
class NameStore(initial: String = "") {
    private val name = MutableStateFlow(initial)
    val text: StateFlow<String> = name
    val reader = NameReader { name.value }
    val writer = NameWriter { name.value = it }
}

fun interface NameReader {
    fun read(): String
}

fun interface NameWriter {
    fun update(value: String)
}
