package parsing

import app.update.AppUpdate

/**
 * Reads the update server's latest-release JSON (as the app's Gson hands it over: an untyped map, whole
 * numbers as Long) into an AppUpdate. version_name and a positive version_code are required; docs_urls and
 * notes are maps from a language tag (or "default") to a link or to markdown notes, non-text entries
 * dropped; force defaults to false. A release without the required fields reads as no release (null).
 */
object UpdateInfoParser {
    @JvmStatic
    fun fromMap(json: Map<String, Any?>): AppUpdate? {
        val versionName = (json["version_name"] as? String)?.takeIf { it.isNotBlank() } ?: return null
        val versionCode = (json["version_code"] as? Number)?.toLong()?.takeIf { it > 0L } ?: return null
        return AppUpdate(versionName, versionCode, textMap(json["docs_urls"]), textMap(json["notes"]), json["force"] == true)
    }

    private fun textMap(value: Any?): Map<String, String> {
        val map = value as? Map<*, *> ?: return emptyMap()
        val result = LinkedHashMap<String, String>()
        for ((key, text) in map) {
            if (key is String && text is String) result[key] = text
        }
        return result
    }
}
