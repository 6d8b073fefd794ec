package l

/** Obfuscated name of androidx.collection.LruCache; its members under the release build's names are in app.core's CoilMembers. */
typealias s_2 = androidx.collection.LruCache<*, *>
