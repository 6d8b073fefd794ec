package app.core

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

/** The release build's default key of a lazy-layout item without a key of its own: Compose's own default key for [index]. */
fun l_2(index: Int): Any = getDefaultLazyLayoutKey(index)
