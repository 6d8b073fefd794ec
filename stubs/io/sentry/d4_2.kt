package io.sentry

/** Obfuscated name of Sentry's SentryEnvelopeHeader (event id, SDK version, trace context). */
typealias d4_2 = SentryEnvelopeHeader
