package app.core

/** The injected activities' base (app.activity.ActivityHost) under the name the boot screen's styling checks for. */
typealias ActivityHost = app.activity.ActivityHost
