package io.sentry.protocol

/** Obfuscated name of Sentry's SentryThread (one thread of an event). */
typealias z_2 = SentryThread
