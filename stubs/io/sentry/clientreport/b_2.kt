package io.sentry.clientreport

/** Obfuscated name of Sentry's ClientReport (the discarded counts sent with an envelope). */
typealias b_2 = ClientReport
