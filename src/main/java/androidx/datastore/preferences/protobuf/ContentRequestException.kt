package androidx.datastore.preferences.protobuf

import java.io.IOException

/**
 * The content service's failed reply, as ContentApi throws it: the HTTP status, the service's
 * error code (null when the reply gave none or an invalid one) and the request id it reported.
 * The app's own class; the release build moved it into this library package under this name.
 */
class ContentRequestException(val status: Int, val code: String?, val requestId: String?) :
    IOException("Content request failed: HTTP $status" + (code?.let { " $it" } ?: "") + (requestId?.let { " (request $it)" } ?: ""))
