package app.relay.collect

/**
 * The relay's collector under the name the relay block builds it by: ResultForwarder's second mode, which keeps each
 * value's VM state in the registry's statuses and hands the value on to the relay's listeners as a JobUpdate.
 */
typealias RelayForwarder = app.binder.ResultForwarder
