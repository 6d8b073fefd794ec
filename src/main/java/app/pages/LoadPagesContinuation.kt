/*
 * Collects source's events into a new list through a MapLocation built with scope and mode.
 */
package app.pages

import app.runtime2.ObservableState

suspend fun loadPages(source: EventSource, scope: ObservableState, mode: Int) {
    val results = ArrayList<Any>()
    val events = source.events
    val collector = MapLocation(results, scope, mode)
    events.collect(collector)
}
