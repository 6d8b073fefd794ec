package app.tasks

/**
 * The IO and main-thread task bodies (kind 11 reads the bundled ROM catalog, kind 12 releases a
 * preview texture) under the name the suspend tasks call them by: they are TaskContinuation's.
 */
typealias BackgroundTask = app.mapping.TaskContinuation
