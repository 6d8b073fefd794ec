package u2

/**
 * The masks of the release build's copy of androidx.compose.ui.spatial's rect list (app.core.TaggedValue's insert and
 * shift), whose constants are private to the library; written from the layout that TaggedValue documents: each item's
 * metadata word holds the item id in bits 0-24, the parent id in bits 25-49 and the distance to the parent in bits 50-59.
 */
object a_2 {
    /** Everything but the distance field (bits 50-59). */
    const val a: Long = (0x3ffL shl 50).inv()

    /** The item id (bits 0-24) and the child count (bits 50-59), as the shift stack keeps them. */
    const val b: Long = 0x1ffffffL or (0x3ffL shl 50)
}
