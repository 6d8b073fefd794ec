package app.coroutines

import app.content.ContentApi
import app.content.ContentTask

/** The body of ContentApi.fetchContent: every record of the content listing [path] ("roms" or "plugins"). */
fun VmContinuation(path: String, api: ContentApi): suspend (Any?) -> Any? =
    { api.fetchAll(path, ContentTask(api, if (path == "roms") 1 else 0)) }
