package app.events

/** The event queue's database as the event store names it: the same helper as [EventsDbHelper]. */
typealias EventDatabaseHelper = EventsDbHelper
