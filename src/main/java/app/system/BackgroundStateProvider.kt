package app.system

/**
 * Reads one background state of the system for the start's event properties (the activation probe's state, the
 * battery-optimization status); BackgroundStatusCollector reads each under a time limit.
 */
typealias BackgroundStateProvider = suspend () -> Any?
