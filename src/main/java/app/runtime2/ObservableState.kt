package app.runtime2

/** A state read in composition (the NavHost's predictive-back flag), as app/common/NavigatorChooser.kt names it. */
typealias ObservableState = androidx.compose.runtime.State<*>
