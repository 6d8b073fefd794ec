package l

import androidx.collection.MutableObjectIntMap

/**
 * The release build's holder of androidx.collection's empty object-to-int map ([a]). The release build merges the map
 * classes into one, so its callers cast the empty map to the mutable one (MutableObjectIntMap): here [a] is a map of no entries of
 * that class.
 */
object n0_2 {
    @JvmField
    val a: MutableObjectIntMap<Any?> = MutableObjectIntMap(0)
}
