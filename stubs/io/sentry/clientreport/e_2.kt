package io.sentry.clientreport

/** Obfuscated name of Sentry's DiscardedEvent (reason, category, quantity). */
typealias e_2 = DiscardedEvent
