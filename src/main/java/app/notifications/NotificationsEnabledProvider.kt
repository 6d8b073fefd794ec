package app.notifications

/** Tells whether the app may post notifications (BackgroundStatusCollector's "background_notifications"). */
typealias NotificationsEnabledProvider = () -> Boolean
