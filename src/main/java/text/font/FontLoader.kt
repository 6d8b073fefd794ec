package text.font

import android.content.Context

/**
 * The host storage access that the backup catalog scans with ([kind] 2): the context whose
 * storage permission is checked before the backup folders are listed.
 */
class FontLoader(@JvmField val context: Context, @JvmField val kind: Int)
