package app.ui.util

/** The scope a screen's surface binder launches in: its view model's coroutine scope. */
typealias ScreenScope = kotlinx.coroutines.CoroutineScope
