package io.sentry.protocol

/** Obfuscated name of Sentry's SentryStackTrace (the frames of a thread or exception). */
typealias y_2 = SentryStackTrace
