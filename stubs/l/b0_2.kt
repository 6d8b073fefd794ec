package l

/** Obfuscated name of androidx.collection.MutableObjectIntMap (members under the release build's names in app.core's TaggedValueMembers). */
typealias b0_2 = androidx.collection.MutableObjectIntMap<Any?>
