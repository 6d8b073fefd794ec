package app.monitor

/** The notifications-enabled provider under the name RepositoryTask's background reads use. */
typealias NotificationMonitor = app.notifications.NotificationsEnabledProvider
