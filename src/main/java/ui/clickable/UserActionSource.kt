package ui.clickable

/** Who a guarded mutation acts for; PreventUserInput keeps input blocked after the task. */
typealias UserActionSource = androidx.compose.foundation.MutatePriority
