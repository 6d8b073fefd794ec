package io.sentry

/** Obfuscated name of Sentry's NoopVersionDetector (the detector that never finds mixed versions). */
typealias s2_2 = NoopVersionDetector
