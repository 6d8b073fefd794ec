package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state holders that new records start with (ScreenshotStore's kind 2). */
object StateHolders {
    /** A holder whose first state is the record's [id]; collectors see later states as they are set. */
    @JvmStatic
    fun create(id: String): MutableStateFlow<Any?> = MutableStateFlow(id)
}
