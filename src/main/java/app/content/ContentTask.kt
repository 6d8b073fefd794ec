package app.content

import app.http.HttpReply

/** One page of a content listing, from the cursor on: kind 1 the ROMs, any other kind the plugins (50 records a page). */
class ContentTask(private val api: ContentApi, private val kind: Int) : suspend (String?) -> HttpReply<*> {
    override suspend fun invoke(cursor: String?): HttpReply<*> = api.requestPage(if (kind == 1) "roms" else "plugins", cursor)
}

/** Runs a content task that takes no input. */
internal suspend fun <T> (suspend (Any?) -> T).execute(): T = invoke(null)
