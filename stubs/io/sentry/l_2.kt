package io.sentry

/** Obfuscated name of Sentry's DataCategory (the category a discarded item is counted under). */
typealias l_2 = DataCategory
