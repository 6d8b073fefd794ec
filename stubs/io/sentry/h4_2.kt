package io.sentry

/** Obfuscated name of Sentry's SentryEnvelopeItem (one item of an envelope, with its header and data). */
typealias h4_2 = SentryEnvelopeItem
