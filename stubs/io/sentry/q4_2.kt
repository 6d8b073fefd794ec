package io.sentry

/** Obfuscated name of Sentry's SentryItemType (the type of an envelope item), as the envelope filters read it. */
typealias q4_2 = SentryItemType
