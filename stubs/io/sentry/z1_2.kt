package io.sentry

/** Obfuscated name of Sentry's ManifestVersionDetector (reads the SDK versions from the jar manifests). */
typealias z1_2 = ManifestVersionDetector
