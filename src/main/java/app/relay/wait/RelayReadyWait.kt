package app.relay.wait

/**
 * The relay's wait for its first listener, under the name the relay block builds it by: RepositoryTask kind 7, which
 * waits until the relay's event flow has a subscriber, so that no forwarded event is emitted before anyone collects it.
 */
typealias RelayReadyWait = app.rom.task.RepositoryTask
