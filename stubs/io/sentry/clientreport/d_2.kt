package io.sentry.clientreport

/** Obfuscated name of Sentry's DiscardReason (why an item was dropped; its reason is the reported text). */
typealias d_2 = DiscardReason
