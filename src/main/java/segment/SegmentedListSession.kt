package segment

/** The segmented tab row's scroll position (SegmentedTabsContent hands in its ScrollState). */
typealias SegmentedListSession = androidx.compose.foundation.ScrollState
