package m2

/** Obfuscated name of androidx.compose.ui.platform.ViewConfiguration. */
typealias p2_2 = androidx.compose.ui.platform.ViewConfiguration
